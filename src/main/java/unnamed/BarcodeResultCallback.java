/*
 * Binder-style callback that delivers a ResultPayload, either alone or together with a session id
 * string.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface BarcodeResultCallback extends IInterface {
    void sendResult(ResultPayload result) throws RemoteException;

    void sendResultWithId(String sessionId, ResultPayload result) throws RemoteException;
}
