package com.cylalin.ep_consumer_app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates every view model from the map that the @ViewModelKey bindings fill, so view models get
 * their constructor dependencies from the graph.
 */
@Singleton
class DaggerViewModelFactory @Inject constructor(
	private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
	
	/**
	 * An exact key wins; otherwise the first binding whose class is a subtype of the requested one.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val creator = creators[modelClass]
			?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
			?: throw IllegalArgumentException("Unknown view model class $modelClass")
		return creator.get() as T
	}
}
