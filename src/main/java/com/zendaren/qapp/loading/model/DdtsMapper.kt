/*
 * Maps DDT headers. toParcelable flattens a DdtAndState into a Ddt by reading the header fields,
 * the loading state and the packages count. toDatabase builds a new header from a network row.
 */
package com.zendaren.qapp.loading.model

import com.zendaren.qapp.common.database.DatabaseDdt
import com.zendaren.qapp.common.database.DdtAndState
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.loading.entity.NetworkDdtRow

internal class DdtsMapper :
    DatabaseParcelableEntityMapper<DdtAndState, Ddt> {

    /**
     * state comes from DdtAndState itself, packagesNumber from its ddtState, and the rest from its
     * ddt.
     */
    override fun toParcelable(databaseEntity: DdtAndState) = Ddt(
        dbId = databaseEntity.ddt.id,
        barcode = databaseEntity.ddt.barcode,
        companyId = databaseEntity.ddt.companyId,
        documentType = databaseEntity.ddt.documentType,
        documentTypeId = databaseEntity.ddt.documentTypeId,
        fiscalYear = databaseEntity.ddt.fiscalYear,
        siteId = databaseEntity.ddt.siteId,
        documentNumber = databaseEntity.ddt.documentNumber,
        companyName = databaseEntity.ddt.companyName,
        state = databaseEntity.state,
        packagesNumber = databaseEntity.ddtState.packagesNumber
    )

    /**
     * The header takes its barcode from the row's ddtBarcode and gets id 0L. Rows of the same
     * document therefore yield equal headers.
     */
    fun toDatabase(networkEntity: NetworkDdtRow) = DatabaseDdt(
        id = 0L,
        barcode = networkEntity.ddtBarcode,
        companyId = networkEntity.companyId,
        documentType = networkEntity.documentType,
        documentTypeId = networkEntity.documentTypeId,
        fiscalYear = networkEntity.fiscalYear,
        siteId = networkEntity.siteId,
        documentNumber = networkEntity.documentNumber,
        companyName = networkEntity.companyName
    )
}
