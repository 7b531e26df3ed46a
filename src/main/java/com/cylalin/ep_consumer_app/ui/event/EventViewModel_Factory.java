/*
 * Creates EventViewModel objects from an EventDao and an EventApiService. The factory keeps one
 * provider for each; get asks both for a value at call time, dao first, and passes them to
 * newInstance, which calls the view model constructor, while create only wraps the providers in a
 * new factory.
 */
package com.cylalin.ep_consumer_app.ui.event;

import com.cylalin.ep_consumer_app.network.data.events.EventApiService;
import com.cylalin.ep_consumer_app.storage.event.EventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<EventApiService> eventApiServiceProvider;

  public EventViewModel_Factory(Provider<EventDao> eventDaoProvider,
      Provider<EventApiService> eventApiServiceProvider) {
    this.eventDaoProvider = eventDaoProvider;
    this.eventApiServiceProvider = eventApiServiceProvider;
  }

  @Override
  public EventViewModel get() {
    return newInstance(eventDaoProvider.get(), eventApiServiceProvider.get());
  }

  public static EventViewModel_Factory create(Provider<EventDao> eventDaoProvider,
      Provider<EventApiService> eventApiServiceProvider) {
    return new EventViewModel_Factory(eventDaoProvider, eventApiServiceProvider);
  }

  /**
   * Takes the values directly, bypassing the providers.
   */
  public static EventViewModel newInstance(EventDao eventDao, EventApiService eventApiService) {
    return new EventViewModel(eventDao, eventApiService);
  }
}
