/*
 * Extension treating null or negative Ints as invalid; zero returns false.
 */
package com.garmevex.libs.omegaintentbuilder.utils

class ExtensionUtils {

    companion object {

        fun Int?.isNullOrLessZero() = this == null || this < 0

    }
}
