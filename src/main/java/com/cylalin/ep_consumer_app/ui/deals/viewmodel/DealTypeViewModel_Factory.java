/*
 * Produces DealTypeViewModel objects for Dagger; get forwards to newInstance, which calls the
 * no-argument constructor, so every call returns a fresh view model.
 */
package com.cylalin.ep_consumer_app.ui.deals.viewmodel;

import dagger.internal.Factory;

public final class DealTypeViewModel_Factory implements Factory<DealTypeViewModel> {
  @Override
  public DealTypeViewModel get() {
    return newInstance();
  }

  public static DealTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealTypeViewModel newInstance() {
    return new DealTypeViewModel();
  }

  /**
   * Loaded on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DealTypeViewModel_Factory INSTANCE = new DealTypeViewModel_Factory();
  }
}
