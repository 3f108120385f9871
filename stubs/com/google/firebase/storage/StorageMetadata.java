// Stand-in for Cloud Storage for Firebase (not served by any registry): an object's content type and custom metadata.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Firebase's class, this keeps the content type and custom values but offers no getters for
 * them.
 */
public final class StorageMetadata {
    private final String contentType;
    private final Map<String, String> custom;
    private final StorageReference reference;

    private StorageMetadata(String contentType, Map<String, String> custom, StorageReference reference) {
        this.contentType = contentType;
        this.custom = custom;
        this.reference = reference;
    }

    StorageMetadata withReference(StorageReference stored) {
        return new StorageMetadata(contentType, custom, stored);
    }

    /** The stored object's reference; null before upload. */
    public StorageReference getReference() {
        return reference;
    }

    public static final class Builder {
        private String contentType;
        private final Map<String, String> custom = new HashMap<>();

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCustomMetadata(String key, String value) {
            custom.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType, new HashMap<>(custom), null);
        }
    }
}
