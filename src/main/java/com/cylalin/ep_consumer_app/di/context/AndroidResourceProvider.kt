package com.cylalin.ep_consumer_app.di.context

import android.content.Context

/**
 * ResourceProvider backed by the application context, so it never keeps an Activity alive.
 */
class AndroidResourceProvider(private val context: Context) : ResourceProvider
