/*
 * Names two orderings of article, lot and quantity, each keyed by a one-letter raw value.
 */
package com.zendaren.qapp.identity.entity

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class BarcodeOrderMode(override val rawValue: String) : StringEnum {
    ArticleLotQuantity("L"),
    ArticleQuantityLot("Q")
}
