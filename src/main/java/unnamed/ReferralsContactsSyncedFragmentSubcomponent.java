/*
 * Dagger Android subcomponent that injects a ReferralsContactsSyncedFragment, with a nested
 * factory interface for creating it.
 */
package unnamed;

import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsSyncedFragment;

public interface ReferralsContactsSyncedFragmentSubcomponent extends dagger.android.AndroidInjector<ReferralsContactsSyncedFragment> {
	interface Builder extends dagger.android.AndroidInjector.Factory<ReferralsContactsSyncedFragment> {}
}
