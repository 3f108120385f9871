/*
 * Dagger Android subcomponent that injects ReferralsPlanHomeFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package unnamed;

import com.valvavan.rennenia.referrals.ui.fragments.ReferralsPlanHomeFragment;

import dagger.android.AndroidInjector;

public interface ReferralsPlanHomeFragmentSubcomponent extends AndroidInjector<ReferralsPlanHomeFragment> {
    interface Builder extends AndroidInjector.Factory<ReferralsPlanHomeFragment> {
    }
}
