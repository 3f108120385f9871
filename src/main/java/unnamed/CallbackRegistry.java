package unnamed;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
  /**
   * Both maps are ordered by key, so callbacks run in ascending key order.
   */
  final TreeMap<Integer, ScriptCallback> editCallbacks =
          new TreeMap<>();

  final TreeMap<Integer, ScriptCallback> createCallbacks =
          new TreeMap<>();

  private static final int evaluateCallback(final Environment2 environment, final ScriptCallback callback,
                                            final ScriptValue event) {
    final ScriptValue result = callback.invoke(environment, Collections.singletonList(event));
    // A non-number result becomes -1, and executeCallbacks treats it like 2.
    return result instanceof NumberValue ? Preconditions2.toInt(result.toNumber()) : -1;
  }

  /**
   * Registers a callback under the given key in the "create" or "edit" group.
   *
   * @param key The callback group ("create" or "edit").
   */
  public final void registerCallback(final String type, final int cacheSize, final ScriptCallback callback,
                                     final String key) {
    // Any other key throws. A null key gives the message "Unknown callback type: null".
    final TreeMap<Integer, ScriptCallback> callbacks;
    if ("create".equals(key)) {
      callbacks = this.createCallbacks;
    } else if ("edit".equals(key)) {
      callbacks = this.editCallbacks;
    } else {
      throw new IllegalStateException(
              String.valueOf(key).length() != 0 ? "Unknown callback type: ".concat(String.valueOf(key))
                      : new String("Unknown callback type: "));
    }
    // A taken key puts the callback after the highest registered key.
    final int uniqueKey =
            callbacks.containsKey(Integer.valueOf(cacheSize)) ? callbacks.lastKey() + 1 : cacheSize;
    // For example, with keys 5 and 9 present, registering at 5 stores at 10. If the last key is
    // Integer.MAX_VALUE, the sum wraps to Integer.MIN_VALUE.
    callbacks.put(uniqueKey, callback);
  }

  /**
   * Runs the edit callbacks, then the create callbacks, on the event. An edit callback that yields
   * 2 or no number has its changes to the event undone.
   */
  public final void executeCallbacks(final Environment2 environment,
                                     final com.google.android.gms.internal.measurement.b rpcEvent) {
    final EventValue event = new EventValue(rpcEvent);
    // Each edit callback sees the event after the previous one's changes were kept or undone.
    for (final Integer modifiedCacheSize : this.editCallbacks.keySet()) {
      // Copy the event before the callback runs.
      final com.google.android.gms.internal.measurement.a modifiedRpcEvent = rpcEvent.b().clone();
      final ScriptCallback editCallback =
              this.editCallbacks.get(modifiedCacheSize);

      final int result = evaluateCallback(environment, editCallback, event);
      if (result == 2 || result == -1) {
        // Restore the copy taken before the callback ran.
        rpcEvent.f(modifiedRpcEvent);
      }
    }
    // Create callbacks run after all edits, and their results are ignored.
    for (final Integer overflowingCreateCacheSize : this.createCallbacks.keySet()) {
      final ScriptCallback createCallback =
              this.createCallbacks.get(overflowingCreateCacheSize);
      evaluateCallback(environment, createCallback, event);
    }
  }
}
