package unnamed;

import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.WhatsAppVerificationViewModel;

/**
 * Makes a new WhatsAppVerificationViewModel on every get(). Each dependency is read from its
 * provider at that moment, not at construction.
 */
public final class WhatsAppVerificationViewModelFactory implements qz2<WhatsAppVerificationViewModel> {
  private final w48<AuthManager> authManager;

  private final w48<ProfileManager> profileManager;

  private final w48<PrefsManager2> prefsManagerProvider;

  public WhatsAppVerificationViewModelFactory(w48<AuthManager> authManager,
      w48<ProfileManager> profileManager, w48<PrefsManager2> prefsManagerProvider) {
    this.authManager = authManager;
    this.profileManager = profileManager;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static WhatsAppVerificationViewModelFactory create(w48<AuthManager> authManager,
      w48<ProfileManager> profileManager, w48<PrefsManager2> prefsManagerProvider) {
    return new WhatsAppVerificationViewModelFactory(authManager, profileManager, prefsManagerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without going through providers.
   */
  public static WhatsAppVerificationViewModel newInstance(AuthManager authManager,
      ProfileManager profileManager, PrefsManager2 prefsManager) {
    return new WhatsAppVerificationViewModel(authManager, profileManager, prefsManager);
  }

  @Override
  public WhatsAppVerificationViewModel get() {
    // The argument order must match the view model's constructor.
    return newInstance(authManager.get(), profileManager.get(), prefsManagerProvider.get());
  }
}
