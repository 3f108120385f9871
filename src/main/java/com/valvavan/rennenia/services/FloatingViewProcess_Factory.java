/*
 * Dagger factory that builds a FloatingViewProcess from the Context supplied by the stored
 * provider.
 */
package com.valvavan.rennenia.services;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FloatingViewProcess_Factory implements Factory<FloatingViewProcess> {
  private final Provider<Context> contextProvider;

  public FloatingViewProcess_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FloatingViewProcess_Factory create(Provider<Context> contextProvider) {
    return new FloatingViewProcess_Factory(contextProvider);
  }

  public static FloatingViewProcess newInstance(Context context) {
    return new FloatingViewProcess(context);
  }

  @Override
  public FloatingViewProcess get() {
    // Builds a new FloatingViewProcess on every call; nothing is cached here, and the provider is
    // queried each time.
    return newInstance(contextProvider.get());
  }
}
