package com.cylalin.ep_consumer_app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cylalin.ep_consumer_app.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the factory that every activity and fragment injects. The feature modules bind their own
 * view models; only the splash view model has no feature module.
 */
@Module
abstract class ViewModelModule {
	
	@Binds
	internal abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
	
	@Binds
	@IntoMap
	@ViewModelKey(SplashViewModel::class)
	internal abstract fun bindSplashViewModel(vm: SplashViewModel): ViewModel
}
