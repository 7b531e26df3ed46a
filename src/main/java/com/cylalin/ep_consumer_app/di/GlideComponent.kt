/*
 * Child graph of AppComponent that fills MyAppGlideModule's injected members from the parent's
 * bindings.
 */
package com.cylalin.ep_consumer_app.di

import dagger.Subcomponent

@Subcomponent(modules = [GlideBuilderModule::class])
interface GlideComponent {

	fun inject(appGlideModule: MyAppGlideModule)

	@Subcomponent.Builder
	interface Builder {
		fun glideModule(glideModule: GlideBuilderModule): Builder
		fun build(): GlideComponent
	}
}
