/*
 * Injects a ViewModelProvider.Factory into a DealFragment: injectMembers reads one factory from
 * the stored provider and forwards it to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field.
 */
package com.cylalin.ep_consumer_app.ui.deals.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealFragment_MembersInjector implements MembersInjector<DealFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DealFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DealFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DealFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector; any earlier value is overwritten.
   */
  public static void injectViewModelFactory(DealFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
