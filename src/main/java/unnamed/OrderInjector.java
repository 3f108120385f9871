/*
 * Writes OrderTarget's orderProvider and courierStore from outside. Each static method sets one
 * field on the given instance and makes no other check.
 */
package unnamed;

import com.valvavan.rennenia.providers.OrderProvider;

public final class OrderInjector {
  private OrderInjector() {
  }

  public static void injectOrderProvider(OrderTarget instance, OrderProvider orderProvider) {
    instance.orderProvider = orderProvider;
  }

  public static void injectCourierStore(OrderTarget instance, PrefsManager courierStore) {
    instance.courierStore = courierStore;
  }
}
