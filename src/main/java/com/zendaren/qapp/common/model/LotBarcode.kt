package com.zendaren.qapp.common.model

import com.zendaren.qapp.identity.entity.Functions

data class LotBarcode(override val code: String, override val codeComponents: List<String>) : Barcode {

    override val type = com.zendaren.qapp.common.model.BarcodeType.Lot

    /**
     * Index 0 and 1 require at least two components; fewer throws on construction.
     */
    val producerCode = codeComponents[0]

    var CarSep:String=""

    fun parse(functions: Functions):String{
        CarSep = functions.carSep
        return CarSep
    }

    /**
     * This is evaluated on each access, so it uses the separator set by a call to parse.
     */
    val productBarCode get() = ProductBarcode(codeComponents[0].split(CarSep)[0], codeComponents[0].split(CarSep))
    val lotCode = codeComponents[1]
}
