package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.providers.OrderProvider;

import unnamed.AnalyticsTracker3;
import unnamed.EventBus2;
import unnamed.LocationSender;
import unnamed.qz2;
import unnamed.w48;

/**
 * Every get() creates a new LocationProcess and pulls all six dependencies from their providers at
 * that moment.
 */
public final class LocationProcess_Factory implements qz2<LocationProcess> {
  private final w48<EventBus2> rxBusProvider;

  private final w48<OrderProvider> orderProvider;

  private final w48<ProfileManager> profileManagerProvider;

  /**
   * Despite its name, this supplies a LocationSender.
   */
  private final w48<LocationSender> geographicPositionControllerProvider;

  private final w48<AnalyticsTracker3> analyticsManagerProvider;

  private final w48<Context> contextProvider;

  public LocationProcess_Factory(w48<EventBus2> rxBusProvider,
      w48<OrderProvider> orderProvider, w48<ProfileManager> profileManagerProvider,
      w48<LocationSender> geographicPositionControllerProvider,
      w48<AnalyticsTracker3> analyticsManagerProvider, w48<Context> contextProvider) {
    this.rxBusProvider = rxBusProvider;
    this.orderProvider = orderProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.geographicPositionControllerProvider = geographicPositionControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static LocationProcess_Factory create(w48<EventBus2> rxBusProvider,
      w48<OrderProvider> orderProvider, w48<ProfileManager> profileManagerProvider,
      w48<LocationSender> geographicPositionControllerProvider,
      w48<AnalyticsTracker3> analyticsManagerProvider, w48<Context> contextProvider) {
    return new LocationProcess_Factory(rxBusProvider, orderProvider, profileManagerProvider, geographicPositionControllerProvider, analyticsManagerProvider, contextProvider);
  }

  public static LocationProcess newInstance(EventBus2 rxBus, OrderProvider orderProvider,
      ProfileManager profileManager, LocationSender geographicPositionController,
      AnalyticsTracker3 analyticsManager, Context context) {
    // The argument order must match LocationProcess's constructor. All six parameter types differ,
    // so a swapped argument fails to compile.
    return new LocationProcess(rxBus, orderProvider, profileManager, geographicPositionController, analyticsManager, context);
  }

  @Override
  public LocationProcess get() {
    // Providers are called in declaration order, once each per get().
    return newInstance(rxBusProvider.get(), orderProvider.get(), profileManagerProvider.get(), geographicPositionControllerProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }
}
