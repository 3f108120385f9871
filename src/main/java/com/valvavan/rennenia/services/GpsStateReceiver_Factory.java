package com.valvavan.rennenia.services;

import unnamed.ResourceProvider3;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GpsStateReceiver_Factory implements Factory<GpsStateReceiver> {
  /**
   * Despite its name, this holds a ResourceProvider3. That value is GpsStateReceiver's only
   * constructor argument.
   */
  private final Provider<ResourceProvider3> contextProvider;

  public GpsStateReceiver_Factory(Provider<ResourceProvider3> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GpsStateReceiver_Factory create(Provider<ResourceProvider3> contextProvider) {
    return new GpsStateReceiver_Factory(contextProvider);
  }

  public static GpsStateReceiver newInstance(ResourceProvider3 context) {
    return new GpsStateReceiver(context);
  }

  @Override
  public GpsStateReceiver get() {
    // Every call builds a new receiver.
    return newInstance(contextProvider.get());
  }
}
