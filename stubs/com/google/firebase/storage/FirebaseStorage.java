// Stand-in for Cloud Storage for Firebase (not served by any registry): objects are files in a local folder.
package com.google.firebase.storage;

import java.io.File;

public final class FirebaseStorage {
    private static FirebaseStorage instance;
    final File folder;

    private FirebaseStorage(File folder) {
        this.folder = folder;
    }

    /** The folder is "firebase-storage" under java.io.tmpdir (the app's cache folder on Android). */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
