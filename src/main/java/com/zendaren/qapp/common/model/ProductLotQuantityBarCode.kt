/*
 * Splits a product, lot and quantity barcode into its parts: the first component becomes a nested
 * product barcode, and the order mode picks which of the other components is the lot and which is
 * the quantity.
 */
package com.zendaren.qapp.common.model

import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import com.zendaren.qapp.identity.entity.Functions

//To process productLotQuantity Barcode
//Parameters from parsing to be included in codeComponent(Article/Product , Lot , Quantity.)

data class ProductLotQuantityBarCode(override val code: String,
                                     override val codeComponents: List<String>,
                                     val barcodeOrderMode: BarcodeOrderMode) : Barcode {

    override val type: BarcodeType = BarcodeType.ProductLotQuantity

    var CarSep: String = "."

    fun parse(functions: Functions): String {
        CarSep = functions.carSep
        return CarSep
    }

    /**
     * This is built during construction, so the split uses the separator's initial value: a first
     * component "P1.V2" gives the components ["P1", "V2"].
     */
    val productBarCode = ProductBarcode(code = codeComponents[0], codeComponents = codeComponents[0].split(CarSep))

    //Lot w.r.t Barcode Ordering
    val lotCode: String = when (barcodeOrderMode) {
        BarcodeOrderMode.ArticleLotQuantity -> {
            codeComponents[1]
        }
        BarcodeOrderMode.ArticleQuantityLot -> {
            codeComponents[2]
        }
    }

    /**
     *Returns Quantity from Barcode
     */
    val quantity: String? = when (barcodeOrderMode) {
        BarcodeOrderMode.ArticleLotQuantity -> {
            // With components ["P1", "L7", "5"], this mode gives lot "L7" and quantity "5"; with
            // only two components, the quantity is null instead of an error.
            codeComponents.getOrNull(2)
        }
        BarcodeOrderMode.ArticleQuantityLot -> {
            // In this mode, lot reads index 2, so a code with fewer than three components fails
            // during construction.
            codeComponents[1]
        }
    }
}
