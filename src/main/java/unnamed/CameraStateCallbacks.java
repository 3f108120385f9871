/*
 * Merges several camera2 device state callbacks into one. combine returns a do-nothing callback
 * for an empty list, the only callback for a one-element list, and otherwise a wrapper that
 * forwards each state event to the listed callbacks in list order. NoOpStateCallback entries are
 * dropped when the wrapper is built, so they add no calls.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CameraStateCallbacks {

  static final class NoOpStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onClosed(CameraDevice cameraDevice) {}

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {}

    @Override
    public void onError(CameraDevice cameraDevice, int errorCode) {}

    @Override
    public void onOpened(CameraDevice cameraDevice) {}
  }

  private static final class CombinedStateCallback extends CameraDevice.StateCallback {
    private final List<CameraDevice.StateCallback> callbacks;

    CombinedStateCallback(List<CameraDevice.StateCallback> callbacks) {
      // The wrapper copies the list, so later changes to the caller's list do not change
      // forwarding. For example, [a, noOp(), b] keeps only a and b, and each event calls a and
      // then b.
      this.callbacks = new ArrayList<>();
      for (CameraDevice.StateCallback callback : callbacks) {
        if (!(callback instanceof NoOpStateCallback)) {
          this.callbacks.add(callback);
        }
      }
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
      for (CameraDevice.StateCallback callback : callbacks) callback.onClosed(cameraDevice);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
      for (CameraDevice.StateCallback callback : callbacks) callback.onDisconnected(cameraDevice);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int errorCode) {
      for (CameraDevice.StateCallback callback : callbacks)
        callback.onError(cameraDevice, errorCode);
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
      for (CameraDevice.StateCallback callback : callbacks) callback.onOpened(cameraDevice);
    }
  }

  public static CameraDevice.StateCallback combine(List<CameraDevice.StateCallback> callbacks) {
    if (callbacks.isEmpty()) return noOp();
    // A single callback is returned as it is, even if it is a NoOpStateCallback.
    if (callbacks.size() == 1) return callbacks.get(0);
    return new CombinedStateCallback(callbacks);
  }

  public static CameraDevice.StateCallback noOp() {
    // Returns a new instance on each call. CombinedStateCallback recognises these instances by
    // their type, not by identity.
    return new NoOpStateCallback();
  }
}
