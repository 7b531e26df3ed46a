/*
 * Adds five view models to a Dagger multibound Map<Class, ViewModel>, each under its own class
 * key. It includes UserDataModule so the dependencies of these view models can be provided in the
 * same graph. Each @Binds method only maps an injectable implementation to the ViewModel type, and
 * Dagger generates the code behind it.
 */
package com.cylalin.ep_consumer_app.ui.user

import androidx.lifecycle.ViewModel
import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.user.UserDataModule
import com.cylalin.ep_consumer_app.ui.user.viewmodels.BottomSheetDialogViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.RegisterViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.SecurityCodeViewModel
import com.cylalin.ep_consumer_app.ui.user.viewmodels.UserViewModel
import com.cylalin.ep_consumer_app.ui.userpage.UserPageViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        UserDataModule::class
    ]
)
abstract class UserModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    internal abstract fun bindUserViewModel(userViewModel: UserViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(UserPageViewModel::class)
    internal abstract fun bindUserPageViewModel(vm: UserPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BottomSheetDialogViewModel::class)
    internal abstract fun bindBottomSheetDialogViewModel(vm: BottomSheetDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    internal abstract fun bindRegisterViewModel(vm: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecurityCodeViewModel::class)
    internal abstract fun bindSecurityCodeViewModel(vm: SecurityCodeViewModel): ViewModel
}
