/*
 * Dagger module that binds PhoneNumberViewModel into the multibound ViewModel map, keyed by its
 * class through ViewModelKey.
 */
package com.cylalin.ep_consumer_app.ui.phonenumber

import androidx.lifecycle.ViewModel

import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PhoneNumberModule {
  @Binds
  @IntoMap
  @ViewModelKey(PhoneNumberViewModel::class)
  internal abstract fun bindPhoneNumberViewModel(phoneNumberViewModel: PhoneNumberViewModel): ViewModel
}
