/*
 * Sets FooterViewModel's two dependencies from outside the class, each method writing one field
 * straight onto the given instance; the two calls are independent and may run in either order.
 */
package unnamed;

import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.ui.viewModels.FooterViewModel;

public final class FooterViewModelInjector {
  private FooterViewModelInjector() {
  }

  public static void injectChatCountersManager(FooterViewModel instance,
      ChatMessageCountersManager chatMessageCountersManager) {
    instance.chatMessageCountersManager = chatMessageCountersManager;
  }

  public static void injectOrderProvider(FooterViewModel instance, OrderProvider orderProvider) {
    instance.orderProvider = orderProvider;
  }
}
