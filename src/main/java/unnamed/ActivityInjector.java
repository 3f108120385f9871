/*
 * Injects an activity through the Dagger injector that its application exposes. inject checks the
 * activity and its application, and injectWith then gets the application's AndroidInjector and
 * hands it the target. Any activity that calls inject therefore needs an application that
 * implements HasAndroidInjector.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dagger.android.HasAndroidInjector;

public final class ActivityInjector {

    /**
     * Injects the given activity using the {@link HasAndroidInjector} implemented
     * by its application.
     */
    public static void inject(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        Application application = activity.getApplication();
        // An application without the interface fails here with a message naming both classes,
        // instead of a ClassCastException on the cast below.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            HasAndroidInjector.class.getCanonicalName()));
        }
        injectWith(activity, (HasAndroidInjector) application);
    }

    private static void injectWith(Object target, HasAndroidInjector hasActivityInjector) {
        AndroidInjector<Object> activityInjector =
                hasActivityInjector.androidInjector();

        // A misconfigured application is reported by its class name before inject is attempted.
        Preconditions.checkNotNull(
                activityInjector,
                "%s.androidInjector() returned null",
                hasActivityInjector.getClass());

        activityInjector.inject(target);
    }
}
