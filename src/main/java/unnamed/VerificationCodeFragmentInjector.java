/*
 * Member injector whose static method writes the analytics manager straight into the fragment's
 * analyticsManager field; a null fragment throws NullPointerException.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.fragments.onBoarding.newLogin.VerificationCodeFragment;

public final class VerificationCodeFragmentInjector implements GenericHolder<VerificationCodeFragment> {
    public static void injectAnalyticsManager(VerificationCodeFragment verificationCodeFragment, CourierAnalyticsManager courierAnalyticsManager) {
        verificationCodeFragment.analyticsManager = courierAnalyticsManager;
    }
}
