package com.zendaren.common_lib_androidx.util

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.Charset

/**
 * Reads a whole raw resource into a String using the given charset.
 */
object ResourceUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun getRawStringResource(context: Context, rawResource: Int, charset: Charset = Charsets.UTF_8): String {
        val inputStream = context.resources.openRawResource(rawResource)

        val writer = StringWriter()
        // The resource is read in chunks of up to 1024 characters, which are appended to the
        // writer until read returns -1.
        val buffer = CharArray(1024)
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, charset))
            var n: Int
            while ((reader.read(buffer).also { n = it }) != -1) {
                writer.write(buffer, 0, n)
            }
        } finally {
            // Closing the underlying stream in finally releases it even when a read throws. The
            // IOException still propagates to the caller.
            inputStream.close()
        }
        return writer.toString()
    }
}
