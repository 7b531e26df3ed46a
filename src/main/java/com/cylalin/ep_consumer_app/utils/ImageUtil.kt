/*
 * Loads an image from a URL off the main thread and shows it in an ImageView: a coroutine on the
 * IO dispatcher opens a Firebase Performance-instrumented connection and decodes the stream into a
 * Bitmap, then switches to Main to set it.
 */
package com.cylalin.ep_consumer_app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ImageUtil {

    companion object {
        fun getBitmapFromUrl(ivImage: ImageView, url: String) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val bitmap = getBitmap(url)
                    withContext(Dispatchers.Main) {
                        ivImage.setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    // Any failure, from a malformed URL to network or decode errors, is only
                    // logged, and the view keeps its old image.
                    Timber.e(e)
                }
            }
        }

        private fun getBitmap(imageUrl: String): Bitmap {
            val instrument: URLConnection =
                FirebasePerfUrlConnection.instrument(URL(imageUrl).openConnection()) as URLConnection
            // use closes the input stream once decoding finishes or throws.
            return instrument.getInputStream().use { BitmapFactory.decodeStream(it) }
        }

        private fun isUrlValid(url: String): Boolean {
            try {
                URL(url).toURI()
                return true
            } catch (e: MalformedURLException) {
                return false
            } catch (e: URISyntaxException) {
                return false
            }
        }
    }
}
