/*
 * Sets a HomeTarget's settings field to the given ValvavanAnalyticsManager.
 */
package unnamed;

public final class HomeTargetSettingsInjector implements GenericHolder<HomeTarget> {
  public static void injectSettings(HomeTarget instance, ValvavanAnalyticsManager settings) {
    instance.settings = settings;
  }
}
