/*
 * Builds DealViewModel objects from a DealRepository and a CampaignApiService, each drawn from a
 * provider the factory stores. create wraps the two providers in a new factory; get resolves both
 * at call time and passes them to newInstance, which runs the view model constructor.
 */
package com.cylalin.ep_consumer_app.ui.deals.viewmodel;

import com.cylalin.ep_consumer_app.network.data.campaign.CampaignApiService;
import com.cylalin.ep_consumer_app.storage.deal.DealRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealViewModel_Factory implements Factory<DealViewModel> {
  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<CampaignApiService> campaignApiServiceProvider;

  public DealViewModel_Factory(Provider<DealRepository> dealRepositoryProvider,
      Provider<CampaignApiService> campaignApiServiceProvider) {
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.campaignApiServiceProvider = campaignApiServiceProvider;
  }

  @Override
  public DealViewModel get() {
    // The repository is resolved before the API service, and both come from their providers anew
    // on every get.
    return newInstance(dealRepositoryProvider.get(), campaignApiServiceProvider.get());
  }

  public static DealViewModel_Factory create(Provider<DealRepository> dealRepositoryProvider,
      Provider<CampaignApiService> campaignApiServiceProvider) {
    return new DealViewModel_Factory(dealRepositoryProvider, campaignApiServiceProvider);
  }

  public static DealViewModel newInstance(DealRepository dealRepository,
      CampaignApiService campaignApiService) {
    return new DealViewModel(dealRepository, campaignApiService);
  }
}
