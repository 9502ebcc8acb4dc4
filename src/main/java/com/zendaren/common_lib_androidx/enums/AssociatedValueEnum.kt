/*
 * Contract for enums exposing a comparable raw value that toEnum matches against.
 */
package com.zendaren.common_lib_androidx.enums

interface AssociatedValueEnum<V: Comparable<V>> {
  val rawValue:V
}
