// Stand-in for the Firebase Realtime Database client (an outside server), written for this project:
// the value a transaction handler reads and replaces.
package com.google.firebase.database;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.convert(value, valueType);
    }

    /** Whole numbers are stored as Long; null removes the value. */
    public void setValue(Object value) {
        // Any type is kept, unlike Firebase.
        this.value = FirebaseDatabase.normalize(value);
    }
}
