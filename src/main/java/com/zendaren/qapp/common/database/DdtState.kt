/*
 * Carries the highest and lowest loading state among child records, plus a package count.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.loading.entity.LoadingState

data class DdtState(
    val maxChildState: LoadingState,
    val minChildState: LoadingState,
    val packagesNumber: Int
)
