// Stand-in for Firebase Authentication (an outside sign-in service), written for this project:
// anonymous sign-in always succeeds.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Already completed here, unlike Firebase, which completes later.
     */
    public Task<Object> signInAnonymously() {
        return Tasks.forResult(new Object());
    }
}
