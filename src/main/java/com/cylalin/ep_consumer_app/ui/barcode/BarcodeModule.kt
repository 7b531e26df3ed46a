/*
 * Wires the barcode screen into Dagger: it pulls in UserDataModule's bindings and contributes
 * BarcodeDialogViewModel to a multibound map of ViewModel providers.
 */
package com.cylalin.ep_consumer_app.ui.barcode

import androidx.lifecycle.ViewModel

import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.user.UserDataModule
import com.cylalin.ep_consumer_app.ui.barcode.view.BarcodeDialogViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        UserDataModule::class
    ]
)
internal abstract class BarcodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(BarcodeDialogViewModel::class)
    internal abstract fun bindBarcodeDialogViewModel(
        barcodeDialogViewModel: BarcodeDialogViewModel
    ): ViewModel

}
