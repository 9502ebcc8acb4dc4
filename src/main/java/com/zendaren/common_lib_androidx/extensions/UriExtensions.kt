/*
 * Uri helpers that compare the scheme against ContentResolver's content, file and android.resource
 * constants, and return new Uris with a query parameter or path segment appended.
 */
package com.zendaren.common_lib_androidx.extensions

import android.content.ContentResolver
import android.net.Uri

fun isContentUri(uri: Uri): Boolean {
    return uri.scheme == ContentResolver.SCHEME_CONTENT
}

fun isFileUri(uri: Uri): Boolean {
    return uri.scheme == ContentResolver.SCHEME_FILE
}

fun isResourceUri(uri: Uri): Boolean {
    return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
}

fun Uri.appendingQueryParameter(key: String?, value: String): Uri {
    return buildUpon()
            .appendQueryParameter(key, value)
            .build()
}

/**
 * The path is appended as already encoded, so callers must escape reserved characters themselves.
 */
fun Uri.appendingPathComponent(path: String): Uri {
    return buildUpon()
            .appendEncodedPath(path)
            .build()
}
