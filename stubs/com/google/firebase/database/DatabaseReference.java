// Stand-in for the Firebase Realtime Database client (an outside server), written for this project:
// a location in the stand-in database, named by its path ("counter", or "a/b" for a nested child).
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * No path check, unlike Firebase, which throws on invalid characters.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.runTransaction(path, handler);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
