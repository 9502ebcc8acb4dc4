/*
 * Serves one connection at a time on a daemon thread: it reads the request line, the headers up to
 * a blank line and a body of Content-Length bytes, records the Request in received, and writes the
 * Reply built by answer. Each reply carries its own Content-Length and Connection: close, and the
 * socket is closed after it, so every client call uses a fresh connection. close stops the accept
 * loop by closing the listening socket.
 */
package com.zendaren.common_lib_androidx

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * A tiny HTTP/1.1 server on 127.0.0.1 for the library tests: it keeps every request and answers each with what
 * [answer] returns. It is written on a plain socket because com.sun.net.httpserver rewrites response header names
 * ("Content-range"), while the first-version client reads "Content-Range" case-sensitively.
 */
class LoopbackServer(private val answer: (Request) -> Reply) : Closeable {

    class Request(val method: String, val target: String, val headers: Map<String, String>, val body: ByteArray) {
        val path get() = target.substringBefore('?')
        /**
         * A target with no '?' gives an empty map; for example, "a=1&b" gives a=1 and b with an
         * empty value, and a repeated name keeps its last value.
         */
        val query: Map<String, String>
            get() = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        val text get() = String(body, Charsets.UTF_8)
        /**
         * The lookup ignores case and returns the first match, or null if there is none.
         */
        fun header(name: String) = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    }

    class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    /**
     * Port 0 lets the system choose a free port; the socket listens only on the loopback address.
     */
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val url = "http://127.0.0.1:${socket.localPort}"
    /**
     * The accept thread appends while the test thread reads, so the list must tolerate concurrent
     * access.
     */
    val received = CopyOnWriteArrayList<Request>()

    init {
        // Daemon, so a server that is never closed does not keep the test JVM alive.
        thread(isDaemon = true, name = "LoopbackServer") {
            while (!socket.isClosed) {
                try {
                    socket.accept().use { serve(it.getInputStream(), it.getOutputStream()) }
                } catch (e: IOException) {
                    // closed, or a client that went away
                }
            }
        }
    }

    private fun serve(input: InputStream, output: java.io.OutputStream) {
        // A line such as "POST /articles?q=x HTTP/1.1" gives method POST and the target with its
        // query; the protocol part is ignored.
        val (method, target) = readLine(input).split(' ')
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input)
            if (line.isEmpty()) break
            // Each line is split at its first ':' and the value is trimmed; a repeated header
            // keeps its last value.
            headers[line.substringBefore(':')] = line.substringAfter(':').trim()
        }
        // Without a Content-Length header, no body is read.
        val length = headers.entries.firstOrNull { it.key.equals("Content-Length", true) }?.value?.toInt() ?: 0
        val request = Request(method, target, headers, input.readNBytes(length))
        received += request
        val reply = answer(request)
        val body = reply.body.toByteArray()
        // The reason phrase is always "Status"; only the code carries meaning.
        val head = StringBuilder("HTTP/1.1 ${reply.status} Status\r\n")
        reply.headers.forEach { (name, value) -> head.append("$name: $value\r\n") }
        // The length comes from the encoded bytes, not from the string length.
        head.append("Content-Length: ${body.size}\r\nConnection: close\r\n\r\n")
        output.write(head.toString().toByteArray())
        output.write(body)
        output.flush()
    }

    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            // Reading stops at LF or at end of stream, and the CR of a CRLF is dropped; at end of
            // stream the result can be empty, which also ends the header loop.
            if (c == -1 || c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /**
     * accept then throws, the catch absorbs it, and the loop sees the closed socket and exits.
     */
    override fun close() = socket.close()
}
