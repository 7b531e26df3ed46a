package com.cylalin.ep_consumer_app

import android.app.Application

import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.cylalin.ep_consumer_app.di.AppComponent
import com.cylalin.ep_consumer_app.di.DaggerAppComponent
import com.cylalin.ep_consumer_app.di.MyAppGlideModule

import timber.log.Timber

class EPConsumerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())

        // Reads the Firebase options from the google-services string resources; the push token
        // and messaging need the default app.
        FirebaseApp.initializeApp(this)

        // Built before any activity starts, because every activity and fragment injects itself
        // from this graph.
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)

        // No generated Glide module exists, so the app module is applied to Glide here.
        Glide.get(this).let { MyAppGlideModule().registerComponents(this, it, it.registry) }
    }

    companion object {
        // The JVM name keeps the property getter apart from getAppComponent(), which some
        // callers use.
        @get:JvmName("appComponent")
        lateinit var appComponent: AppComponent

        fun getAppComponent(): AppComponent = appComponent
    }
}
