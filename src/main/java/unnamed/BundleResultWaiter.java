/*
 * Hands a Bundle from a callback thread to a waiting thread: o stores the bundle, sets the
 * received flag and wakes a waiter under the lock on bundleRef, while waitForBundle blocks up to
 * the given timeout unless the bundle has already arrived. getStringValue then reads the "r" entry
 * as a String.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultWaiter extends com.google.android.gms.internal.measurement.n {
    /** Holds the received Bundle for the waiting thread. */
    private final AtomicReference<Bundle> bundleRef = new AtomicReference<>();

    /** Indicates whether data has been received or not. */
    private boolean bundleReceived;

    /** Casts the "r" value of the bundle to the given type. */
    public static final <T> T castBundleValue(Bundle bundle, Class<T> cls) {
        if (bundle != null) {
            // A missing bundle or missing "r" entry yields null; an entry of the wrong type is
            // logged under the "AM" tag and the ClassCastException is rethrown.
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", new
                            Object[] {cls.getCanonicalName(), obj.getClass().getCanonicalName()}), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void o(Bundle bundle) {
        synchronized (bundleRef) {
            try {
                bundleRef.set(bundle);
                bundleReceived = true;
            } finally {
                // notify sits in finally so a waiter is woken even if storing fails, and it runs
                // while the bundleRef monitor is held.
                bundleRef.notify();
            }
        }
    }

    public final Bundle waitForBundle(long j) {
        synchronized (bundleRef) {
            // The flag makes a call after delivery return at once instead of waiting out the
            // timeout.
            if (!bundleReceived) {
                try {
                    // Object.wait takes milliseconds and 0 means no limit; if nothing arrived by
                    // the timeout, the reference is still empty and null is returned.
                    bundleRef.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return bundleRef.get();
        }
    }

    public final String getStringValue(long j) {
        return (String) castBundleValue(waitForBundle(j), String.class);
    }
}
