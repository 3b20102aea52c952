// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthProvider (see FirebaseAuth.java): no
// code is ever sent; the callbacks are told, on the main thread, that verification failed.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;

public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        FirebaseException failure = new FirebaseNetworkException("Firebase Auth is not available in this build");
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(failure));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        // The verification ID and code are dropped, unlike Firebase Auth.
        return new PhoneAuthCredential();
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static class ForceResendingToken {
    }
}
