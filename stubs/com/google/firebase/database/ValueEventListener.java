// Stand-in for the Firebase Realtime Database client (an outside server), written for this project:
// receives the value of a location when added and after every change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
