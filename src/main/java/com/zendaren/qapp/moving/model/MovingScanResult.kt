/*
 * Holds the outcome of a moving scan: no match, one movement row with its movements, or several
 * candidates from the network or the local database, which callers can handle in an exhaustive
 * when.
 */
package com.zendaren.qapp.moving.model

import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.moving.entity.MovementRowWithMovements
import com.zendaren.qapp.moving.entity.NetworkMovementRow

sealed class MovingScanResult() {

    class NoResult() : MovingScanResult()

    data class SingleResult(
        val movement: MovementRowWithMovements,
    ) : MovingScanResult()

    data class MultipleNetworkResult(
        val movements: List<NetworkMovementRow>,
    ) : MovingScanResult()

    data class MultipleDatabaseResult(
        val movements: List<MovementRowAndQuantities>,
    ) : MovingScanResult()
}
