/*
 * Checks that the catalogue page named in the remote config is saved to the app's files at start
 * and shown from that copy offline. A JDK HttpServer acts as the catalogue's web site, apart from
 * AppHost's API server, and serves a page, its style sheet and a picture. The test points
 * zmag_kundeavis_url at it, starts the app and inspects the saved files. It then stops the site,
 * goes offline, opens the catalogue and fires the WebView clients' callbacks by hand.
 */
package com.cylalin.ep_consumer_app.catalogue

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cylalin.ep_consumer_app.AppHost
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.destinationId
import com.cylalin.ep_consumer_app.ui.catalogue.views.CatalogueFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val host = AppHost()

    /** The catalogue's web site: a page that loads a style sheet and a picture. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        val files = mapOf("/avis/" to """<html><head><link rel="stylesheet" href="avis.css"></head>
            <body><img src="side1.png">Ukens kundeavis</body></html>""", "/avis/avis.css" to "body{}", "/avis/side1.png" to "PNG")
        createContext("/") { exchange ->
            val body = files[exchange.requestURI.path]?.toByteArray()
            // Known paths get 200 and their bytes. Unknown paths get 404, where a length of -1
            // tells HttpServer that no body follows.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        // The site starts inside the field initializer, so its port is bound before url is built
        // and before any test runs.
        start()
    }
    private val url = "http://127.0.0.1:${site.address.port}/avis/"

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setActivatedValues(emptyMap())
        site.stop(0)
        host.stop()
    }

    @Test
    fun theCataloguePageIsSavedAtStartAndShownFromTheFilesOffline() {
        val local = "http://127.0.0.1:${host.server.port()}/"
        // These values replace AppHost's localPages: the catalogue URL points at this site, and
        // the article images still come from the API server.
        FirebaseRemoteConfig.getInstance().setActivatedValues(mapOf("zmag_kundeavis_url" to url,
            "article_1_image" to local + "1.jpg", "article_2_image" to local + "2.jpg"))
        host.online(true)
        val start = host.start()
        // The saved copy lives in a folder named by the absolute hash code of the URL; a hashCode
        // of -123, for example, gives the folder 123.
        val saved = File(start.filesDir, abs(url.hashCode()).toString())
        val index = File(saved, "index.html")
        // Polls up to 50 times at 100 ms, about 5 seconds, for the background save. If the file
        // never appears, the reads below fail.
        repeat(50) { if (!index.exists()) Thread.sleep(100) }
        // the page is saved pointing at its own copies of what it loads
        assertTrue(index.readText().contains("<img src=\"files/0_side1.png\">"))
        // Each saved resource gets a numeric prefix before its file name, and the page's links are
        // rewritten to those relative paths.
        assertTrue(index.readText().contains("href=\"files/1_avis.css\""))
        assertEquals("PNG", File(saved, "files/0_side1.png").readText())

        host.logIn(start)
        val main = host.follow(start)
        host.pass(3000)
        // With the site stopped and the device offline, only the saved copy can serve the
        // catalogue.
        site.stop(0)
        host.online(false)
        main.findViewById<View>(R.id.btnOpenInFullScreen).performClick()
        host.pass(1000)
        assertEquals(R.id.navigation_catalogue, main.destinationId())
        val page = main.supportFragmentManager.fragments.filterIsInstance<CatalogueFragment>().single().requireView()
        val offline = page.findViewById<WebView>(R.id.wv_catalogue_pdf_offline)
        val online = page.findViewById<WebView>(R.id.wv_catalogue_pdf_online)
        // The offline WebView is given the saved index.html as a file URL under filesDir.
        assertEquals("file://${main.filesDir}/${saved.name}/index.html", shadowOf(offline).lastLoadedUrl)
        // the WebViews report back: the saved copy loads, the online page finds no network
        shadowOf(offline).webViewClient.run {
            // Robolectric's WebView only records the URL it was asked to load, so the client
            // callbacks are called here in the order a real load would call them.
            onPageStarted(offline, shadowOf(offline).lastLoadedUrl, null)
            onPageFinished(offline, shadowOf(offline).lastLoadedUrl)
        }
        @Suppress("DEPRECATION")
        shadowOf(online).webViewClient.onReceivedError(online, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", url)
        assertEquals(View.INVISIBLE, online.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading).visibility)

        // when the saved copy can't be read either, the error page takes its place
        @Suppress("DEPRECATION")
        shadowOf(offline).webViewClient.onReceivedError(offline, WebViewClient.ERROR_FILE_NOT_FOUND, "net::ERR_FILE_NOT_FOUND", url)
        assertEquals("file:///android_asset/error404.html", shadowOf(offline).lastLoadedUrl)
    }
}
