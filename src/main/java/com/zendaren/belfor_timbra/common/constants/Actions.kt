/*
 * Integer-coded actions with distinct raw values 42 to 46, resolvable through toEnum.
 */
package com.zendaren.belfor_timbra.common.constants

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class Actions(override val rawValue: Int) : IntEnum {
  DeleteAll(42),
  OpenResources(43),
  UrlChange(44),
  Reset(45),
  WritePin(46),
}
