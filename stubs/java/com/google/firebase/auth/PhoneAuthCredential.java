// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthCredential (see FirebaseAuth.java:
// nothing can check the code, so it is not kept).
package com.google.firebase.auth;

public class PhoneAuthCredential {
    PhoneAuthCredential() {
    }
}
