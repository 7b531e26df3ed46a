/*
 * Sets the viewModelFactory field of a DealListFragment. create and the constructor keep a
 * provider of ViewModelProvider.Factory; injectMembers resolves it once per call and hands the
 * result to injectViewModelFactory, which writes the field with no checks, so whatever the
 * provider returns, null included, lands in the field.
 */
package com.cylalin.ep_consumer_app.ui.deals.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealListFragment_MembersInjector
    implements MembersInjector<DealListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DealListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DealListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DealListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DealListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
