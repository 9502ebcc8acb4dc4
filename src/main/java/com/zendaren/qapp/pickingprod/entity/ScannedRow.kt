/*
 * Pairs an outgoing order row with a nullable scanned quantity, passable as a Parcelable.
 */
package com.zendaren.qapp.pickingprod.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ScannedRow(val orderRow: OutgoingOrderRow, val quantity: BigDecimal?): Parcelable
