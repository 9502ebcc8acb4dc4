/*
 * Runs ApiClient and NetworkApiClient against a LoopbackServer started per test and checks both
 * sides of each call: the results the client decodes, and the method, path, query, headers and
 * body recorded in server.received. serve both starts the server and points RequestManager at its
 * url, so it must run before the client is used; NetworkRequestManager is pointed at the server
 * separately, inside the test that uses it. The server's answer lambda picks the reply from the
 * request, which lets one server cover errors, paging and success in a single test.
 */
package com.zendaren.apiclientandroid

import android.os.Looper
import android.os.Parcel
import com.google.gson.annotations.Expose
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.apiclientandroid.second_version.NetworkApiError
import com.zendaren.apiclientandroid.second_version.NetworkApiException
import com.zendaren.apiclientandroid.second_version.NetworkApiMethod
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.apiclientandroid.second_version.NetworkMultipartRequest
import com.zendaren.apiclientandroid.second_version.NetworkRequestManager
import com.zendaren.common_lib_androidx.LoopbackServer
import com.zendaren.common_lib_androidx.LoopbackServer.Reply
import com.zendaren.qapp.host.QAppTestRunner
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(QAppTestRunner::class)
class ApiClientTest {

    /**
     * Only name is marked for Gson; the id goes to TimestampableEntity. The multipart parts use
     * name!!, so a multipart save needs a non-null name.
     */
    class Article(@Expose val name: String? = null, id: Long? = null) : TimestampableEntity(id) {
        override fun multipartComponents() = listOf(
            MultipartRequest.Part("name", name!!),
            MultipartRequest.Part("file", ByteArrayInputStream(FILE), "notes.txt", "text/plain", FILE.size.toLong())
        )
    }

    class Articles : ApiClient<Article>() {
        override var entityClass = Article::class.java
        /**
         * The assertions show how the placeholder resolves: an entity or filter id gives
         * /articles/7, and a new entity goes to /articles.
         */
        override var route = "/articles/{id}"
    }

    /**
     * Only the first item has created_at, which the first test decodes and compares with day.
     */
    private val articles = """[{"id":1,"name":"bolt","created_at":"2024-01-31T12:05:00+0000"},{"id":2,"name":"nut"}]"""
    private var server: LoopbackServer? = null

    /**
     * Only RequestManager is pointed at the server; the NetworkApiClient test sets
     * NetworkRequestManager itself.
     */
    private fun serve(answer: (LoopbackServer.Request) -> Reply) =
        LoopbackServer(answer).also { server = it; RequestManager.setBaseUrl(it.url) }

    @After
    fun stop() {
        // Closing the server ends its accept loop; server is null if a test failed before calling
        // serve.
        server?.close()
    }

    @Test
    fun findsWithFiltersOrderAndPagesAndDecodesEntitiesAndErrors() = runBlocking {
        // POST gets a 422 error body, a request with a Range header gets a 206 page, and anything
        // else gets the full list with 200.
        val server = serve { request ->
            when {
                request.method == "POST" -> Reply(422, """{"message":"Invalid article","code":42,"errors":[{"field":"name","error":["required"]}]}""")
                // The total is fixed at 4, so a request for "ids=0-1" is answered with "ids=0-1/4"
                // and leaves one more page of two.
                request.header("Range") != null -> Reply(206, articles, mapOf(
                    "Content-Range" to request.header("Range")!! + "/4", "Content-Range-Length" to "2"))
                else -> Reply(200, articles)
            }
        }
        // clear() zeroes the seconds and milliseconds, so day is exactly 12:05:00.000 UTC, which
        // matches both the decoded created_at and the created_at[gte] value in the query.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2024, 0, 31, 12, 5) }.time
        val found = Articles()
            .filterBy("bolt")
            .filterBy(listOf(LHSIntFilter("stock", LHSOperator.Range, 3, 7), LHSFilter("name", LHSOperator.Like, "bo%"),
                LHSLongFilter("id", LHSOperator.Inside, 1, 2, 3), LHSDateFilter("created_at", LHSOperator.Gte, day),
                LHSGeoDataFilter("place", LHSOperator.Eq, GeoData(45.5, 9.25, 100))), FilterMode.AND)
            .orderBy(listOf(OrderCriteria(OrderMode.ASC, "name", 1), OrderCriteria(OrderMode.DESC, "stock", 2)))
            .findAll()

        assertTrue(found.success)
        assertEquals(listOf("bolt", "nut"), found.entities!!.map { it.name })
        assertEquals(listOf(1L, 2L), found.entities!!.map { it.id })
        assertEquals(day, found.entities!![0].createdAt)
        val sent = server.received.single()
        assertEquals("/articles", sent.path)
        // Multi-value operators join their values with ':' (3:7, 1:2:3), the date is sent with
        // milliseconds and an offset, and the geo value as JSON. Sort puts the criterion numbered
        // 2 before the one numbered 1.
        assertEquals(mapOf("q" to "bolt", "stock[range]" to "3:7", "name[like]" to "bo%", "id[inside]" to "1:2:3",
            "created_at[gte]" to "2024-01-31T12:05:00.000+00:00", "place[eq]" to """{"latitude":45.5,"longitude":9.25,"radius":100}""",
            "sort" to "stock:DESC|name:ASC"), sent.query)
        // A GET carries no body, so no Content-Type is sent.
        assertNull(sent.header("Content-Type"))
        // Range with one value and Eq with two values both fail when the filter is built, before
        // any request.
        assertThrows(IllegalArgumentException::class.java) { LHSIntFilter("stock", LHSOperator.Range, 3) }
        assertThrows(IllegalArgumentException::class.java) { LHSFilter("name", LHSOperator.Eq, "a", "b") }

        // Pages keep their unit: ids=0-1 of 4, then ids=2-3, which is the last one.
        val first = Articles().paginate(0, 1, ApiUnit.Ids)
        // Items 0-1 out of 4 do not reach the end, so a next page exists.
        assertTrue(first.success && first.hasNextPage)
        val second = first.getNextPage()
        // The next page keeps the Ids unit and the page size of two, asking for 2-3.
        assertEquals("ids=2-3", server.received.last().header("Range"))
        assertEquals(2, second.entities!!.size)
        // After 2-3 of 4 there is no next page, and asking for one gives a failed result rather
        // than an exception.
        assertFalse(second.hasNextPage)
        assertFalse(second.getNextPage().success)

        // With a null id the save is a POST, which the server refuses with 422.
        val refused = Articles().save(Article("", null))
        assertFalse(refused.success)
        val error = refused.error!!
        assertEquals("Invalid article", error.message)
        assertEquals(42, error.code)
        assertEquals("name", error.errors!!.single().field)
        assertEquals(listOf("required"), error.errors!!.single().error)
        // The parcel is rewound to 0 before CREATOR reads it back; url was not in the error body,
        // so it is still null in the copy.
        val parcel = Parcel.obtain()
        error.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ApiError.CREATOR.createFromParcel(parcel)!!
        assertEquals(listOf("Invalid article", 42, null), listOf(copy.message, copy.code, copy.url))
        assertEquals(listOf("required"), copy.errors!!.single().error)
    }

    @Test
    fun savesEditsAndRemovesByIdWithEveryAuthScheme() = runBlocking {
        // DELETE gets 204 with no body; every other method gets article 7 back.
        val server = serve { request ->
            when (request.method) {
                "DELETE" -> Reply(204)
                else -> Reply(200, """{"id":7,"name":"bolt"}""")
            }
        }
        val client = Articles()
        // The assertion at 390 shows how each scheme reaches the request: BasicAuth as separate
        // username and password headers, ApiKeyAuth as the named header, and HMACBearerAuth as
        // "Bearer " followed by the digest.
        client.appendAuthScheme(BasicAuth("mario", "mario123"))
            .appendAuthScheme(ApiKeyAuth("X-Api-Key", "k-1", ApiKeyLocation.HEADER))
            .appendAuthScheme(object : HMACBearerAuth("s3cret") {
                // The digest is replaced by a readable method:path:signature string, so the test
                // can check that the digest sees the final method and the resolved path.
                override suspend fun generateDigest(apiRequest: ApiRequest) = "${apiRequest.method}:${apiRequest.route.path}:$signature"
            })

        // The entity has id 7, so save sends PUT /articles/7 instead of POST.
        val saved = client.save(Article("bolt", 7))
        // filterBy(7L) targets the id, and edit sends the given JSON unchanged as the PATCH body.
        val edited = client.filterBy(7L).edit("""{"name":"bolt M8"}""")
        // remove reuses the id set by filterBy; the 204 reply gives success with no entity.
        val removed = client.remove()
        // A new entity after an update goes to the collection, not to the updated one.
        client.save(Article("nut"))

        assertEquals("bolt", saved.entity!!.name)
        assertEquals(7L, edited.entity!!.id)
        assertTrue(removed.success)
        assertNull(removed.entity)
        assertEquals(listOf("PUT /articles/7", "PATCH /articles/7", "DELETE /articles/7", "POST /articles"),
            server.received.map { "${it.method} ${it.path}" })
        val put = server.received[0]
        assertEquals("""{"name":"bolt"}""", put.text)
        assertEquals("application/json", put.header("Content-Type"))
        assertEquals(listOf("mario", "mario123", "k-1", "Bearer PUT:/articles/7:s3cret"),
            listOf("username", "password", "X-Api-Key", "Authorization").map { put.header(it) })
        assertEquals("""{"name":"bolt M8"}""", server.received[1].text)
        assertNull(server.received[2].header("Content-Type"))
        // When the filter is a HypermediaEntity, the request goes to the path from its link
        // instead of the route.
        Articles().filterBy(HypermediaEntity(3, "/articles/3/parts", "parts")).findAll()
        assertEquals("/articles/3/parts", server.received.last().path)

        // With no base URL the call returns a failed result instead of throwing.
        RequestManager.setBaseUrl(null)
        assertFalse(Articles().findOne().success)
    }

    @Test
    fun uploadsMultipartReportingProgress() {
        val server = serve { Reply(201, """{"id":9,"name":"bolt"}""") }
        val progress = mutableListOf<Double>()
        // A multipart Content-Type makes save send multipartComponents; the header that is sent
        // also gets a boundary appended.
        val client = Articles().setHeader("Content-Type", "multipart/form-data")

        val result = runBlocking { client.save(Article("bolt")) { progress += it } }
        // The main looper is drained before progress is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(9L, result.entity!!.id)
        val sent = server.received.single()
        assertEquals("POST /articles", "${sent.method} ${sent.path}")
        assertTrue(sent.header("Content-Type")!!.startsWith("multipart/form-data; boundary="))
        assertParts(sent.text, "name", "bolt", "file", "notes.txt")
        assertProgress(progress)
        // The base Entity defines no parts and throws.
        assertThrows(MultipartBodyMissingException::class.java) { Entity().multipartComponents() }
    }

    class Scan(@Expose val title: String? = null) : NetworkEntity {
        override fun multipartComponents() = listOf(
            NetworkMultipartRequest.Part("title", title!!),
            NetworkMultipartRequest.Part("scan", ByteArrayInputStream(FILE), "scan.txt", "text/plain", FILE.size.toLong())
        )
    }

    class ScanError(message: String? = null) : NetworkApiError(message)

    class Scans : NetworkApiClient<Scan, ScanError>() {
        override val entityClass = Scan::class.java
        override val errorClass = ScanError::class.java
        override var route = "/scans/5"
    }

    @Test
    fun secondVersionUploadsMultipartAndPatchesAndDeletes() {
        val server = serve { request -> if (request.method == "DELETE") Reply(204) else Reply(200, "{}") }
        // runCatching keeps the test going when no base URL is set; the value is restored in
        // finally, so later tests see the same manager state even if this test fails.
        val savedBaseUrl = runCatching { NetworkRequestManager.getBaseUrl() }.getOrNull()
        NetworkRequestManager.setBaseUrl(server.url)
        try {
            val progress = mutableListOf<Double>()
            val client = Scans()
            runBlocking {
                client.setHeader("Content-Type", "multipart/form-data")
                val upload = client.buildRequest(NetworkApiMethod.POST, Scan("delivery note"))
                assertEquals(200, client.execute(upload) { progress += it }.status)
                // With the multipart header removed, the PATCH goes out as JSON, as the check at
                // 459 confirms.
                client.removeHeader("Content-Type")
                assertEquals(200, client.patch(client.buildRequest(NetworkApiMethod.PATCH, jsonBody = """{"title":"x"}""")).status)
                assertEquals(204, client.delete(client.buildRequest(NetworkApiMethod.DELETE)).status)
                // The inner runBlocking is needed because assertThrows takes a plain lambda;
                // delete refuses a request built for GET.
                assertThrows(NetworkApiException.NetworkWrongMethodApiException::class.java) {
                    runBlocking { client.delete(client.buildRequest(NetworkApiMethod.GET)) }
                }
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("POST /scans/5", "PATCH /scans/5", "DELETE /scans/5"), server.received.map { "${it.method} ${it.path}" })
            assertParts(server.received[0].text, "title", "delivery note", "scan", "scan.txt")
            assertProgress(progress)
            assertEquals("""{"title":"x"}""", server.received[1].text)
            assertEquals("application/json", server.received[1].header("Content-Type"))
        } finally {
            NetworkRequestManager.setBaseUrl(savedBaseUrl)
        }
    }

    /**
     * Checks the exact layout of both parts, including CRLF line ends and Content-Length values:
     * the text part uses the text length (ASCII here), and the file part uses the byte count of
     * FILE. The body is passed as the failure message.
     */
    private fun assertParts(body: String, textName: String, text: String, fileName: String, file: String) {
        assertTrue(body, body.contains("Content-Disposition: form-data; name=\"$textName\"\r\nContent-Length: ${text.length}\r\n\r\n$text\r\n"))
        assertTrue(body, body.contains("Content-Disposition: form-data; name=\"$fileName\"; filename=\"$file\"\r\nContent-Type: text/plain\r\nContent-Length: ${FILE.size}\r\n\r\n${String(FILE)}\r\n"))
    }

    /**
     * At least two reports, each within 0..1, never decreasing (sorting leaves the list
     * unchanged), and the last exactly 1.0.
     */
    private fun assertProgress(progress: List<Double>) {
        assertTrue(progress.toString(), progress.size >= 2 && progress.all { it in 0.0..1.0 })
        assertEquals(progress.sorted(), progress)
        assertEquals(1.0, progress.last(), 0.0)
    }

    companion object {
        /**
         * A 17-byte line repeated 200 times gives 3400 bytes, shared by both entities' file parts
         * and by assertParts.
         */
        val FILE = "twelve bolts, M8\n".repeat(200).toByteArray()
    }
}
