/*
 * Supplies the app-wide bindings derived from the Application: the Context, Firebase handles, a
 * resource provider and the shared Moshi instance. It also declares the Glide subcomponent.
 */
package com.cylalin.ep_consumer_app.di

import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.cylalin.ep_consumer_app.common.json.IntToBooleanJsonAdapter
import com.cylalin.ep_consumer_app.common.json.IntToBooleanNullableJsonAdapter
import com.cylalin.ep_consumer_app.di.context.AndroidResourceProvider
import com.cylalin.ep_consumer_app.di.context.ResourceProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
	subcomponents = [
		GlideComponent::class
	]
)
class ApplicationModule {
	
	/**
	 * Every injected Context is the Application itself, so it lives as long as the process.
	 */
	@Provides
	@Singleton
	fun provideContext(application: Application): Context = application
	
	@Provides
	fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
		FirebaseAnalytics.getInstance(context)
	
	@Provides
	fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
		FirebaseRemoteConfig.getInstance()
	
	@Provides
	@Singleton
	fun resourceProvider(context: Context): ResourceProvider = AndroidResourceProvider(context)
	
	@Provides
	@Singleton
	fun provideMoshi(): Moshi {
		// Adapters added with add are tried before Moshi's built-ins. addLast puts the reflective
		// Kotlin factory after them, so it handles only types nothing else claims.
		return Moshi.Builder()
			.add(IntToBooleanJsonAdapter())
			.add(IntToBooleanNullableJsonAdapter())
			.addLast(KotlinJsonAdapterFactory())
			.build()
	}
}
