/*
 * Creates a DealListAdapter from a list of Deal items taken from the stored provider; get reads
 * the provider on each call and delegates to newInstance, which invokes the adapter constructor.
 */
package com.cylalin.ep_consumer_app.ui.deals.adapters;

import com.cylalin.ep_consumer_app.network.data.deal.models.Deal;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DealListAdapter_Factory implements Factory<DealListAdapter> {
  private final Provider<List<Deal>> dealsProvider;

  public DealListAdapter_Factory(Provider<List<Deal>> dealsProvider) {
    this.dealsProvider = dealsProvider;
  }

  @Override
  public DealListAdapter get() {
    return newInstance(dealsProvider.get());
  }

  public static DealListAdapter_Factory create(Provider<List<Deal>> dealsProvider) {
    return new DealListAdapter_Factory(dealsProvider);
  }

  /**
   * Usable without any provider when the list is already at hand.
   */
  public static DealListAdapter newInstance(List<Deal> deals) {
    return new DealListAdapter(deals);
  }
}
