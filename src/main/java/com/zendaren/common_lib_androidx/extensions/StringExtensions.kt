/*
 * String helpers for null-aware conversion, UTF-8 form encoding, blank-to-null trimming and
 * truncation with an ellipsis.
 */
package com.zendaren.common_lib_androidx.extensions

import java.net.URLEncoder

fun Any?.toStringOrNull(): String? =
        toString().takeIf { it != "null" }

val String.utf8UrlEncoded: String
    get() = URLEncoder.encode(this, "UTF-8")

val String.trimmed: String?
    get() = trim().takeIf { it.isNotEmpty() }

/**
 * The result can exceed maxCharacters by three characters: "hello world" with 5 gives "hello...".
 */
fun String.ellipsize(maxCharacters: Int): String {
    if (length <= maxCharacters) return this
    return "${take(maxCharacters)}${"..."}"
}
