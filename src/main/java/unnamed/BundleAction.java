/*
 * When setListener runs, it ignores the lifecycle argument and logs the stored Bundle through the
 * owner's delegate. getCount always reports one.
 */
package unnamed;

import android.os.Bundle;

final class BundleAction implements Reporter {

	@Override
	public final void setListener(FragmentLifecycle lifecycle) {
		AnalyticsHelper.getDelegate(owner).logEvent(bundle);
	}
    
	@Override
	public final int getCount() {
		return 1;
	}
	final Bundle bundle;
	final AnalyticsHelper owner;

	BundleAction(final AnalyticsHelper instance, Bundle b) {
		this.owner = instance;
		this.bundle = b;
	}
}
