package com.cylalin.ep_consumer_app.di

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.cylalin.ep_consumer_app.EPConsumerApplication

import java.io.InputStream

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Makes Glide load every URL through the app's OkHttpClient, so images get the same interceptors
 * and timeouts as the API calls. Glide's annotation processor does not run, so nothing generated
 * finds this module: EPConsumerApplication hands it the running Glide after the graph is built.
 */
class MyAppGlideModule : AppGlideModule() {
	
	@Inject
	lateinit var okHttpClient: OkHttpClient
	
	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		EPConsumerApplication.appComponent.glideComponentBuilder().build().inject(this)
		registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
	}
}
