/*
 * Dagger factory for LocationProcess. The constructor stores six providers, and get() pulls one
 * value from each and passes them to newInstance. newInstance calls the LocationProcess
 * constructor with the same six values in the same order. The static create and newInstance build
 * the factory or the process without an instance of this class.
 */
package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.providers.OrderProvider;

import unnamed.ValvavanAnalyticsManager;
import unnamed.RxBus;
import unnamed.LocationSender;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationProcess_Factory implements Factory<LocationProcess> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<OrderProvider> orderProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Holds a LocationSender; the name geographicPositionControllerProvider is kept through create,
   * the constructor and the matching parameter of newInstance.
   */
  private final Provider<LocationSender> geographicPositionControllerProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order rxBus, order provider, profile manager, location sender, analytics
   * manager, context must match create and newInstance.
   */
  public LocationProcess_Factory(Provider<RxBus> rxBusProvider,
      Provider<OrderProvider> orderProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LocationSender> geographicPositionControllerProvider,
      Provider<ValvavanAnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    this.rxBusProvider = rxBusProvider;
    this.orderProvider = orderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.geographicPositionControllerProvider = geographicPositionControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static LocationProcess_Factory create(Provider<RxBus> rxBusProvider,
      Provider<OrderProvider> orderProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LocationSender> geographicPositionControllerProvider,
      Provider<ValvavanAnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    return new LocationProcess_Factory(rxBusProvider, orderProvider, profileManagerProvider, geographicPositionControllerProvider, analyticsManagerProvider, contextProvider);
  }

  public static LocationProcess newInstance(RxBus rxBus, OrderProvider orderProvider,
      ProfileManager profileManager, LocationSender geographicPositionController,
      ValvavanAnalyticsManager analyticsManager, Context context) {
    return new LocationProcess(rxBus, orderProvider, profileManager, geographicPositionController, analyticsManager, context);
  }

  @Override
  public LocationProcess get() {
    // Each call builds a new LocationProcess, and the providers are queried in argument order,
    // with context last.
    return newInstance(rxBusProvider.get(), orderProvider.get(), profileManagerProvider.get(), geographicPositionControllerProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }
}
