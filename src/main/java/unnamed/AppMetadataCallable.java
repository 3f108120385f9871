/*
 * Each call() builds a new NamedFunction named "internal.appMetadata" whose body is a new c4 made
 * from the stored g4 and app id. Both fields are fixed at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.c4;
import com.google.android.gms.measurement.internal.g4;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {

	@Override
	public final Object call() {
		g4 service = measurementService;
		String id = appId;
		return new NamedFunction("internal.appMetadata", new c4(service, id));
	}

	public AppMetadataCallable(final g4 measurementService, String appId) {
		this.measurementService = measurementService;
		this.appId = appId;
	}
	public final g4 measurementService;
	public final String appId;
}
