/*
 * A Dagger module that includes StampCardDataModule and adds StampCardViewModel and
 * StampDetailViewModel to a multibound map of ViewModels keyed by their class. A factory reading
 * that map can then build either one by class.
 */
package com.cylalin.ep_consumer_app.ui.stampcard

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.stampcard.StampCardDataModule
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampCardViewModel
import com.cylalin.ep_consumer_app.ui.stampcard.viewmodel.StampDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [StampCardDataModule::class])
abstract class StampCardUIModule {

    @Binds
    @IntoMap
    @ViewModelKey(StampCardViewModel::class)
    internal abstract fun bindStampCardViewModel(storeViewModel: StampCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StampDetailViewModel::class)
    internal abstract fun bindStampDetailViewModel(storeViewModel: StampDetailViewModel): ViewModel

}
