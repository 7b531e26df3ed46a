package com.cylalin.ep_consumer_app

import dagger.Module

/**
 * Has no bindings: the activities are injected through AppComponent's inject methods.
 */
@Module
abstract class ActivityModule
