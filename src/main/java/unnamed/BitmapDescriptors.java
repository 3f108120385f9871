/*
 * Creates bitmap descriptors through one static delegate that initialize stores. Each factory
 * method fetches the delegate through getFactory, wraps the result in a NonNullWrapper and
 * rethrows RemoteException as the unchecked RuntimeRemoteException, so callers need no
 * checked-exception handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptors {
    private static BitmapFactoryDelegate factory;

    public static NonNullWrapper hueColor(float hue) {
        try {
            return new NonNullWrapper(getFactory().createFromHue(hue));
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public static NonNullWrapper fromBitmap(Bitmap image) {
        try {
            return new NonNullWrapper(getFactory().createFromBitmap(image));
        } catch (RemoteException e2) {
            throw new RuntimeRemoteException(e2);
        }
    }

    public static void initialize(BitmapFactoryDelegate delegate) {
        // Only the first call that stores a delegate takes effect; later calls keep the stored
        // one.
        if (factory != null) return;
        factory = Preconditions3.checkNotNull(delegate);
    }

    private static BitmapFactoryDelegate getFactory() {
        // Fails through Preconditions3.checkNotNull with this message while no delegate has been
        // stored.
        return Preconditions3.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
    }
}
