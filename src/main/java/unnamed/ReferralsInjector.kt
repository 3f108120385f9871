/*
 * Builds a referrals component from the application's parent component and injects the activity;
 * the application must implement the provider interface.
 */
package unnamed

import android.app.Activity

object ReferralsInjector {
    fun inject(activity: Activity) {
        ReferralsComponentBuilders.factory()
            .create(
                (activity.application as ReferralsParentComponentProvider).referralsComponent()
            )
            .build()
            .inject(activity)
    }
}
