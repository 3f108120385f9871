/*
 * Injects the dependencies of a CourierFirebaseMessagingService that has already been created. The
 * constructor stores eight providers, and injectMembers asks each of them for a value once per
 * call. It hands the first six values to the static setters of
 * ValvavanFirebaseMessagingService_MembersInjector, then sets courierAnalyticsManager and
 * profileManager with its own setters. The static setters can also be called on their own, with
 * values that did not come from a provider.
 */
package com.valvavan.rennenia.services;

import com.google.gson.Gson;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;

import unnamed.ValvavanAnalyticsManager;
import unnamed.RxBus;
import dagger.MembersInjector;
import unnamed.PrefsManager;
import unnamed.ResourceProvider;
import javax.inject.Provider;

/**
 * Fills the six fields declared on ValvavanFirebaseMessagingService through that class's injector,
 * then the two fields that belong only to this service.
 */
public final class CourierFirebaseMessagingService_MembersInjector implements MembersInjector<CourierFirebaseMessagingService> {
  /**
   * Each provider field is read only in injectMembers, with one get() per call, so whether
   * instances share a value depends on what each provider returns.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * The first six providers are the same kinds, in the same order, that
   * ValvavanFirebaseMessagingService_MembersInjector takes. create passes all eight through in this
   * order.
   */
  public CourierFirebaseMessagingService_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider, Provider<ValvavanAnalyticsManager> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Each provider has a distinct type, so swapping two arguments fails to compile; a new provider
   * still has to go into the same slot in create and in the constructor.
   */
  public static MembersInjector<CourierFirebaseMessagingService> create(
      Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider,
      Provider<ValvavanAnalyticsManager> analyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new CourierFirebaseMessagingService_MembersInjector(rxBusProvider, gsonProvider, analyticsManagerProvider, resourceProvider, prefsManagerProvider, customNotificationsManagerProvider, courierAnalyticsManagerProvider, profileManagerProvider);
  }

  /**
   * A plain field assignment: any value, including null, is stored as given, and a second call
   * overwrites the first.
   */
  public static void injectCourierAnalyticsManager(CourierFirebaseMessagingService instance,
      CourierAnalyticsManager courierAnalyticsManager) {
    instance.courierAnalyticsManager = courierAnalyticsManager;
  }

  public static void injectProfileManager(CourierFirebaseMessagingService instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * The six inherited fields are set first, in the same order as
   * ValvavanFirebaseMessagingService_MembersInjector.injectMembers, followed by the two courier
   * fields, so the providers' get() calls run in that order.
   */
  @Override
  public void injectMembers(CourierFirebaseMessagingService instance) {
    // The parent injector's setters take a ValvavanFirebaseMessagingService, and this courier
    // instance is passed straight to them.
    ValvavanFirebaseMessagingService_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectGson(instance, gsonProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    ValvavanFirebaseMessagingService_MembersInjector.injectCustomNotificationsManager(instance, customNotificationsManagerProvider.get());
    injectCourierAnalyticsManager(instance, courierAnalyticsManagerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }
}
