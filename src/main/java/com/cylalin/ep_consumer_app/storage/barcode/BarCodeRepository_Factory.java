/*
 * Supplies BarCodeRepository instances for Dagger. Each get call pulls a BarCodeDao from the
 * provider and passes it to newInstance, which builds a new repository. create only wraps a
 * provider in a new factory and builds no repository.
 */
package com.cylalin.ep_consumer_app.storage.barcode;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BarCodeRepository_Factory implements Factory<BarCodeRepository> {
  private final Provider<BarCodeDao> barCodeDaoProvider;

  public BarCodeRepository_Factory(Provider<BarCodeDao> barCodeDaoProvider) {
    this.barCodeDaoProvider = barCodeDaoProvider;
  }

  @Override
  public BarCodeRepository get() {
    return newInstance(barCodeDaoProvider.get());
  }

  public static BarCodeRepository_Factory create(Provider<BarCodeDao> barCodeDaoProvider) {
    return new BarCodeRepository_Factory(barCodeDaoProvider);
  }

  public static BarCodeRepository newInstance(BarCodeDao barCodeDao) {
    return new BarCodeRepository(barCodeDao);
  }
}
