/*
 * A Dagger factory for ProfileChat that holds four dependency providers. Each get call resolves
 * every provider once, in constructor order, and builds a new ProfileChat through newInstance.
 */
package unnamed;

import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileChatProvider implements Factory<ProfileChat> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatMessageCountersManager> chatCountersProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The providers are kept unresolved and unchecked; nothing is fetched until get is called.
   */
  public ProfileChatProvider(Provider<ProfileManager> profileManagerProvider,
      Provider<ChatMessageCountersManager> chatCountersProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.chatCountersProvider = chatCountersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * A static form of the constructor, with the same argument order.
   */
  public static ProfileChatProvider create(Provider<ProfileManager> profileManagerProvider,
      Provider<ChatMessageCountersManager> chatCountersProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new ProfileChatProvider(profileManagerProvider, chatCountersProvider, analyticsTrackerProvider, prefsManagerProvider);
  }

  /**
   * Builds a ProfileChat from ready instances; the argument order must follow the ProfileChat
   * constructor.
   */
  public static ProfileChat newInstance(ProfileManager profileManager,
      ChatMessageCountersManager chatCounters, ValvavanAnalyticsManager analyticsTracker,
      PrefsManager prefsManager) {
    return new ProfileChat(profileManager, chatCounters, analyticsTracker, prefsManager);
  }

  @Override
  public ProfileChat get() {
    // Returns a new ProfileChat on every call; whether instances share a dependency depends on the
    // scopes of the providers.
    return newInstance(profileManagerProvider.get(), chatCountersProvider.get(), analyticsTrackerProvider.get(), prefsManagerProvider.get());
  }
}
