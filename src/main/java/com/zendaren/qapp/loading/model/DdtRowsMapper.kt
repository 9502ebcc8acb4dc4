/*
 * Converts DDT rows between their network, database and parcelable forms. A row fetched from the
 * network goes to the database form, and from there to the parcelable DdtRow. An edited DdtRow
 * goes back to the database form, and from there to the network form. Local-only fields, such as
 * the database ids, the loading state and index, are set or dropped at these boundaries.
 */
package com.zendaren.qapp.loading.model

import com.zendaren.qapp.common.database.DatabaseDdtRow
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.loading.entity.DdtRow
import com.zendaren.qapp.loading.entity.LoadingState
import com.zendaren.qapp.loading.entity.NetworkDdtRow

internal class DdtRowsMapper :
    DatabaseParcelableEntityMapper<DatabaseDdtRow, DdtRow>,
    ParcelableDatabaseEntityMapper<DdtRow, DatabaseDdtRow>,
    DatabaseNetworkEntityMapper<DatabaseDdtRow, NetworkDdtRow> {

    /**
     * Not an override; it overloads toDatabase by parameter type. id and ddtId are set to 0L and
     * index to 0 because the network row has none of them, and every fetched row starts as
     * NotWorkedOn, whatever isClosed says.
     */
    fun toDatabase(networkEntity: NetworkDdtRow) = DatabaseDdtRow(
        id = 0L,
        ddtId = 0L,
        companyId = networkEntity.companyId,
        documentType = networkEntity.documentType,
        documentTypeId = networkEntity.documentTypeId,
        fiscalYear = networkEntity.fiscalYear,
        siteId = networkEntity.siteId,
        packageBarcode = networkEntity.packageBarcode,
        documentNumber = networkEntity.documentNumber,
        isClosed = networkEntity.isClosed,
        ddtBarcode = networkEntity.ddtBarcode,
        companyName = networkEntity.companyName,
        state = LoadingState.NotWorkedOn,
        index = 0
    )

    /**
     * dbId keeps the database id, so toDatabase(DdtRow) can write the row back under the same id.
     */
    override fun toParcelable(databaseEntity: DatabaseDdtRow) = DdtRow(
        dbId = databaseEntity.id,
        ddtId = databaseEntity.ddtId,
        companyId = databaseEntity.companyId,
        documentType = databaseEntity.documentType,
        documentTypeId = databaseEntity.documentTypeId,
        siteId = databaseEntity.siteId,
        fiscalYear = databaseEntity.fiscalYear,
        documentNumber = databaseEntity.documentNumber,
        packageBarcode = databaseEntity.packageBarcode,
        isClosed = databaseEntity.isClosed,
        ddtBarcode = databaseEntity.ddtBarcode,
        companyName = databaseEntity.companyName,
        state = databaseEntity.state,
        index = databaseEntity.index
    )

    /**
     * isClosed is not copied from the parcelable but derived from state: a row in
     * LoadingState.Correct is stored closed, and any other state is stored open, even if the
     * incoming row was closed.
     */
    override fun toDatabase(parcelableEntity: DdtRow) = DatabaseDdtRow(
        id = parcelableEntity.dbId,
        ddtId = parcelableEntity.ddtId,
        companyId = parcelableEntity.companyId,
        documentType = parcelableEntity.documentType,
        documentTypeId = parcelableEntity.documentTypeId,
        fiscalYear = parcelableEntity.fiscalYear,
        siteId = parcelableEntity.siteId,
        packageBarcode = parcelableEntity.packageBarcode,
        documentNumber = parcelableEntity.documentNumber,
        isClosed = parcelableEntity.state == LoadingState.Correct,
        ddtBarcode = parcelableEntity.ddtBarcode,
        companyName = parcelableEntity.companyName,
        state = parcelableEntity.state,
        index = parcelableEntity.index
    )

    /**
     * id, ddtId, state and index are dropped here, so only the document and barcode fields reach
     * the network form.
     */
    override fun toNetwork(databaseEntity: DatabaseDdtRow) = NetworkDdtRow(
        companyId = databaseEntity.companyId,
        documentType = databaseEntity.documentType,
        documentTypeId = databaseEntity.documentTypeId,
        fiscalYear = databaseEntity.fiscalYear,
        siteId = databaseEntity.siteId,
        documentNumber = databaseEntity.documentNumber,
        packageBarcode = databaseEntity.packageBarcode,
        companyName = databaseEntity.companyName,
        isClosed = databaseEntity.isClosed,
        ddtBarcode = databaseEntity.ddtBarcode,
    )
}
