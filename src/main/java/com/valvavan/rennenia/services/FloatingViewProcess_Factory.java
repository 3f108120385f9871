package com.valvavan.rennenia.services;

import android.content.Context;

import unnamed.qz2;
import unnamed.w48;

/**
 * Every get() builds a new FloatingViewProcess, reading the Context from the provider at that
 * moment.
 */
public final class FloatingViewProcess_Factory implements qz2<FloatingViewProcess> {
  private final w48<Context> contextProvider;

  public FloatingViewProcess_Factory(w48<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FloatingViewProcess_Factory create(w48<Context> contextProvider) {
    return new FloatingViewProcess_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context without going through a provider.
   */
  public static FloatingViewProcess newInstance(Context context) {
    return new FloatingViewProcess(context);
  }

  @Override
  public FloatingViewProcess get() {
    return newInstance(contextProvider.get());
  }
}
