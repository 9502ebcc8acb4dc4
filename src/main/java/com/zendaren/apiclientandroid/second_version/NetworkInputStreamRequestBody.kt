/*
 * Streams an InputStream as an OkHttp request body with an optional content type and length.
 */
package com.zendaren.apiclientandroid.second_version

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class NetworkInputStreamRequestBody(private val contentType: String?, private val inputStream: InputStream, private val size: Long?) : RequestBody() {

    @Throws(IOException::class)
    override fun contentLength(): Long {
        // With no size, this falls back to RequestBody's default, which reports an unknown length.
        return size ?: super.contentLength()
    }

    override fun contentType(): MediaType? {
        return if (contentType != null) contentType.toMediaTypeOrNull() else null
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Copies the whole stream to the sink and then closes it, so the body can be written only
        // once.
        inputStream.source().use { source -> sink.writeAll(source) }
    }
}
