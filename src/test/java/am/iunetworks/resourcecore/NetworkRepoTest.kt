/*
 * Robolectric tests that run NetworkRepo, built through DependencyProvider.Builder, against a
 * MockWebServer. Each test queues JSON or 500 replies, runs loads, then checks the request path
 * and query, the mapped per-language results, the fallbacks and the errors. The server is shut
 * down after each test.
 */
package am.iunetworks.resourcecore

import am.iunetworks.resourcecore.provider.DependencyProvider
import am.iunetworks.resourcecore.rest.CacheOption
import am.iunetworks.resourcecore.storage.LocalStorage
import android.content.Context
import android.os.Looper
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler

@RunWith(RobolectricTestRunner::class)
class NetworkRepoTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    private fun builder() = DependencyProvider.Builder(context).setProjectName("demo").setOption(CacheOption.NETWORK)

    /**
     * The host ends in /api/, so the relative endpoint paths resolve to /api/texts and the like.
     */
    private fun repo(debug: Boolean = false) =
            builder().setHost(server.url("/api/").toString()).setDebugMode(debug).build().networkRepo

    /**
     * Empty strings become empty JSON arrays, so languages left out map to empty lists.
     */
    private fun answer(version: Long, hy: String, en: String = "", ru: String = "") = server.enqueue(MockResponse().setBody(
            """{"okPayload":{"version":$version,"map":{"hy":[$hy],"en":[$en],"ru":[$ru]}}}"""))

    /**
     * takeRequest consumes requests in order, so each call checks the next request sent.
     */
    private fun assertPath(path: String, time: Long = 0) =
            assertEquals("/api/$path?projectName=demo&time=$time", server.takeRequest().path)

    /** Idles the main looper until the result arrives, and checks that it arrived on the main thread. */
    private fun <T> awaitOnMain(single: Single<T>) = single.test().apply {
        // The five-second cap ends the loop when nothing is ever emitted.
        val end = System.currentTimeMillis() + 5000
        while (valueCount() + errorCount() == 0 && System.currentTimeMillis() < end) {
            // Results posted to the main looper run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The test thread is the main thread here, so matching it proves delivery on the main
        // thread.
        assertSame(Thread.currentThread(), lastThread())
    }

    @Test
    fun buildNeedsHostAndUsesOwnCache() {
        // Without setHost the host stays uninitialized, so build throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { builder().build() }
        val cache = object : LocalStorage {}
        assertSame(cache, builder().setHost("http://localhost/").setCache(cache).build().localStorage)
    }

    @Test
    fun loadsTextsNewerThanStoredTimeAndFallsBack() {
        // commit writes at once, so the repo reads time 5 before its request.
        context.getSharedPreferences("resourcecore", Context.MODE_PRIVATE).edit().putLong("textsLastLoadTime", 5).commit()
        answer(7, """{"key":"hi","value":"barev"}""", """{"key":"hi","value":"a"},{"key":"hi","value":"hello"}""")
        // The second loadData call gets this 500 and must fall back.
        server.enqueue(MockResponse().setResponseCode(500))
        val repo = repo()

        val texts = repo.loadData().blockingGet()
        assertPath("texts", 5)
        assertEquals(7L, texts.version)
        assertEquals(listOf("hy", "en", "ru"), texts.list.map { it.lang })
        assertEquals("barev", texts.list[0].map["hi"]!!.data)
        assertEquals("hello", texts.list[1].map["hi"]!!.data)
        assertTrue(texts.list[2].map.isEmpty())

        val fallback = repo.loadData().blockingGet()
        // Version 5 equals the stored time, not the 7 received earlier.
        assertEquals(5L, fallback.version)
        assertTrue(fallback.list.all { it.map.isEmpty() })
    }

    @Test
    fun loadsIconsInDebugMode() {
        val log = ByteArrayOutputStream()
        val handler = StreamHandler(log, SimpleFormatter())
        // Captures records of the logger named after OkHttpClient; in debug mode the body, and so
        // logo.png, is expected there.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        answer(2, """{"key":"logo","imgDownloadUrl":"http://img/logo.png"}""")

        val icons = repo(debug = true).loadIcons().blockingGet()
        assertPath("icons")
        assertEquals("http://img/logo.png", icons.list[0].map["logo"]!!.data)
        handler.flush()
        assertTrue(log.toString().contains("logo.png"))
    }

    @Test
    fun loadsLocalizedImages() {
        // Only ru has an item, so the image is read at list index 2.
        answer(3, "", "", """{"key":"map","imgDownloadUrl":"http://img/ru.png","url":"http://site"}""")
        val image = repo().loadLocalizedImages().blockingGet().list[2].map["map"]!!.data
        assertPath("images")
        assertEquals("http://site", image.url)
    }

    @Test
    fun loadsBranchesOnMainThreadAndReportsErrors() {
        answer(4, """{"key":"center"}""")
        // The second branches call gets this 500 and must surface it as an HttpException, not an
        // empty result.
        server.enqueue(MockResponse().setResponseCode(500))
        val repo = repo()
        assertEquals("center", awaitOnMain(repo.loadBranches()).values()[0].list[0].map["center"]!!.data.key)
        assertPath("branches")
        awaitOnMain(repo.loadBranches()).assertError(HttpException::class.java)
    }

    @Test
    fun loadsBannersOnMainThread() {
        answer(6, "", """{"key":"sale"}""")
        assertEquals("sale", awaitOnMain(repo().loadBanners()).values()[0].list[1].map["sale"]!!.data.key)
        assertPath("banners")
    }
}
