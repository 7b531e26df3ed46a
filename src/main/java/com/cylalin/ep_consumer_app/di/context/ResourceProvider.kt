package com.cylalin.ep_consumer_app.di.context

/**
 * Gives access to app resources without handing a Context to the classes that need them.
 * ApplicationModule binds it as a singleton.
 */
interface ResourceProvider
