/*
 * Converts stock rows between three forms: the network row exchanged with the server, the stored
 * database row, and the parcelable StockRow used in the app. Server data enters through
 * toDatabase(NetworkStockRow) and reaches the app through toParcelable. Edited rows go back
 * through toDatabase(StockRow), and toNetwork builds the form to upload. The id, state and
 * areaCode fields exist only on the database and parcelable sides. They are reset when a row is
 * imported and not passed when a row is exported.
 */
package com.zendaren.qapp.inventory.model

import com.zendaren.qapp.common.database.DatabaseStockRow
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.inventory.entity.NetworkStockRow
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.picking.entity.QuantityState

/**
 * The injected functions object is attached to each StockRow built here; neither the database nor
 * the network form carries it.
 */
class StockRowsMapper(
    val functions: Functions,
) : DatabaseParcelableEntityMapper<DatabaseStockRow, StockRow>,
    ParcelableDatabaseEntityMapper<StockRow, DatabaseStockRow>,
    DatabaseNetworkEntityMapper<DatabaseStockRow, NetworkStockRow> {

    /**
     * Imports a row from the server. Rather than taking a server value, id is set to 0, the state
     * starts as QuantityState.NotWorkedOn and areaCode is empty, because the network row supplies
     * none of these. Every other field is copied unchanged.
     */
    fun toDatabase(networkEntity: NetworkStockRow): DatabaseStockRow {
        return DatabaseStockRow(
            id = 0,
            warehouseId = networkEntity.warehouseId,
            locationCode = networkEntity.locationCode,
            articleBarcode = networkEntity.articleBarcode,
            externalBarcode = networkEntity.externalBarcode,
            internalBarcode = networkEntity.internalBarcode,
            articleType = networkEntity.articleType,
            articleCode = networkEntity.articleCode,
            articleVariant = networkEntity.articleVariant,
            articleDescription = networkEntity.articleDescription,
            articleVariantDescription = networkEntity.articleVariantDescription,
            lotCode = networkEntity.lotCode,
            accountedQuantity = networkEntity.accountedQuantity,
            inventoryQuantity = networkEntity.inventoryQuantity,
            locationEnabledFlag = networkEntity.locationEnabledFlag,
            isClosed = networkEntity.isClosed,
            state = QuantityState.NotWorkedOn,
            areaCode = "",
            nfatt = networkEntity.nfatt,
        )
    }

    /**
     * Copies every stored field, including state and areaCode. The database id becomes dbId and
     * locationCode is exposed as locationId. This lets toDatabase(StockRow) map the result back
     * onto the same stored row.
     */
    override fun toParcelable(databaseEntity: DatabaseStockRow): StockRow {
        return StockRow(
            dbId = databaseEntity.id,
            warehouseId = databaseEntity.warehouseId,
            locationId = databaseEntity.locationCode,
            articleBarcode = databaseEntity.articleBarcode,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            lotCode = databaseEntity.lotCode,
            accountedQuantity = databaseEntity.accountedQuantity,
            inventoryQuantity = databaseEntity.inventoryQuantity,
            locationEnabledFlag = databaseEntity.locationEnabledFlag,
            isClosed = databaseEntity.isClosed,
            state = databaseEntity.state,
            areaCode = databaseEntity.areaCode,
            nfatt = databaseEntity.nfatt,
            functions = functions
        )
    }

    /**
     * Reverses toParcelable: dbId returns to id, so the row keeps its identity. A null lotCode is
     * stored as an empty string. inventoryQuantity must be set before this call; if it is null,
     * the !! throws NullPointerException.
     */
    override fun toDatabase(parcelableEntity: StockRow): DatabaseStockRow {
        return DatabaseStockRow(
            id = parcelableEntity.dbId,
            warehouseId = parcelableEntity.warehouseId,
            locationCode = parcelableEntity.locationId,
            articleBarcode = parcelableEntity.articleBarcode,
            externalBarcode = parcelableEntity.externalBarcode,
            internalBarcode = parcelableEntity.internalBarcode,
            articleType = parcelableEntity.articleType,
            articleCode = parcelableEntity.articleCode,
            articleVariant = parcelableEntity.articleVariant,
            articleDescription = parcelableEntity.articleDescription,
            articleVariantDescription = parcelableEntity.articleVariantDescription,
            lotCode = parcelableEntity.lotCode ?: "",
            accountedQuantity = parcelableEntity.accountedQuantity,
            inventoryQuantity = parcelableEntity.inventoryQuantity!!,
            locationEnabledFlag = parcelableEntity.locationEnabledFlag,
            isClosed = parcelableEntity.isClosed,
            state = parcelableEntity.state,
            areaCode = parcelableEntity.areaCode,
            nfatt = parcelableEntity.nfatt,
        )
    }

    /**
     * Builds the upload form from a stored row. The id, local state and areaCode are not passed to
     * NetworkStockRow, so only the stock data and the isClosed and enabled flags go out.
     */
    override fun toNetwork(databaseEntity: DatabaseStockRow): NetworkStockRow {
        return NetworkStockRow(
            warehouseId = databaseEntity.warehouseId,
            locationCode = databaseEntity.locationCode,
            articleBarcode = databaseEntity.articleBarcode,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            lotCode = databaseEntity.lotCode,
            accountedQuantity = databaseEntity.accountedQuantity,
            inventoryQuantity = databaseEntity.inventoryQuantity,
            locationEnabledFlag = databaseEntity.locationEnabledFlag,
            isClosed = databaseEntity.isClosed,
            nfatt = databaseEntity.nfatt,
        )
    }

}
