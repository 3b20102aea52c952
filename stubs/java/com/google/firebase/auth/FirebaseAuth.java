// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth (not served; a sign-in service):
// lets the app's phone verification run; with no Firebase project to reach, every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseNetworkException("Firebase Auth is not available in this build"));
    }
}
