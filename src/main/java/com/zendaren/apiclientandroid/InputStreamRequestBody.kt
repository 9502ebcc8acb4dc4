/*
 * Wraps an InputStream as an OkHttp request body, with an optional media type and length.
 */
package com.zendaren.apiclientandroid

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(private val contentType: String?, private val inputStream: InputStream, private val size: Long?) : RequestBody() {

    override fun contentLength(): Long {
        // With no known size, this falls back to the RequestBody default of -1, which means the
        // length is unknown.
        return size ?: super.contentLength()
    }

    override fun contentType(): MediaType? {
        return contentType?.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // use closes the stream after the copy, so the stream is drained and closed by the first
        // write.
        inputStream.source().use {
            sink.writeAll(it)
        }
    }
}
