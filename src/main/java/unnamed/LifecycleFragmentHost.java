package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Stores lifecycle callbacks under string ids; lookups need the same id and the expected callback
 * type.
 */
public interface LifecycleFragmentHost {
  /** Adds a new callback under the given id. */
  void addCallback(String id, LifecycleCallback callback);

  /** Gets the callback with the given name and type. */
  <T extends LifecycleCallback> T findCallback(String id, Class<T> type);

  /** Gets the activity associated with this. */
  Activity getActivity();

  /** Re-exposing {@link Activity#startActivityForResult(Intent, int)}. */
  void startActivityForResult(Intent intent, int requestCode);
}
