/*
 * Supplies WhatsAppVerificationViewModel instances for dependency injection. The factory keeps
 * three providers, and each get pulls one value from each of them and passes them to the
 * constructor. create builds the factory statically, and newInstance builds the view model from
 * values already in hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.WhatsAppVerificationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatsAppVerificationViewModelFactory implements Factory<WhatsAppVerificationViewModel> {
  private final Provider<AuthManager> authManager;

  private final Provider<ProfileManager> profileManager;

  private final Provider<PrefsManager> prefsManagerProvider;

  public WhatsAppVerificationViewModelFactory(Provider<AuthManager> authManager,
      Provider<ProfileManager> profileManager, Provider<PrefsManager> prefsManagerProvider) {
    this.authManager = authManager;
    this.profileManager = profileManager;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static WhatsAppVerificationViewModelFactory create(Provider<AuthManager> authManager,
      Provider<ProfileManager> profileManager, Provider<PrefsManager> prefsManagerProvider) {
    return new WhatsAppVerificationViewModelFactory(authManager, profileManager, prefsManagerProvider);
  }

  public static WhatsAppVerificationViewModel newInstance(AuthManager authManager,
      ProfileManager profileManager, PrefsManager prefsManager) {
    // Arguments go in constructor order: AuthManager, ProfileManager, PrefsManager.
    return new WhatsAppVerificationViewModel(authManager, profileManager, prefsManager);
  }

  @Override
  public WhatsAppVerificationViewModel get() {
    // Each call asks every provider again and caches nothing, so what is shared between view
    // models is decided by the providers.
    return newInstance(authManager.get(), profileManager.get(), prefsManagerProvider.get());
  }
}
