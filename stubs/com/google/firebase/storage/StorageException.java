// Stand-in for Cloud Storage for Firebase (not served by any registry): a failed storage operation.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** The local folder fails only one way: the object (or the file to upload) is not there. */
public final class StorageException extends FirebaseException {
    StorageException(Throwable cause) {
        super("Object does not exist at location.", cause);
    }

    /** Storage's code for "object not found". */
    public int getErrorCode() {
        return -13010;
    }

    public int getHttpResultCode() {
        return 404;
    }
}
