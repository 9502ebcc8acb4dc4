/*
 * Marks enums whose raw value is a String, for the String helpers.
 */
package com.zendaren.common_lib_androidx.enums

interface StringEnum : AssociatedValueEnum<String>
