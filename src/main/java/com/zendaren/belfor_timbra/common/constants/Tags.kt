/*
 * Two string-valued tags, each carrying its raw text for lookup through toEnum.
 */
package com.zendaren.belfor_timbra.common.constants

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class Tags(override val rawValue:String) : StringEnum {
  Database("DATABASE_MODEL"),
  Scan("HARDWARE_SCAN"),
}
