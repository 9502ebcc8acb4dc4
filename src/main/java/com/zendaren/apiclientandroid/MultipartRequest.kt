package com.zendaren.apiclientandroid

import android.net.Uri
import java.io.InputStream

/**
 * MultipartRequest extends the capabilities of the concrete api call by adding a multipart body to a request
 */
class MultipartRequest(
    route: Uri,
    method: ApiMethod,
    headers: MutableMap<String, String>,
    entity: Entity? = null) : ApiRequest(route, method, headers, entity) {


    /**
     * Part class provides details for one multipart object
     */
    class Part{

        /**
         * Name of the part
         */
        val name: String
        /**
         * Stream is the object containing data to send
         */
        val stream: InputStream?
        /**
         * File name of the streamed data
         */
        val fileName: String?
        /**
         * MIME type of the stream
         */
        val contentType: String?
        /**
         * Size of the stream
         */
        val size: Long?
        /**
         * Value in case its not a stream
         */
        val value: String?


        /**
         * Creates a stringly part
         */
        constructor(name: String, value: String) {
            // A string part has a value and no stream, file name, content type or size.
            this.name = name
            this.stream = null
            this.value = value
            this.fileName = null
            this.contentType = null
            this.size = null
        }

        /**
         * Creates a stream based part object
         */
        constructor(name: String, stream: InputStream, fileName: String, contentType: String, size: Long?) {
            // A stream part has no value; size may be null when the length is unknown.
            this.value = null
            this.stream = stream
            this.name = name
            this.fileName = fileName
            this.contentType = contentType
            this.size=size;
        }

    }




}
