/*
 * Assigns a CopiesProvider to a fragment's copiesProvider field; the class itself holds no state.
 */
package unnamed;

import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsSyncedFragment;

public final class ReferralsContactsSyncedFragmentMembersInjector implements GenericHolder<ReferralsContactsSyncedFragment> {

    public static void injectFactory(ReferralsContactsSyncedFragment instance, CopiesProvider factory) {
        instance.copiesProvider = factory;
    }
}
