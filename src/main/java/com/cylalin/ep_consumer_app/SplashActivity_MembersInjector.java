/*
 * Fills a SplashActivity's viewModelFactory field for Dagger. The injector holds a Provider of
 * ViewModelProvider.Factory, and each injectMembers call asks that provider for a factory. It then
 * writes the factory into the activity through the static injectViewModelFactory, which can also
 * be called directly with a factory already in hand.
 */
package com.cylalin.ep_consumer_app;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SplashActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // get() runs on every injection, so the activity receives whatever instance the provider
        // hands out at that moment.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
