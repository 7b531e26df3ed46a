/*
 * Builds BarcodeDialogViewModel instances for Dagger from two providers, one for the API service
 * and one for the barcode repository.
 */
package com.cylalin.ep_consumer_app.ui.barcode.view;

import com.cylalin.ep_consumer_app.network.data.user.UserDataApiService;
import com.cylalin.ep_consumer_app.storage.barcode.BarCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeDialogViewModel_Factory implements Factory<BarcodeDialogViewModel> {
  /**
   * Held as providers rather than instances, so each get resolves its dependencies at the time of
   * the call.
   */
  private final Provider<UserDataApiService> userDataApiServiceProvider;

  private final Provider<BarCodeRepository> barCodeRepositoryProvider;

  public BarcodeDialogViewModel_Factory(
      Provider<UserDataApiService> userDataApiServiceProvider,
      Provider<BarCodeRepository> barCodeRepositoryProvider) {
    this.userDataApiServiceProvider = userDataApiServiceProvider;
    this.barCodeRepositoryProvider = barCodeRepositoryProvider;
  }

  @Override
  public BarcodeDialogViewModel get() {
    // Both providers are asked on every get, in constructor order, and a new view model is
    // returned each time; nothing is cached here.
    return newInstance(userDataApiServiceProvider.get(), barCodeRepositoryProvider.get());
  }

  public static BarcodeDialogViewModel_Factory create(
      Provider<UserDataApiService> userDataApiServiceProvider,
      Provider<BarCodeRepository> barCodeRepositoryProvider) {
    return new BarcodeDialogViewModel_Factory(userDataApiServiceProvider, barCodeRepositoryProvider);
  }

  /**
   * get calls this after resolving both providers, and callers that already hold both dependencies
   * can call it directly.
   */
  public static BarcodeDialogViewModel newInstance(UserDataApiService userDataApiService,
      BarCodeRepository barCodeRepository) {
    return new BarcodeDialogViewModel(userDataApiService, barCodeRepository);
  }
}
