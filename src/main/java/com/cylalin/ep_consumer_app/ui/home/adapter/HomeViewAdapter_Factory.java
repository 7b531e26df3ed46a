/*
 * Builds a HomeViewAdapter from three view models, for catalogue, campaign and deal type, plus a
 * flag for whether the user is authenticated. The factory stores one provider per argument; get
 * asks each provider for its value in constructor order and passes the results to newInstance,
 * which calls the adapter constructor.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter;

import com.cylalin.ep_consumer_app.ui.campaign.viewmodels.CampaignViewModel;
import com.cylalin.ep_consumer_app.ui.catalogue.viewmodels.CatalogueViewModel;
import com.cylalin.ep_consumer_app.ui.deals.viewmodel.DealTypeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewAdapter_Factory implements Factory<HomeViewAdapter> {
  private final Provider<CatalogueViewModel> catalogueViewModelProvider;

  private final Provider<CampaignViewModel> campaignViewModelProvider;

  private final Provider<DealTypeViewModel> dealTypeViewModelProvider;

  /**
   * Boxed value that is unboxed when passed to newInstance, so a null Boolean would throw
   * NullPointerException.
   */
  private final Provider<Boolean> isUserAuthenticatedProvider;

  public HomeViewAdapter_Factory(Provider<CatalogueViewModel> catalogueViewModelProvider,
      Provider<CampaignViewModel> campaignViewModelProvider,
      Provider<DealTypeViewModel> dealTypeViewModelProvider,
      Provider<Boolean> isUserAuthenticatedProvider) {
    this.catalogueViewModelProvider = catalogueViewModelProvider;
    this.campaignViewModelProvider = campaignViewModelProvider;
    this.dealTypeViewModelProvider = dealTypeViewModelProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
  }

  @Override
  public HomeViewAdapter get() {
    // Each view model comes from its own provider, so whether the adapter shares instances with
    // other screens depends on how those bindings are scoped.
    return newInstance(catalogueViewModelProvider.get(), campaignViewModelProvider.get(), dealTypeViewModelProvider.get(), isUserAuthenticatedProvider.get());
  }

  public static HomeViewAdapter_Factory create(
      Provider<CatalogueViewModel> catalogueViewModelProvider,
      Provider<CampaignViewModel> campaignViewModelProvider,
      Provider<DealTypeViewModel> dealTypeViewModelProvider,
      Provider<Boolean> isUserAuthenticatedProvider) {
    return new HomeViewAdapter_Factory(catalogueViewModelProvider, campaignViewModelProvider, dealTypeViewModelProvider, isUserAuthenticatedProvider);
  }

  /**
   * Takes a primitive boolean, so the adapter receives the flag's value at build time rather than
   * the provider.
   */
  public static HomeViewAdapter newInstance(CatalogueViewModel catalogueViewModel,
      CampaignViewModel campaignViewModel, DealTypeViewModel dealTypeViewModel,
      boolean isUserAuthenticated) {
    return new HomeViewAdapter(catalogueViewModel, campaignViewModel, dealTypeViewModel, isUserAuthenticated);
  }
}
