/*
 * Dagger factory that builds a GpsStateReceiver from the ResourceProvider held in contextProvider.
 */
package com.valvavan.rennenia.services;

import unnamed.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GpsStateReceiver_Factory implements Factory<GpsStateReceiver> {
  /**
   * Despite its name, this holds a ResourceProvider. That value is GpsStateReceiver's only
   * constructor argument.
   */
  private final Provider<ResourceProvider> contextProvider;

  public GpsStateReceiver_Factory(Provider<ResourceProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GpsStateReceiver_Factory create(Provider<ResourceProvider> contextProvider) {
    return new GpsStateReceiver_Factory(contextProvider);
  }

  /**
   * Builds the receiver directly from a ResourceProvider the caller already holds, without going
   * through a provider.
   */
  public static GpsStateReceiver newInstance(ResourceProvider context) {
    return new GpsStateReceiver(context);
  }

  @Override
  public GpsStateReceiver get() {
    // Returns a new receiver on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }
}
