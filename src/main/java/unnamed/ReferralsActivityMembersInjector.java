/*
 * Static helpers that assign a DispatchingAndroidInjector and a ViewModelFactory straight into a
 * ReferralsActivity's fields; the two are independent, so their order does not matter, and neither
 * value is checked.
 */
package unnamed;

import com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity;

import dagger.android.DispatchingAndroidInjector;

public final class ReferralsActivityMembersInjector implements GenericHolder<ReferralsActivity> {
  public static void injectAndroidInjector(ReferralsActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(ReferralsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
