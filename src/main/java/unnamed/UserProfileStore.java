/*
 * Static, process-wide store for the user profile and feature flags. The profile is cached in
 * memory and lazily rebuilt from the JSON saved in PrefsManager under userKey. Beta flags are
 * filled from the profile's beta list, and override flags can only switch a feature on.
 * saveProfile writes both the preference and the cache, and clearProfile drops the cache and
 * clears preference groups. None of these statics are synchronized.
 */
package unnamed;

import com.google.gson.Gson;
import com.valvavan.rennenia.network.models.profile.ProfileResponse;
import com.valvavan.rennenia.utils.ServiceUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class UserProfileStore {

  /**
   * Null until first read or save. clearProfile resets it to null, which forces the next
   * getProfile to reread preferences.
   */
  private static ProfileResponse profile;

  private static final Map<String, Boolean> betaFeatures = new HashMap<>();
  /**
   * Only filled by addBetaOverrides. An entry set to false cannot turn off a feature that
   * betaFeatures enables.
   */
  private static final Map<String, Boolean> overrideFeatures = new HashMap<>();

  @Deprecated
  public static void clearPreferences(PrefsManager prefsManager3) {
    prefsManager3.putBoolean(UserPreferenceKeys.activeKey, false);
    ServiceUtilsKt.stopApplicationProcessService();
  }

  @Deprecated
  public static int getUserId() {
    return getProfile().getId();
  }

  @Deprecated
  public static ProfileResponse getProfile() {
    if (profile == null) {

      // If the stored string is absent, Gson returns null, so profile stays null. Callers such as
      // getUserId would then throw a NullPointerException.
      profile = new Gson().fromJson(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey), ProfileResponse.class);
    }
    return profile;
  }

  @Deprecated
  public static String getTransportMethod() {
    return getProfile().getTransportationMethod();
  }

  @Deprecated
  public static boolean isFeatureEnabled(String feature) {
    // Loads the profile's betas only when both maps are empty. If overrides or flags were added
    // first, this lazy load never runs.
    if (betaFeatures.isEmpty() && overrideFeatures.isEmpty()) {
      loadBetaFeatures(getProfile().getBetaFeatures() != null ? getProfile().getBetaFeatures() : new ArrayList<>());
    }

    Boolean hasBeta = betaFeatures.get(feature) != null && betaFeatures.get(feature);
    // Example: betaFeatures {x: true} and overrides {x: false} give false || true, so the result
    // is true. A key in neither map gives false.
    return (overrideFeatures.get(feature) != null && overrideFeatures.get(feature)) ||
        hasBeta;
  }

  @Deprecated
  public static boolean isPersonalShopper() {
    // Throws a NullPointerException if the profile or its type is null.
    return getProfile().getType().equals("personalshopper");
  }

  public static boolean isTutorialShown() {
    return PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey);
  }

  @Deprecated
  public static boolean hasSavedProfile() {
    // Checks the access token first, so getProfile is not reached when there is no token.
    return !TextSpanUtils.isNullOrEmptyText(PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey))
        && getProfile() != null;
  }

  @Deprecated
  public static void clearProfile() {
    PrefsManager prefsManager3 = PrefsManager.getInstance();
    clearPreferences(prefsManager3);
    // clearPreferences has already set activeKey to false before these groups are cleared.
    // betaFeatures and overrideFeatures are left as they were.
    prefsManager3.clearGroups("UrlInformation", "TUTORIALPREFERENCE");
    profile = null;
  }

  @Deprecated
  public static void addBetaOverrides(Map<String, Boolean> toAdd) {
    overrideFeatures.putAll(toAdd);
  }

  public static void addFeatureFlags(Map<String, Boolean> toAdd) {
    betaFeatures.putAll(toAdd);
  }

  private static void loadBetaFeatures(List<String> betas) {
    // Replaces, rather than merges: flags added earlier through addFeatureFlags are dropped.
    betaFeatures.clear();
    for (int i = 0, size = betas.size(); i < size; i++) {
      String key = betas.get(i);
      betaFeatures.put(key, true);
    }
  }

  public static void saveProfile(PrefsManager prefsManager3, ProfileResponse profileResponse) {
    // The profile is written to preferences before the cache is updated. A null beta list leaves
    // the current betaFeatures unchanged.
    prefsManager3.putString(UserPreferenceKeys.userKey, new Gson().toJson(profileResponse));
    profile = profileResponse;
    List<String> betas = profileResponse.getBetaFeatures();
    if (betas != null) {
      loadBetaFeatures(betas);
    }

  }
}
