// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult (see FirebaseAuth.java: no sign-in
// succeeds, so none is ever made).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
