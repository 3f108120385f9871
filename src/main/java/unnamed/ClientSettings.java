/*
 * Immutable bundle of sign-in settings: account, required scopes, per-API scope options, package
 * names, view, sign-in config and a session id. The constructor normalizes null inputs to empty or
 * default values. It precomputes allScopes as the required scopes plus every scope listed in the
 * options. The Builder fills only some of these fields and leaves the rest at fixed defaults.
 * sessionId is the only field that can change after construction.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
  private final Account account;
  private final Set<Scope> scopes;
  /**
   * Union computed once in the constructor. Later changes to the option sets are not reflected
   * here.
   */
  private final Set<Scope> allScopes;
  private final Map<com.google.android.gms.common.api.a<?>, ApiScopeOptions> scopeOptions;
  private final String clientPackageName;
  private final String callingPackage;
  private final View view;
  private final SignInConfig signInOptions;
  /**
   * The only non-final field; setSessionId replaces it.
   */
  private Integer sessionId;

  /**
   * _pad is never read in this constructor.
   */
  public ClientSettings(Account account, Set<Scope> requiredScopes, Map<com.google.android.gms.common.api.a<?>, ApiScopeOptions> scopeOptions, int sessionId, View view, String callingPackage, String clientPackageName, SignInConfig signInOptions, boolean _pad) {
    this.account = account;
    // A null input becomes the shared empty set. Otherwise the caller's set is wrapped read-only.
    this.scopes = requiredScopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(requiredScopes);
    // A null map becomes an empty map, so getScopesForApi and the union loop never see null.
    if (scopeOptions == null) {
      scopeOptions = Collections.<com.google.android.gms.common.api.a<?>, ApiScopeOptions>emptyMap();
    }
    this.scopeOptions = scopeOptions;
    this.view = view;
    this.sessionId = sessionId;
    this.callingPackage = callingPackage;
    this.clientPackageName = clientPackageName;
    // A null config falls back to SignInConfig.DEFAULT.
    this.signInOptions = signInOptions == null ? SignInConfig.DEFAULT : signInOptions;
    // Example: required {A}, plus options holding {B} and {A, C}, gives allScopes {A, B, C}.
    // Duplicates collapse in the HashSet.
    Set<Scope> scopes = new HashSet(this.scopes);
    for (ApiScopeOptions opts : scopeOptions.values()) {
      scopes.addAll(opts.scopes);
    }
    this.allScopes = Collections.unmodifiableSet(scopes);
  }

  public static final class Builder {
    private Account account;
    /**
     * Stays null until addScopes is first called. build then passes null, which the constructor
     * turns into an empty set.
     */
    private androidx.collection.b<Scope> scopes;
    private String callingPackage;
    private String clientPackageName;
    private SignInConfig signInOptions = SignInConfig.DEFAULT;

    /**
     * Calls accumulate; scopes added earlier are kept.
     */
    public final Builder addScopes(Collection<Scope> scopes) {
      if (this.scopes == null) {
        this.scopes = new androidx.collection.b<>();
      }
      this.scopes.addAll(scopes);
      return this;
    }

    public final Builder setAccount(Account account) {
      this.account = account;
      return this;
    }

    public final Builder setClientPackageName(String clientPackageName) {
      this.clientPackageName = clientPackageName;
      return this;
    }

    /**
     * Passes no scope options, session id 0 and no view. Only account, scopes, the two package
     * names and the default sign-in config come from the Builder.
     */
    public ClientSettings build() {
      return new ClientSettings(account, scopes, null, 0, null, callingPackage, clientPackageName, signInOptions, false);
    }

    public Builder setCallingPackage(String callingPackage) {
      this.callingPackage = callingPackage;
      return this;
    }
  }

  @Deprecated
  public String getAccountName() {
    // Returns null when no account is set.
    return account != null ? account.name : null;
  }

  public Account getAccountOrDefault() {
    // When no account was given, a new placeholder Account of type "com.google" is built on each
    // call.
    return account != null ? account : new Account("<<default account>>", "com.google");
  }

  /**
   * With no entry or an empty scope set for the api, this returns the shared required set itself.
   * Otherwise it returns a new set. Example: required {A} and api scopes {B} give a fresh {A, B}.
   */
  public Set<Scope> getScopesForApi(com.google.android.gms.common.api.a<?> api) {
    ApiScopeOptions opts = scopeOptions.get(api);
    if (opts == null || opts.scopes.isEmpty()) {
      return scopes;
    }

    Set<Scope> result = new HashSet<>(scopes);
    result.addAll(opts.scopes);
    return result;
  }

  public Account getAccount() {
    return account;
  }

  public Set<Scope> getAllScopes() {
    return allScopes;
  }

  public String getCallingPackage() {
    return callingPackage;
  }

  public Set<Scope> getRequiredScopes() {
    return scopes;
  }

  public final SignInConfig getSignInOptions() {
    return signInOptions;
  }

  public final Integer getSessionId() {
    return sessionId;
  }

  public final String getClientPackageName() {
    return clientPackageName;
  }

  public final Map<com.google.android.gms.common.api.a<?>, ApiScopeOptions> getScopeOptions() {
    return scopeOptions;
  }

  public final void setSessionId(Integer sessionId) {
    this.sessionId = sessionId;
  }
}
