/*
 * Dagger Android injector for ReferralsSMSHandlerFragment, with a Builder factory that creates it
 * for a fragment instance.
 */
package unnamed;

import com.valvavan.rennenia.referrals.ui.fragments.ReferralsSMSHandlerFragment;

import dagger.android.AndroidInjector;

public interface ReferralsSmsSubcomponent extends AndroidInjector<ReferralsSMSHandlerFragment> {
  public static interface Builder extends AndroidInjector.Factory<ReferralsSMSHandlerFragment> {}
}
