/*
 * Tests RestClient against a LoopbackServer that answers by path and records each request it gets.
 * The listener turns each callback into a string in events. call() clears events, sets the
 * context, runs one request and idles the main looper until a final callback arrives or 10 seconds
 * pass. The test then compares the callbacks, the client's status, headers and parsed body, and
 * what the server received. A second test checks Security's device identifier and its smartphone
 * or tablet answer under Robolectric settings and qualifiers.
 */
package com.zendaren.common_lib_androidx.remote

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.zendaren.common_lib_androidx.LoopbackServer
import com.zendaren.common_lib_androidx.LoopbackServer.Reply
import com.zendaren.qapp.host.QAppTestRunner
import java.io.File
import java.io.InputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(QAppTestRunner::class)
class RestClientTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val events = mutableListOf<String>()
    private val listener = object : RestInterface {
        override fun onStartRequest(key: String) { events += "start $key" }
        override fun onResponse(statusCode: Int, key: String, response: String) { events += "response $statusCode $response" }
        override fun onSuccessResponse(statusCode: Int, key: String, data: InputStream) { events += "stream $statusCode ${data.reader().readText()}" }
        override fun onSuccessResponse(statusCode: Int, key: String, json: JSONObject) { events += "json $statusCode $json" }
        override fun onErrorResponse(statusCode: Int, key: String, error_message: String?) { events += "error $statusCode" }
    }
    /**
     * Paths with no case, such as /stock, get 500. /pictures answers whether the request's
     * Content-Type began with a multipart boundary.
     */
    private val server = LoopbackServer { request ->
        when (request.path) {
            "/items" -> Reply(200, """{"count":2}""", mapOf("X-Total" to "2"))
            "/orders" -> Reply(422, """{"detail":"quantity missing"}""")
            "/report.bin" -> Reply(200, "PDF-bytes")
            "/pictures" -> Reply(201, """{"stored":${request.header("Content-Type")!!.startsWith("multipart/form-data; boundary=")}}""")
            else -> Reply(500, "down")
        }
    }

    @After
    fun stop() {
        server.close()
        // The root is set through a static call, so it is cleared after each test to keep it out
        // of later ones.
        RestClient.setRoot("")
    }

    private fun call(client: RestClient, action: () -> Unit) {
        events.clear()
        client.setContext(context)
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // start and response events come before the final one, so the loop ends on a json, stream
        // or error event. The deadline keeps a lost reply from hanging the run; the assertions
        // then fail instead.
        while (events.none { !it.startsWith("start") && !it.startsWith("response") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeping lets the network threads deliver the reply between looper drains.
            Thread.sleep(10)
        }
    }

    @Test
    fun callsThroughVolleyAndReportsStatusHeadersAndBodies() {
        RestClient.setRoot(server.url)
        val client = RestClient(listener)
        // A per-call header with the same name wins over this standard one: the server sees
        // "scanner", not "qapp".
        client.setStandardHeader("X-App", "qapp")

        // Query parameters are form-encoded into the URL, with the space turned into +, as
        // /items?q=bolt+M8 shows.
        call(client) { client.get("/items", "k1", hashMapOf("X-App" to "scanner", "X-Call" to "1"), hashMapOf("q" to "bolt M8")) }
        assertEquals(listOf("start k1", "response 200 {\"count\":2}", "json 200 {\"count\":2}"), events)
        assertEquals(200, client.statusCode)
        assertEquals("2", client.responseHeaders["X-Total"])
        assertEquals(2, client.response.getInt("count"))
        val get = server.received.last()
        assertEquals("/items?q=bolt+M8", get.target)
        assertEquals(listOf("scanner", "1"), listOf(get.header("X-App"), get.header("X-Call")))

        // A JSON error body is handed over as a success with its status; another one as an error.
        call(client) { client.post("/orders", hashMapOf(), JSONObject().put("code", "A1")) }
        // drop(1) skips the start event; a 422 with a JSON body gives only a json callback with
        // its status, with no response event before it.
        assertEquals(listOf("json 422 {\"detail\":\"quantity missing\"}"), events.drop(1))
        assertEquals(422, client.statusCode)
        assertEquals("{\"code\":\"A1\"}", server.received.last().text)
        // A map body is sent form-encoded; the expected text "qty=3&" includes the trailing
        // ampersand.
        call(client) { client.put("/stock", hashMapOf("qty" to "3")) }
        assertEquals(listOf("error 500"), events.drop(1))
        assertEquals("PUT qty=3&", server.received.last().let { "${it.method} ${it.text}" })

        // download passes the body to the stream callback, read here as text.
        call(client) { client.download("/report.bin") }
        assertEquals(listOf("stream 200 PDF-bytes"), events.drop(1))

        // A small .jpg file in the cache folder; the multipart part carries its name and an
        // image/jpeg content type.
        val picture = File(context.cacheDir, "label.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        call(client) { client.post("/pictures", hashMapOf(), hashMapOf(), "picture", picture) }
        // This call records no start event, so the whole list is compared without dropping the
        // first entry.
        assertEquals(listOf("response 201 {\"stored\":true}", "json 201 {\"stored\":true}"), events)
        assertTrue(server.received.last().text.contains("name=\"picture\"; filename=\"label.jpg\"\r\nContent-Type: image/jpeg"))
    }

    @Test
    fun securityTellsTheDeviceTypeAndIdentifier() {
        // The ANDROID_ID written into Robolectric's settings comes back unchanged as the
        // identifier.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", Security.getUniqueIdentifier(context))
        assertEquals("smartphone", Security.getDeviceType(context))
        // With the xlarge screen qualifier, the application now reports a tablet.
        RuntimeEnvironment.setQualifiers("xlarge")
        assertEquals("tablet", Security.getDeviceType(RuntimeEnvironment.getApplication()))
    }
}
