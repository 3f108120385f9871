/*
 * Location-settings client built on a Play services API base class. Both constructors pass the
 * same fixed arguments to the superclass and differ only in taking an Activity or a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.LocationSettingsRequest;

public final class SettingsClient extends com.google.android.gms.common.api.b implements SettingsClient2 {
	public SettingsClient(final Activity activity) {
		super(activity, com.google.android.gms.internal.location.j.k_3, com.google.android.gms.common.api.a.d.g0,
				com.google.android.gms.common.api.b.a.c);
	}
	
	public SettingsClient(final Context context) {
		super(context, com.google.android.gms.internal.location.j.k_3, com.google.android.gms.common.api.a.d.g0,
				com.google.android.gms.common.api.b.a.c);
	}
	
	@Override
	public final com.google.android.gms.tasks.d<SettingsCheckResult> checkLocationSettings(final LocationSettingsRequest request) {
		// Wraps the request in a LocationSettingsCaller, builds the call through the k.a() chain
		// and submits it with the inherited e method.
		return e(com.google.android.gms.common.api.internal.k.a().b(new LocationSettingsCaller(request)).e(2426).a());
	}
}
