/*
 * Client interface that checks a LocationSettingsRequest asynchronously, returning a Task of
 * LocationSettingsResult, and exposes an API key with no options.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

public interface SettingsClient2 extends HasApiKey<Api.ApiOptions.NoOptions> {
    Task<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest request);
}
