/*
 * Dagger factory for SmsVerificationViewModel. It holds four providers, and get() resolves each
 * one and passes the results by position to newInstance, which calls the view-model constructor.
 * No member injection follows, so the instance is complete once newInstance returns. Each get()
 * call builds a new view model.
 */
package unnamed;

import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SmsVerificationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmsVerificationViewModelFactory implements Factory<SmsVerificationViewModel> {
  private final Provider<AuthManager> authManager;

  /**
   * Supplies the AntiFraudCipher argument, the second by position.
   */
  private final Provider<AntiFraudCipher> verificationService;

  private final Provider<ProfileManager> profileManager;

  private final Provider<PrefsManager> preferences;

  public SmsVerificationViewModelFactory(Provider<AuthManager> authManager,
      Provider<AntiFraudCipher> verificationService, Provider<ProfileManager> profileManager,
      Provider<PrefsManager> preferences) {
    this.authManager = authManager;
    this.verificationService = verificationService;
    this.profileManager = profileManager;
    this.preferences = preferences;
  }

  public static SmsVerificationViewModelFactory create(Provider<AuthManager> authManager,
      Provider<AntiFraudCipher> verificationService, Provider<ProfileManager> profileManager,
      Provider<PrefsManager> preferences) {
    return new SmsVerificationViewModelFactory(authManager, verificationService, profileManager, preferences);
  }

  public static SmsVerificationViewModel newInstance(AuthManager authManager,
      AntiFraudCipher verificationService, ProfileManager profileManager,
      PrefsManager preferences) {
    return new SmsVerificationViewModel(authManager, verificationService, profileManager, preferences);
  }

  @Override
  public SmsVerificationViewModel get() {
    // Provider order must match the constructor's parameter order. The argument types differ, so a
    // swap would fail to compile.
    return newInstance(authManager.get(), verificationService.get(), profileManager.get(), preferences.get());
  }
}
