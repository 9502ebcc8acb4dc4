/*
 * Marks enums whose raw value is an Int, for the Int helpers.
 */
package com.zendaren.common_lib_androidx.enums

interface IntEnum : AssociatedValueEnum<Int>
