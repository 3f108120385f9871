package com.valvavan.rennenia.services;

import android.content.Context;

import com.valvavan.rennenia.controllers.NotificationsController;
import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;

import unnamed.HiddenOrdersStore;
import unnamed.qz2;
import unnamed.w48;

/**
 * Every get() creates a new NewOrderNotifierProcess from the six providers below.
 */
public final class NewOrderNotifierProcess_Factory implements qz2<NewOrderNotifierProcess> {
  private final w48<Context> contextProvider;

  private final w48<OrderManager> orderManagerProvider;

  /**
   * Despite its name, this supplies a BundleController.
   */
  private final w48<BundleController> bundleManagerProvider;

  private final w48<CourierProfileViewModel> courierProfileViewModelProvider;

  /**
   * Despite its name, this supplies a HiddenOrdersStore.
   */
  private final w48<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider;

  private final w48<NotificationsController> notificationControllerProvider;

  public NewOrderNotifierProcess_Factory(w48<Context> contextProvider,
      w48<OrderManager> orderManagerProvider,
      w48<BundleController> bundleManagerProvider,
      w48<CourierProfileViewModel> courierProfileViewModelProvider,
      w48<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider,
      w48<NotificationsController> notificationControllerProvider) {
    this.contextProvider = contextProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.bundleManagerProvider = bundleManagerProvider;
    this.courierProfileViewModelProvider = courierProfileViewModelProvider;
    this.pendingBundlesToNotifyManagerProvider = pendingBundlesToNotifyManagerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  public static NewOrderNotifierProcess_Factory create(w48<Context> contextProvider,
      w48<OrderManager> orderManagerProvider,
      w48<BundleController> bundleManagerProvider,
      w48<CourierProfileViewModel> courierProfileViewModelProvider,
      w48<HiddenOrdersStore> pendingBundlesToNotifyManagerProvider,
      w48<NotificationsController> notificationControllerProvider) {
    return new NewOrderNotifierProcess_Factory(contextProvider, orderManagerProvider, bundleManagerProvider, courierProfileViewModelProvider, pendingBundlesToNotifyManagerProvider, notificationControllerProvider);
  }

  public static NewOrderNotifierProcess newInstance(Context context, OrderManager orderManager,
      BundleController bundleController, CourierProfileViewModel courierProfileViewModel,
      HiddenOrdersStore pendingBundlesToNotifyManager,
      NotificationsController notificationController) {
    // The argument order must match NewOrderNotifierProcess's constructor. All six parameter types
    // differ, so a swapped argument fails to compile.
    return new NewOrderNotifierProcess(context, orderManager, bundleController, courierProfileViewModel, pendingBundlesToNotifyManager, notificationController);
  }

  @Override
  public NewOrderNotifierProcess get() {
    // Every provider is called once per get(). Whether two processes share a dependency depends
    // only on what that provider returns.
    return newInstance(contextProvider.get(), orderManagerProvider.get(), bundleManagerProvider.get(), courierProfileViewModelProvider.get(), pendingBundlesToNotifyManagerProvider.get(), notificationControllerProvider.get());
  }
}
