// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (see AuthResult.java).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
