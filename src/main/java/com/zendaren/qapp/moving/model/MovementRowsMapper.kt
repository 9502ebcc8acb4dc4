/*
 * Converts movement rows between their stored, in-app (parcelable) and server forms. Rows from the
 * server become MovementRowWithMovements with id 0, state Withdrawn and empty movement lists, and
 * toDatabase turns such a row into a DatabaseMovementRow holding only its own columns. Stored rows
 * come back in one of two forms: as MovementRow with summed withdrawn and deposited amounts, or as
 * MovementRowWithMovements with per-location MovingQuantity lists. Both toNetwork overloads build
 * the payload sent back to the server. The functions instance is the only state the mapper holds,
 * and it is handed to each MovingQuantity the mapper builds.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.database.DatabaseMovementRow
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.database.MovementRowAndWithdrawalsAndDeposits
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.moving.entity.MovementRow
import com.zendaren.qapp.moving.entity.MovementRowWithMovements
import com.zendaren.qapp.moving.entity.MovingQuantity
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.moving.entity.NetworkMovementRow
import com.zendaren.qapp.moving.entity.NetworkMovingQuantity
import java.math.BigDecimal

/**
 * Stored only to be passed into every MovingQuantity built by
 * toParcelable(MovementRowAndWithdrawalsAndDeposits); no other method here reads it.
 */
class MovementRowsMapper(
    val functions: Functions
) : DatabaseParcelableEntityMapper<MovementRowAndQuantities, MovementRow>,
    NetworkParcelableEntityMapper<NetworkMovementRow, MovementRowWithMovements>,
    ParcelableDatabaseEntityMapper<MovementRowWithMovements, DatabaseMovementRow>,
    DatabaseNetworkEntityMapper<MovementRowAndWithdrawalsAndDeposits, NetworkMovementRow> {

    /**
     * Keeps the stored id, so the result points at its database row, and fills the two totals from
     * the joined withdrawnSum and depositedSum rather than from individual records. factorBoxes is
     * not passed to MovementRow, and availableQuantity keeps the scale it was stored with.
     */
    override fun toParcelable(databaseEntity: MovementRowAndQuantities): MovementRow {
        return MovementRow(
            databaseEntity.movementRow.id,
            databaseEntity.movementRow.warehouseId,
            databaseEntity.movementRow.locationCode,
            databaseEntity.movementRow.externalBarcode,
            databaseEntity.movementRow.internalBarcode,
            databaseEntity.movementRow.articleBarcode,
            databaseEntity.movementRow.articleType,
            databaseEntity.movementRow.articleCode,
            databaseEntity.movementRow.articleVariant,
            databaseEntity.movementRow.unitOfMeasureCode,
            databaseEntity.movementRow.articleDescription,
            databaseEntity.movementRow.articleVariantDescription,
            databaseEntity.movementRow.lotId,
            databaseEntity.movementRow.availableQuantity,
            databaseEntity.movementRow.flagNoLocationRules,
            databaseEntity.movementRow.localIdentifier,
            databaseEntity.movementRow.state,
            databaseEntity.quantities.withdrawnSum,
            databaseEntity.quantities.depositedSum
        )
    }

    /**
     * The server entity has no local id, so 0L is used, and toDatabase later copies that value
     * unchanged as dbId. State always starts as Withdrawn, whatever the server sent. Both movement
     * lists start empty, since the server row's own quantity lists are not read here.
     * stripTrailingZeros drops padding from the available quantity: 12.500 becomes 12.5, while
     * 100.00 becomes 1E+2, which keeps its value but prints in exponent form.
     */
    override fun toParcelable(networkEntity: NetworkMovementRow): MovementRowWithMovements {
        return MovementRowWithMovements(
            0L,
            networkEntity.warehouseId,
            networkEntity.locationCode,
            networkEntity.externalBarcode,
            networkEntity.internalBarcode,
            networkEntity.articleBarcode,
            networkEntity.articleType,
            networkEntity.articleCode,
            networkEntity.articleVariant,
            networkEntity.unitOfMeasureCode,
            networkEntity.articleDescription,
            networkEntity.articleVariantDescription,
            networkEntity.lotId,
            networkEntity.availableQuantity.stripTrailingZeros(),
            networkEntity.flagNoLocationRules,
            networkEntity.localIdentifier,
            MovingState.Withdrawn,
            networkEntity.factorBoxes,
            listOf(),
            listOf(),
            null
        )
    }

    /**
     * Each stored record can hold both a withdrawn and a deposited amount, so it is tested twice
     * by signum, which ignores scale. A record with withdrawn 5 and deposited 0.00 yields one
     * withdrawal only. A record with withdrawn 2 and deposited 3 yields one entry in each list
     * with the same id, flagged true for the withdrawal and false for the deposit. A record with
     * both amounts zero is left out. This method is not an override, so it is picked by the
     * argument's static type.
     */
    fun toParcelable(databaseEntity: MovementRowAndWithdrawalsAndDeposits): MovementRowWithMovements {
        return MovementRowWithMovements(
            databaseEntity.movementRow.id,
            databaseEntity.movementRow.warehouseId,
            databaseEntity.movementRow.locationCode,
            databaseEntity.movementRow.externalBarcode,
            databaseEntity.movementRow.internalBarcode,
            databaseEntity.movementRow.articleBarcode,
            databaseEntity.movementRow.articleType,
            databaseEntity.movementRow.articleCode,
            databaseEntity.movementRow.articleVariant,
            databaseEntity.movementRow.unitOfMeasureCode,
            databaseEntity.movementRow.articleDescription,
            databaseEntity.movementRow.articleVariantDescription,
            databaseEntity.movementRow.lotId,
            databaseEntity.movementRow.availableQuantity,
            databaseEntity.movementRow.flagNoLocationRules,
            databaseEntity.movementRow.localIdentifier,
            databaseEntity.movementRow.state,
            databaseEntity.movementRow.factorBoxes,
            databaseEntity.withdrawalsOrDeposits.filter { it.withdrawnQuantity.signum() != 0 }
                .map { MovingQuantity(it.id, it.locationId, it.withdrawnQuantity, true, functions) },
            databaseEntity.withdrawalsOrDeposits.filter { it.depositedQuantity.signum() != 0 }
                .map { MovingQuantity(it.id, it.locationId, it.depositedQuantity, false, functions) },
            null
        )
    }

    /**
     * Copies only the row's own columns, including dbId and state; this method does not write the
     * withdrawal and deposit lists or the last constructor value of MovementRowWithMovements.
     */
    override fun toDatabase(parcelableEntity: MovementRowWithMovements): DatabaseMovementRow {
        return DatabaseMovementRow(
            parcelableEntity.dbId,
            parcelableEntity.warehouseId,
            parcelableEntity.locationCode,
            parcelableEntity.externalBarcode,
            parcelableEntity.internalBarcode,
            parcelableEntity.articleBarcode,
            parcelableEntity.articleType,
            parcelableEntity.articleCode,
            parcelableEntity.articleVariant,
            parcelableEntity.unitOfMeasureCode,
            parcelableEntity.articleDescription,
            parcelableEntity.articleVariantDescription,
            parcelableEntity.lotId,
            parcelableEntity.availableQuantity,
            parcelableEntity.flagNoLocationRules,
            parcelableEntity.localIdentifier,
            parcelableEntity.state,
            parcelableEntity.factorBoxes
        )
    }

    /**
     * Builds the payload to send to the server, with the row's own fields plus the non-zero
     * withdrawals and deposits. It sends no local id, localIdentifier or state. Each quantity
     * keeps only locationId and amount, with the same zero test (by value, whatever the scale) as
     * when building the parcelable row.
     */
    override fun toNetwork(databaseEntity: MovementRowAndWithdrawalsAndDeposits): NetworkMovementRow {
        return NetworkMovementRow(
            databaseEntity.movementRow.warehouseId,
            databaseEntity.movementRow.locationCode,
            databaseEntity.movementRow.externalBarcode,
            databaseEntity.movementRow.internalBarcode,
            databaseEntity.movementRow.articleBarcode,
            databaseEntity.movementRow.articleType,
            databaseEntity.movementRow.articleCode,
            databaseEntity.movementRow.articleVariant,
            databaseEntity.movementRow.unitOfMeasureCode,
            databaseEntity.movementRow.articleDescription,
            databaseEntity.movementRow.articleVariantDescription,
            databaseEntity.movementRow.lotId,
            databaseEntity.movementRow.availableQuantity,
            databaseEntity.movementRow.flagNoLocationRules,
            databaseEntity.withdrawalsOrDeposits.filter { it.withdrawnQuantity.signum() != 0 }
                .map { NetworkMovingQuantity(it.locationId, it.withdrawnQuantity) },
            databaseEntity.withdrawalsOrDeposits.filter { it.depositedQuantity.signum() != 0 }
                .map { NetworkMovingQuantity(it.locationId, it.depositedQuantity) },
            databaseEntity.movementRow.factorBoxes
        )
    }

    /**
     * Sends the same row fields as the overload above, but always with empty withdrawal and
     * deposit lists, since a bare DatabaseMovementRow carries no quantity records. As there, the
     * local id, localIdentifier and state are left out.
     */
    fun toNetwork(databaseEntity: DatabaseMovementRow): NetworkMovementRow {
        return NetworkMovementRow(
            databaseEntity.warehouseId,
            databaseEntity.locationCode,
            databaseEntity.externalBarcode,
            databaseEntity.internalBarcode,
            databaseEntity.articleBarcode,
            databaseEntity.articleType,
            databaseEntity.articleCode,
            databaseEntity.articleVariant,
            databaseEntity.unitOfMeasureCode,
            databaseEntity.articleDescription,
            databaseEntity.articleVariantDescription,
            databaseEntity.lotId,
            databaseEntity.availableQuantity,
            databaseEntity.flagNoLocationRules,
            listOf(),
            listOf(),
            databaseEntity.factorBoxes
        )
    }
}
