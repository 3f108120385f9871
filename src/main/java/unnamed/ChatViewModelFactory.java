/*
 * Dagger factory that builds a LiveSupportApisModel from a ChatRepository and a ChatApi, each
 * taken from its own provider when get is called.
 */
package unnamed;

import com.rennenia.chat.api.ChatApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatViewModelFactory implements Factory<LiveSupportApisModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatApi> chatApiProvider;

  public ChatViewModelFactory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatApi> chatApiProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public LiveSupportApisModel get() {
    // Each call asks both providers again and builds a new model, so whether the two dependencies
    // are shared depends on how the providers are scoped.
    return newInstance(chatRepositoryProvider.get(), chatApiProvider.get());
  }

  public static ChatViewModelFactory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatApi> chatApiProvider) {
    return new ChatViewModelFactory(chatRepositoryProvider, chatApiProvider);
  }

  public static LiveSupportApisModel newInstance(ChatRepository chatRepository, ChatApi chatApi) {
    return new LiveSupportApisModel(chatRepository, chatApi);
  }
}
