/*
 * Registers the widget view models with Dagger. Each method binds a constructor-injected view
 * model into a multibound map, keyed by the class given to ViewModelKey, so that code holding that
 * map can create the view model by its class.
 */
package com.cylalin.ep_consumer_app.widgets

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.widgets.appbar.AppBarViewModel
import com.cylalin.ep_consumer_app.widgets.button.LoadingButtonViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Only abstract bindings are declared here, so Dagger generates them and no instance of this
 * module is needed.
 */
@Module
abstract class WidgetModule {

    @Binds
    @IntoMap
    @ViewModelKey(AppBarViewModel::class)
    internal abstract fun bindAppBarViewModel(vm: AppBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageChangeViewModel::class)
    internal abstract fun bindPageChangeViewModel(vm: PageChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScrollViewModel::class)
    internal abstract fun bindScrollViewModel(vm: ScrollViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RefreshPageViewModel::class)
    internal abstract fun bindRefreshPageViewModel(vm: RefreshPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoadingButtonViewModel::class)
    internal abstract fun bindLoadingButtonViewModel(vm: LoadingButtonViewModel): ViewModel
}
