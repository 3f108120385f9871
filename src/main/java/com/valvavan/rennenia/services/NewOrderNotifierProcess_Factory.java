/*
 * Dagger factory for NewOrderNotifierProcess. The constructor stores six providers, and get() asks
 * each for one value and passes them through newInstance to the NewOrderNotifierProcess
 * constructor. The order is context, order manager, bundle controller, profile view model,
 * hidden-orders store, notifications controller. create and newInstance offer the same two steps
 * as static methods.
 */
package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.controllers.NotificationsController;
import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;

import unnamed.HiddenOrdersStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewOrderNotifierProcess_Factory implements Factory<NewOrderNotifierProcess> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Holds a BundleController under the name bundleManagerProvider; the matching parameter of
   * newInstance is named bundleController.
   */
  private final Provider<BundleController> bundleManagerProvider;

  private final Provider<CourierProfileViewModel> courierProfileViewModelProvider;

  /**
   * Holds a HiddenOrdersStore under the name pendingBundlesToNotifyManagerProvider, which the
   * matching parameter of newInstance repeats.
   */
  private final Provider<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider;

  private final Provider<NotificationsController> notificationControllerProvider;

  /**
   * Each parameter has a distinct type, so a misordered argument fails to compile, but the order
   * still has to match create and newInstance.
   */
  public NewOrderNotifierProcess_Factory(Provider<Context> contextProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<BundleController> bundleManagerProvider,
      Provider<CourierProfileViewModel> courierProfileViewModelProvider,
      Provider<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider,
      Provider<NotificationsController> notificationControllerProvider) {
    this.contextProvider = contextProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.bundleManagerProvider = bundleManagerProvider;
    this.courierProfileViewModelProvider = courierProfileViewModelProvider;
    this.pendingBundlesToNotifyManagerProvider = pendingBundlesToNotifyManagerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  public static NewOrderNotifierProcess_Factory create(Provider<Context> contextProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<BundleController> bundleManagerProvider,
      Provider<CourierProfileViewModel> courierProfileViewModelProvider,
      Provider<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider,
      Provider<NotificationsController> notificationControllerProvider) {
    return new NewOrderNotifierProcess_Factory(contextProvider, orderManagerProvider, bundleManagerProvider, courierProfileViewModelProvider, pendingBundlesToNotifyManagerProvider, notificationControllerProvider);
  }

  public static NewOrderNotifierProcess newInstance(Context context, OrderManager orderManager,
      BundleController bundleController, CourierProfileViewModel courierProfileViewModel,
      HiddenOrdersStore pendingBundlesToNotifyManager,
      NotificationsController notificationController) {
    return new NewOrderNotifierProcess(context, orderManager, bundleController, courierProfileViewModel, pendingBundlesToNotifyManager, notificationController);
  }

  @Override
  public NewOrderNotifierProcess get() {
    // Returns a new NewOrderNotifierProcess on every call; this class caches nothing, and each
    // provider's get() runs once per call in argument order.
    return newInstance(contextProvider.get(), orderManagerProvider.get(), bundleManagerProvider.get(), courierProfileViewModelProvider.get(), pendingBundlesToNotifyManagerProvider.get(), notificationControllerProvider.get());
  }
}
