// Stand-in for Firebase Realtime Database (not served by any registry): why a listener was cancelled (the in-memory tree never cancels).
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
