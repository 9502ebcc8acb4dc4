/*
 * Pairs a document row with its DdtState and derives one LoadingState from the highest and lowest
 * child states.
 */
package com.zendaren.qapp.common.database

import androidx.room.Embedded
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.loading.entity.LoadingState

data class DdtAndState(
    @Embedded val ddt: DatabaseDdt,
    @Embedded val ddtState: DdtState
) : DatabaseEntity() {
    /**
     * The result is Correct only when both extremes are Correct. A Correct maximum with any other
     * minimum gives Insufficient, and any other maximum is returned unchanged.
     */
    val state: LoadingState
        get() = when (ddtState.maxChildState) {
            LoadingState.Correct -> {
                when (ddtState.minChildState) {
                    LoadingState.Correct -> LoadingState.Correct
                    else -> LoadingState.Insufficient
                }
            }
            else -> ddtState.maxChildState
        }
}
