/*
 * Holds a request body made of named parts, each either a text value or a file stream with its
 * file name, content type and optional size; route, method and headers go straight to
 * NetworkApiRequest.
 */
package com.zendaren.apiclientandroid.second_version

import android.net.Uri
import java.io.InputStream

class NetworkMultipartRequest(
    route: Uri,
    method: NetworkApiMethod,
    headers: MutableMap<String, String>,
    val multipartComponents: List<Part>
) : NetworkApiRequest(route, method, headers) {

    // A multipart component holds either a plain text value or a file stream.
    class Part {
        val name: String
        val value: String?
        val stream: InputStream?
        val fileName: String?
        val contentType: String?
        val size: Long?

        constructor(name: String, value: String) {
            this.name = name
            this.value = value
            // Text parts leave every file field null, so a non-null value marks a text part.
            this.stream = null
            this.fileName = null
            this.contentType = null
            this.size = null
        }

        constructor(name: String, stream: InputStream, fileName: String, contentType: String, size: Long?) {
            this.name = name
            this.stream = stream
            // File parts keep value null, and size may be null too.
            this.value = null
            this.fileName = fileName
            this.contentType = contentType
            this.size = size
        }
    }
}
