/*
 * Fills the viewModelFactory field of a BarcodeDialogFragment from a Dagger provider:
 * injectMembers fetches one factory per call and passes it to the static injectViewModelFactory,
 * which assigns the field.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeDialogFragment_MembersInjector implements MembersInjector<BarcodeDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BarcodeDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BarcodeDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BarcodeDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BarcodeDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BarcodeDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from this class, so it cannot be private in
    // BarcodeDialogFragment, and the fragment must be injected before it reads the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
