/*
 * Reads catalogue text from remote config and downloads the remote catalogue site into app storage
 * in the background, once per URL, for CatalogueWebView's offline view to show.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.viewmodels

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylalin.ep_consumer_app.infrastructure.downloader.DefaultFileSaver
import com.cylalin.ep_consumer_app.infrastructure.downloader.WebpageDownloader
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CatalogueViewModel @Inject constructor() : ViewModel() {

    internal val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The value is read once from remote config at construction and is never changed afterwards in
     * this class.
     */
    private val _text = MutableLiveData<String>().apply {
        value = remoteConfig.getString("avis_stuff")
    }
    val text: LiveData<String> = _text

    fun downloadCatalogue(
        applicationContext: Context
    ) {
        viewModelScope.launch {
            // A download needs both a network and API level 26 or higher; otherwise the call does
            // nothing.
            if (NetworkUtil.isNetworkAvailable(applicationContext) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                try {
                    withContext(Dispatchers.IO) {
                        val zmagUrl = remoteConfig.getString("zmag_kundeavis_url")

                        // This uses the same folder rule as CatalogueWebView.setWebViewOffline, so
                        // the saved index.html lands where the offline view looks for it.
                        val siteDirectoryName = abs(zmagUrl.hashCode()).toString()
                        val siteDirectory = File(applicationContext.filesDir, siteDirectoryName)
                        val ind = File(siteDirectory, "index.html")

                        // An existing index.html skips the download, so each URL is fetched only
                        // once; a changed URL hashes to a new folder and is downloaded afresh.
                        if (!ind.exists()) {
                            Timber.i("Starting save catalogue")
                            val downloader = WebpageDownloader()
                            downloader.download(zmagUrl, DefaultFileSaver(siteDirectory))
                        }
                    }
                } catch (e: Exception) {
                    // A failed download is only printed; the coroutine ends quietly and nothing
                    // reports it to the UI.
                    e.printStackTrace()
                }
            }
        }
    }
}
