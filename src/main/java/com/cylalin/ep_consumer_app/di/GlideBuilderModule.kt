/*
 * Empty module with no bindings; GlideComponent's builder accepts it.
 */
package com.cylalin.ep_consumer_app.di

import dagger.Module

@Module
class GlideBuilderModule
