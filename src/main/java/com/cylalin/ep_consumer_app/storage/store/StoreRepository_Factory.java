/*
 * Supplies StoreRepository objects to Dagger by pairing a StoreDao provider with the repository
 * constructor; create builds the factory, and newInstance builds a repository from a dao already
 * in hand.
 */
package com.cylalin.ep_consumer_app.storage.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<StoreDao> storeDaoProvider;

  public StoreRepository_Factory(Provider<StoreDao> storeDaoProvider) {
    this.storeDaoProvider = storeDaoProvider;
  }

  @Override
  public StoreRepository get() {
    // The provider is asked again on every get, and a new repository is built each time.
    return newInstance(storeDaoProvider.get());
  }

  public static StoreRepository_Factory create(Provider<StoreDao> storeDaoProvider) {
    return new StoreRepository_Factory(storeDaoProvider);
  }

  public static StoreRepository newInstance(StoreDao storeDao) {
    return new StoreRepository(storeDao);
  }
}
