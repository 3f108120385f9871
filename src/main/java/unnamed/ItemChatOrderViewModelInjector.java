/*
 * Sets the chat message counters manager on an ItemChatOrderViewModel by assigning its field
 * directly, so that field must be visible from this package.
 */
package unnamed;

import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;

public final class ItemChatOrderViewModelInjector {
  private ItemChatOrderViewModelInjector() {
  }

  public static void injectChatCountersManager(ItemChatOrderViewModel instance,
      ChatMessageCountersManager chatMessageCountersManager) {
    instance.chatMessageCountersManager = chatMessageCountersManager;
  }
}
