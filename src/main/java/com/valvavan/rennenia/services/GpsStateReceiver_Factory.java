package com.valvavan.rennenia.services;

import unnamed.ResourceProvider3;
import unnamed.qz2;
import unnamed.w48;

public final class GpsStateReceiver_Factory implements qz2<GpsStateReceiver> {
  /**
   * Despite its name, this holds a ResourceProvider3. That value is GpsStateReceiver's only
   * constructor argument.
   */
  private final w48<ResourceProvider3> contextProvider;

  public GpsStateReceiver_Factory(w48<ResourceProvider3> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GpsStateReceiver_Factory create(w48<ResourceProvider3> contextProvider) {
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
