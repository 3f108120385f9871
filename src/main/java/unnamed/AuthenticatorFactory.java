/*
 * Dagger factory for an OkHttp Authenticator. get resolves a Context, PrefsManager,
 * RefreshTokenService, CrashlyticsUserTracker and FirebaseChannelManager from their providers and
 * hands them, with the module, to the static provideAuthenticator, which calls the module's
 * provideAuthenticator. Every get resolves all five providers again and asks the module for a new
 * result, so any sharing comes from how the providers themselves are scoped.
 */
package unnamed;

import android.content.Context;

import okhttp3.Authenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the {@link Authenticator} that handles user authentication.
 */
public final class AuthenticatorFactory implements Factory<Authenticator> {
  private final Module module;

  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> sessionProvider;

  private final Provider<RefreshTokenService> tokenProvider;

  /**
   * Supplies the CrashlyticsUserTracker that is passed to the module as the fourth dependency.
   */
  private final Provider<CrashlyticsUserTracker> credentialsProvider;

  private final Provider<FirebaseChannelManager> settingsProvider;

  public AuthenticatorFactory(Module module, Provider<Context> contextProvider,
      Provider<PrefsManager> sessionProvider, Provider<RefreshTokenService> tokenProvider,
      Provider<CrashlyticsUserTracker> credentialsProvider,
      Provider<FirebaseChannelManager> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.credentialsProvider = credentialsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Authenticator get() {
    return provideAuthenticator(module, contextProvider.get(), sessionProvider.get(), tokenProvider.get(), credentialsProvider.get(), settingsProvider.get());
  }

  public static AuthenticatorFactory create(Module module, Provider<Context> contextProvider,
      Provider<PrefsManager> sessionProvider, Provider<RefreshTokenService> tokenProvider,
      Provider<CrashlyticsUserTracker> credentialsProvider,
      Provider<FirebaseChannelManager> settingsProvider) {
    // Stores the providers only; none is resolved until get is called.
    return new AuthenticatorFactory(module, contextProvider, sessionProvider, tokenProvider, credentialsProvider, settingsProvider);
  }

  public static Authenticator provideAuthenticator(Module instance, Context context,
      PrefsManager session, RefreshTokenService tokenService, CrashlyticsUserTracker credentials,
      FirebaseChannelManager settings) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(context, session, tokenService, credentials, settings));
  }
}
