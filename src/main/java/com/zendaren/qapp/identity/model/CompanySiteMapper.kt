/*
 * Builds one Company per company id found among the response's sites, attaching that company's
 * name and its sites.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.qapp.identity.entity.Company
import com.zendaren.qapp.identity.entity.CompanySite
import com.zendaren.qapp.identity.entity.NetworkCompanySiteResponse

class CompanySiteMapper {
    fun toParcelable(networkEntity: NetworkCompanySiteResponse): List<Company> {
        val companyList = mutableListOf<Company>()
        // Order follows each id's first site; an id missing from companies makes first throw
        // NoSuchElementException.
        networkEntity.sites.groupBy { it.companyId }
            .forEach { (id, sites) ->
                companyList.add(Company(id,
                    networkEntity.companies.first { it.id == id }.companyName,
                    sites.map { CompanySite(it.companyId, it.id, it.name) }))
            }
        return companyList
    }
}
