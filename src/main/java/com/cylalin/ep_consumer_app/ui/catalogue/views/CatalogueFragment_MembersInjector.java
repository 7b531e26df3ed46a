/*
 * Supplies a CatalogueFragment with its ViewModelProvider.Factory after the fragment exists.
 * injectMembers pulls one factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the fragment's field directly, so that field must be
 * reachable from this package.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogueFragment_MembersInjector
    implements MembersInjector<CatalogueFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CatalogueFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogueFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CatalogueFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogueFragment instance) {
    // The provider is queried on each call, so whether fragments share one factory depends on how
    // it is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CatalogueFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
