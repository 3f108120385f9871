/*
 * Field injection for ValvavanFirebaseMessagingService. Six providers are stored at construction,
 * and injectMembers pulls one value from each and assigns it through one setter per field. Each
 * setter is public and static and assigns its value directly, so it can be called without an
 * injector instance or a provider.
 */
package com.valvavan.rennenia.services;

import com.google.gson.Gson;
import com.valvavan.rennenia.managers.CustomNotificationsManager;

import unnamed.ValvavanAnalyticsManager;
import unnamed.RxBus;
import dagger.MembersInjector;
import unnamed.PrefsManager;
import unnamed.ResourceProvider;
import javax.inject.Provider;

/**
 * Sets six fields on a ValvavanFirebaseMessagingService that already exists.
 * CourierFirebaseMessagingService_MembersInjector also calls these static methods, so a changed
 * signature breaks that class too.
 */
public final class ValvavanFirebaseMessagingService_MembersInjector implements MembersInjector<ValvavanFirebaseMessagingService> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  /**
   * The providers are stored in the order rxBus, gson, analytics manager, resource provider, prefs
   * manager, custom notifications manager, and create passes them in that same order.
   */
  public ValvavanFirebaseMessagingService_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider, Provider<ValvavanAnalyticsManager> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
  }

  public static MembersInjector<ValvavanFirebaseMessagingService> create(
      Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider,
      Provider<ValvavanAnalyticsManager> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider) {
    return new ValvavanFirebaseMessagingService_MembersInjector(rxBusProvider, gsonProvider, analyticsManagerProvider, resourceProvider, prefsManagerProvider, customNotificationsManagerProvider);
  }

  /**
   * Each setter overwrites its field unconditionally, null included, so calling one twice keeps
   * the last value.
   */
  public static void injectAnalyticsManager(ValvavanFirebaseMessagingService instance,
      ValvavanAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCustomNotificationsManager(ValvavanFirebaseMessagingService instance,
      CustomNotificationsManager customNotificationsManager) {
    instance.customNotificationsManager = customNotificationsManager;
  }

  public static void injectGson(ValvavanFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPrefsManager(ValvavanFirebaseMessagingService instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectResourceProvider(ValvavanFirebaseMessagingService instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRxBus(ValvavanFirebaseMessagingService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Each provider is asked once per call, in the order rxBus, gson, analytics manager, resource
   * provider, prefs manager, custom notifications manager; the courier injector sets these six in
   * the same order.
   */
  @Override
  public void injectMembers(ValvavanFirebaseMessagingService instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectCustomNotificationsManager(instance, customNotificationsManagerProvider.get());
  }
}
