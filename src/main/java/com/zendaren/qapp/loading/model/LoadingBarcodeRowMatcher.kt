/*
 * Returns the first row whose packageBarcode equals the scanned code, searching on Dispatchers.IO;
 * a null list or no match returns null.
 */
package com.zendaren.qapp.loading.model

import com.zendaren.qapp.common.model.PackageBarcode
import com.zendaren.qapp.loading.entity.DdtRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadingBarcodeRowMatcher {

    suspend fun matchRow(
        scannedBarcode: PackageBarcode,
        list: List<DdtRow>?
    ): DdtRow? = withContext(Dispatchers.IO) {
        list?.find { it.packageBarcode == scannedBarcode.code }
    }
}
