/*
 * Dagger factory for TicketHistoryViewModel. It stores three providers, and on each get() it draws
 * one value from each and passes them to newInstance(). newInstance() calls the constructor in the
 * order profile manager, dispatchers, network monitor.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketHistoryViewModelFactory implements Factory<TicketHistoryViewModel> {
  /**
   * Holds the single ProfileManager provider, whose value is passed first to the view model.
   */
  private final Provider<ProfileManager> providers;

  private final Provider<ResourceProvider> resourceProvider3Provider;

  /**
   * Typed ChatRepository; its value fills the argument named networkMonitor.
   */
  private final Provider<ChatRepository> networkMonitorProvider;

  public TicketHistoryViewModelFactory(Provider<ProfileManager> providers, Provider<ResourceProvider> dispatchersProvider, Provider<ChatRepository> networkMonitorProvider) {
    this.providers = providers;
    // Stored under a different name, but it is the same ResourceProvider provider passed as
    // dispatchers.
    this.resourceProvider3Provider = dispatchersProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public TicketHistoryViewModel get() {
    // Every call queries all three providers in argument order.
    return newInstance(providers.get(), resourceProvider3Provider.get(), networkMonitorProvider.get());
  }

  public static TicketHistoryViewModelFactory create(Provider<ProfileManager> providers, Provider<ResourceProvider> dispatchersProvider, Provider<ChatRepository> networkMonitorProvider) {
    return new TicketHistoryViewModelFactory(providers, dispatchersProvider, networkMonitorProvider);
  }

  public static TicketHistoryViewModel newInstance(ProfileManager profileManager, ResourceProvider dispatchers, ChatRepository networkMonitor) {
    return new TicketHistoryViewModel(profileManager, dispatchers, networkMonitor);
  }
}
