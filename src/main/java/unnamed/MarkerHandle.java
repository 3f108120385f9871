/*
 * Wraps a MarkerDelegate and forwards each call to it, turning the checked RemoteException into an
 * unchecked RuntimeRemoteException so that callers need no try blocks. Equality and hashing are
 * also answered by the delegate, so they can throw, and handles whose delegates report equality
 * compare equal even when they are different objects.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerHandle {
    private final MarkerDelegate marker;

    public MarkerHandle(MarkerDelegate delegate) {
        this.marker = Preconditions3.checkNotNull(delegate);
    }

    public final void remove() {
        try {
            this.marker.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDraggable(boolean z) {
        try {
            this.marker.setDraggable(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean z) {
        try {
            this.marker.setVisible(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setAlpha(float f) {
        try {
            this.marker.setAlpha(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a MarkerHandle, null included, is unequal without a call to the
        // delegate.
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            return this.marker.equalsRemote(((MarkerHandle) obj).marker);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals only while the delegate's hashCodeRemote agrees with
        // its equalsRemote.
        try {
            return this.marker.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
