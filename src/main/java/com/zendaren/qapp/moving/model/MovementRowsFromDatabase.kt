/*
 * Looks up the stored movement rows and quantities that match a scanned barcode. It takes an
 * article code from product-type barcodes and a lot code from lot-type barcodes, then picks the
 * DAO query that fits whichever keys were found.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode

suspend fun movementRowsFromDatabaseBlock(
    context: Context,
    barcode: Barcode,
): List<MovementRowAndQuantities> {

    val appDatabase = AppDatabase.getDatabase(context)

    Log.d("WND", "productBarCode " + barcode)

    // Scanned codes use "||" where stored article barcodes use "."
    val articleBarcode = when (barcode) {
        is ProductLotQuantityBarCode -> {
            barcode.productBarCode.code.replace("||", ".")
        }

        is ProductBarcode -> {
            barcode.code.replace("||", ".")
        }

        else -> {
            null
        }
    }

    Log.d("WND", "articleBarcode ${articleBarcode}")

    // Only LotBarcode and ProductLotQuantityBarCode carry a lot code, so a plain ProductBarcode
    // leaves this null.
    val lotCode = when (barcode) {
        is LotBarcode -> {
            barcode.lotCode
        }

        is ProductLotQuantityBarCode -> {
            barcode.lotCode
        }

        else -> {
            null
        }
    }

    Log.d("WND", "lotCode ${lotCode}")

    val movementsRowsAndQuantityDao = appDatabase.movementRowsAndQuantitiesDao()

    // With both keys known the query matches article and lot together, as for a
    // ProductLotQuantityBarCode whose lot code is set.
    return if (articleBarcode != null && lotCode != null) {
        movementsRowsAndQuantityDao
            .getAllWith(articleBarcode, lotCode)
    } else if (articleBarcode != null) {
        movementsRowsAndQuantityDao
            .getAllWithBarcode(articleBarcode)
    } else if (lotCode != null) {
        movementsRowsAndQuantityDao
            .getAllWithLotCode(lotCode)
    } else {
        // Any other barcode type yields neither key, so an empty list comes back without querying
        // the database.
        return listOf()
    }
}
