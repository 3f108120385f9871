// Stand-in for Cloud Storage for Firebase (not served by any registry): progress callback of a storage task.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
