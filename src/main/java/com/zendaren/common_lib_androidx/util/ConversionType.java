/*
 * Two conversion modes, WORDS and APOSTROPHES, with no behaviour attached here.
 */
package com.zendaren.common_lib_androidx.util;

public enum ConversionType {

    WORDS,
    APOSTROPHES
}
