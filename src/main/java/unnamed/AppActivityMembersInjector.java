/*
 * Static setters that write the dispatching Android injector and the view-model factory straight
 * into an InjectableActivity's fields, with no checks of either value.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

public final class AppActivityMembersInjector implements GenericHolder<InjectableActivity> {
  public static void injectAndroidInjector(InjectableActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(InjectableActivity instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
