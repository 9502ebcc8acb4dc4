/*
 * Contract exposing one Int property, resourceString, for implementing types.
 */
package com.zendaren.common_lib_androidx.enums

interface StringResourceDescribable {
  val resourceString: Int
}
