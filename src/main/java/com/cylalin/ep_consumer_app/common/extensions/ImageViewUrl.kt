/*
 * Loads remote images in three ways: URL.toBitmap decodes a stream synchronously, preloadImage
 * fills Glide's caches, and setImageUrl shows an image with placeholder and error drawables. Both
 * Glide paths cache with DiskCacheStrategy.ALL. Exceptions are printed and swallowed, never
 * rethrown.
 */
package com.cylalin.ep_consumer_app.common.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.cylalin.ep_consumer_app.R
import java.io.IOException
import java.net.URL

/**
 * Blocks the calling thread on the network. It returns null on IOException, and also when
 * decodeStream cannot decode the data.
 */
fun URL.toBitmap(): Bitmap? {
  return try {
    FirebasePerfUrlConnection.openStream(this).use { BitmapFactory.decodeStream(it) }
  } catch (e: IOException) {
    null
  }
}

fun preloadImage(context: Context, url: String) {
  try {
    // A non-Activity context makes this cast throw, and the catch below absorbs it, so nothing is
    // preloaded.
    if (!(context as Activity).isDestroyed) {
      // The application context keeps the request from being tied to this activity's lifecycle.
      Glide
        .with(context.applicationContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .error(R.drawable.image_not_found)
        .preload()
    }
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
}

fun ImageView.setImageUrl(
  url: String,
  errDrawable: Int? = null,
  errCallBack: (() -> Unit)? = null
) {
  try {
    // Without errDrawable, a failed load shows the same drawable as the placeholder.
    val errorResId = errDrawable ?: R.drawable.placeholder
    Glide.with(context)
      .load(url)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .placeholder(R.drawable.placeholder)
      .error(errorResId)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          try {
            errCallBack?.invoke()
            // Resumes a postponed enter transition even on failure, so the screen is not left
            // waiting. For a non-Activity context the cast throws and is only printed.
            ActivityCompat.startPostponedEnterTransition(context as Activity)
            // FIT_CENTER applies to the error drawable shown after this returns.
            scaleType = ImageView.ScaleType.FIT_CENTER
          } catch (ex: Exception) {
            ex.printStackTrace()
          }
          // Returning false lets Glide still put the error drawable into the view.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          try {
            ActivityCompat.startPostponedEnterTransition(context as Activity)
          } catch (ex: Exception) {
            ex.printStackTrace()
          }
          return false
        }
      })
      .into(this)
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
}
