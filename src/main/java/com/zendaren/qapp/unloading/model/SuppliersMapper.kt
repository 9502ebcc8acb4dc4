/*
 * Converts a network supplier into the parcelable Supplier by copying its id and company name;
 * OrderChoiceModel maps each fetched supplier through it.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.unloading.entity.NetworkSupplier
import com.zendaren.qapp.unloading.entity.Supplier

class SuppliersMapper : NetworkParcelableEntityMapper<NetworkSupplier, Supplier> {

    override fun toParcelable(networkEntity: NetworkSupplier) = Supplier(
        networkEntity.id,
        networkEntity.companyName
    )

}
