/*
 * Two-method interface: send takes an EventRequest and returns a BackendResponse, and decorate
 * maps StoredSettings to StoredSettings.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface TransportBackend {
  BackendResponse send(EventRequest request);

  StoredSettings decorate(StoredSettings payload);
}
