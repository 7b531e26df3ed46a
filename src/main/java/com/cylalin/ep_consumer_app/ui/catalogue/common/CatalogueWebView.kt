/*
 * Drives two WebViews for the catalogue, and both use the same remote-config URL: one shows a copy
 * already downloaded into app storage, the other loads the live site. init sets up both views and
 * hides the online one while it loads. When a network is present, init then asks the view model to
 * download the site. Each view's client keeps a State flag: onPageStarted sets Loading, error
 * callbacks set Fail, and onPageFinished reveals the page and hides the spinner only while the
 * flag is still Loading.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.StrictMode
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.webkit.WebViewAssetLoader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import java.io.File
import kotlin.ReplaceWith
import kotlin.math.abs

class CatalogueWebView(
    private val catalogueViewModel: CatalogueViewModel,
    private val wvCataloguePdfOffline: WebView,
    private val wvCataloguePdfOnline: WebView,
    private val loading: ProgressBar
) {
    companion object {
        private const val ERR_UNKNOWN_URL_SCHEME = "ERR_UNKNOWN_URL_SCHEME"
        private const val ERR_FILE_NOT_FOUND = "ERR_FILE_NOT_FOUND"
    }

    /**
     * A Fail set by an error callback makes the following onPageFinished skip the success steps;
     * only the next onPageStarted resets it.
     */
    private var isOnlineLoaded = State.Loading
    private var isOfflineLoaded = State.Loading

    fun init(
        context: Context
    ) {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val catalogueUrl = firebaseRemoteConfig.getString("zmag_kundeavis_url")

        // The spinner stays visible until one of the two views finishes a page without an error.
        loading.visibility = View.VISIBLE

        setWebViewOffline(context, catalogueUrl)
        setWebViewOnline(catalogueUrl)

        // The view is hidden right after its load starts, so a failed remote page is never shown;
        // onPageFinished makes it visible only on success.
        wvCataloguePdfOnline.visibility = View.INVISIBLE

        // The download starts after the offline view is set up, so a copy saved now is not shown
        // by this call; the offline view loads only an index.html that already existed.
        if (NetworkUtil.isNetworkAvailable(context)) {
            catalogueViewModel.downloadCatalogue(context)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewOffline(
        context: Context,
        catalogueUrl: String
    ) {
        val webSettings = wvCataloguePdfOffline.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        val siteDirectoryName = abs(catalogueUrl.hashCode()).toString()
        val siteDirectory = File(context.filesDir, siteDirectoryName)
        val url = "file://" + context.filesDir + "/" + siteDirectoryName + "/index.html"

        // For any request the loader does not match, it returns null and the WebView loads the
        // resource itself.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                "/assets/",
                WebViewAssetLoader.AssetsPathHandler(context)
            )
            .addPathHandler(
                "/$siteDirectoryName/",
                WebViewAssetLoader.InternalStoragePathHandler(context, context.filesDir)
            )
            .build()

        wvCataloguePdfOffline.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Fail is set before the fallback, so the failed load's onPageFinished does not
                // count as success; loading error404.html starts a new cycle whose finish sets
                // Loaded and hides the spinner.
                isOfflineLoaded = State.Fail
                error?.let { err ->
                    val errMessage = err.description ?: ""
                    // A null description counts as empty; a missing file or an unknown error swaps
                    // in the bundled error page, and any other error leaves the view as it is.
                    if (errMessage.contains(ERR_FILE_NOT_FOUND) ||
                        err.errorCode == WebViewClient.ERROR_UNKNOWN
                    ) {
                        wvCataloguePdfOffline.loadUrl("file:///android_asset/error404.html")
                    }
                }
                super.onReceivedError(view, request, error)
            }

            // This is the older-API form of the callback above, with the same fallback rule, and
            // it does not call super.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                isOfflineLoaded = State.Fail
                if (description?.contains(ERR_FILE_NOT_FOUND) ?: false ||
                    errorCode == WebViewClient.ERROR_UNKNOWN
                ) {
                    wvCataloguePdfOffline.loadUrl("file:///android_asset/error404.html")
                }
            }

            // Returns null when the request or its URL is null, so the WebView handles that
            // request normally.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return request?.url?.let {
                    assetLoader.shouldInterceptRequest(it)
                }
            }

            // With a network, the cache is cleared (disk files included) so that
            // LOAD_CACHE_ELSE_NETWORK fetches resources fresh; offline, the cache is kept so
            // cached resources can still be reused.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isOfflineLoaded = State.Loading
                if (NetworkUtil.isNetworkAvailable(context)) {
                    view?.clearCache(true)
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (isOfflineLoaded == State.Loading) {
                    isOfflineLoaded = State.Loaded
                    loading.visibility = View.GONE
                }
                super.onPageFinished(view, url)
            }

            @Suppress("OverridingDeprecatedMember")
            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("true")
            )
            // Returning true claims every link navigation, so a tap never moves this view away
            // from the catalogue; the loadUrl calls in this class do not pass through here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }

        // The page loads only when a downloaded copy exists; otherwise this view stays blank and
        // the spinner waits for the online view.
        File(siteDirectory, "index.html").also {
            if (it.exists()) {
                wvCataloguePdfOffline.loadUrl(url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewOnline(
        url: String
    ) {
        wvCataloguePdfOnline.settings.apply {
            builtInZoomControls = true
            javaScriptEnabled = true
        }
        wvCataloguePdfOnline.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // If the error's description mentions ERR_UNKNOWN_URL_SCHEME, the view stays
                // visible; any other described error hides it, and a null error only sets Fail.
                isOnlineLoaded = State.Fail
                error?.let { err ->
                    val errMessage = err.description ?: ""
                    if (!errMessage.contains(ERR_UNKNOWN_URL_SCHEME)) {
                        wvCataloguePdfOnline.visibility = View.INVISIBLE
                    }
                }

                super.onReceivedError(view, request, error)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // This older-API form hides the view on every error, with no exception for unknown
                // schemes.
                isOnlineLoaded = State.Fail
                wvCataloguePdfOnline.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isOnlineLoaded = State.Loading
                super.onPageStarted(view, url, favicon)
            }

            // Only a load that reaches here without an error shows the view; the spinner is hidden
            // here even if the offline view already hid it.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isOnlineLoaded == State.Loading) {
                    isOnlineLoaded = State.Loaded
                    loading.visibility = View.GONE
                    wvCataloguePdfOnline.visibility = View.VISIBLE
                }
                super.onPageFinished(view, url)
            }

            @Suppress("OverridingDeprecatedMember")
            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("true")
            )
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }
        // This is set before loadUrl, so even the first load prefers cached resources.
        wvCataloguePdfOnline.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        wvCataloguePdfOnline.loadUrl(url)

    }

    /**
     * Fail is cleared only by the next onPageStarted on the same view.
     */
    enum class State { Loading, Fail, Loaded }
}
