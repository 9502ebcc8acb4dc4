/*
 * Lists eight functions, each paired with a short raw string code through BindingStringEnum.
 */
package com.zendaren.qapp.identity.entity

import com.zendaren.common_lib_androidx.enums.BindingStringEnum

enum class Function(override val rawValue: String) : BindingStringEnum {
    Picking("Pickin"),
    CaricoMezzi("CarMez"),
    Movimentazione("Movime"),
    RicevutoDaFornitore("RicFor"),
    Inventario("Invent"),
    Disponibilita("Dispon"),
    PickingProd("PickiP"),
    PickingOrd("PickO")
}
