package unnamed;

public final class HomeTargetSettingsInjector implements ma6<HomeTarget> {
  /**
   * Assigns straight to the field, with no null check.
   */
  public static void injectSettings(HomeTarget instance, AnalyticsTracker3 settings) {
    instance.settings = settings;
  }
}
