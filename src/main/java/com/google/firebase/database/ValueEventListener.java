/*
 * Callbacks for a database location: a snapshot on each change, an error on cancellation.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot error);

    void onCancelled(DatabaseError snapshot);
}
