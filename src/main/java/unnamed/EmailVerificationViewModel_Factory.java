/*
 * Dagger factory that builds an EmailVerificationViewModel from three injected providers: get
 * pulls one AuthManager, ProfileManager and PrefsManager and passes them to newInstance, which
 * calls the constructor directly. create wraps a set of providers into a factory, and newInstance
 * works alone when the dependencies are already at hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.EmailVerificationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PrefsManager> sessionProvider;

  public EmailVerificationViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<PrefsManager> sessionProvider) {
    this.authManagerProvider = authManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Every call asks each provider again and returns a new view model, so any sharing of managers
    // depends on how the providers are scoped.
    return newInstance(authManagerProvider.get(), profileManagerProvider.get(), sessionProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<AuthManager> authManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> sessionProvider) {
    return new EmailVerificationViewModel_Factory(authManagerProvider, profileManagerProvider, sessionProvider);
  }

  public static EmailVerificationViewModel newInstance(AuthManager authManager,
      ProfileManager profileManager, PrefsManager session) {
    return new EmailVerificationViewModel(authManager, profileManager, session);
  }
}
