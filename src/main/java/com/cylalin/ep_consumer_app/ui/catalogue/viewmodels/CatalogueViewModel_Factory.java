/*
 * Builds CatalogueViewModel objects for Dagger; get forwards to newInstance, which calls the
 * no-argument constructor, so each call yields a new view model.
 */
package com.cylalin.ep_consumer_app.ui.catalogue.viewmodels;

import dagger.internal.Factory;

public final class CatalogueViewModel_Factory implements Factory<CatalogueViewModel> {
  @Override
  public CatalogueViewModel get() {
    return newInstance();
  }

  public static CatalogueViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogueViewModel newInstance() {
    return new CatalogueViewModel();
  }

  /**
   * The nested holder defers building the one shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CatalogueViewModel_Factory INSTANCE = new CatalogueViewModel_Factory();
  }
}
