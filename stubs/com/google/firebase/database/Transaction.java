// Stand-in for the Firebase Realtime Database client (an outside server), written for this project:
// the handler of a transaction and the result it returns.
package com.google.firebase.database;

public class Transaction {
    private Transaction() {
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final MutableData data;

        private Result(MutableData data) {
            this.data = data;
        }

        MutableData getData() {
            return data;
        }
    }

    /**
     * No abort() here; a null Result aborts.
     */
    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }
}
