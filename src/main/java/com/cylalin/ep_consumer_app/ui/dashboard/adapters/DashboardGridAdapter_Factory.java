/*
 * Creates DashboardGridAdapter objects from a list of Dashboard items and a FirebaseAnalytics
 * instance, both drawn from providers the factory holds. get fetches both values at call time and
 * passes them to newInstance, which calls the adapter constructor directly; create and the
 * constructor only store the providers.
 */
package com.cylalin.ep_consumer_app.ui.dashboard.adapters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DashboardGridAdapter_Factory implements Factory<DashboardGridAdapter> {
  private final Provider<List<Dashboard>> listProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public DashboardGridAdapter_Factory(Provider<List<Dashboard>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.listProvider = listProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public DashboardGridAdapter get() {
    // Arguments are fetched in constructor order, list first, then analytics.
    return newInstance(listProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static DashboardGridAdapter_Factory create(Provider<List<Dashboard>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new DashboardGridAdapter_Factory(listProvider, firebaseAnalyticsProvider);
  }

  public static DashboardGridAdapter newInstance(List<Dashboard> list,
      FirebaseAnalytics firebaseAnalytics) {
    return new DashboardGridAdapter(list, firebaseAnalytics);
  }
}
