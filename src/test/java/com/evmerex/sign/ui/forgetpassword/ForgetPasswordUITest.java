/*
 * Covers the password-reset chain. The forgot-password screen takes an email or phone, VerifyUI
 * takes the code the store recorded for it, and ResetPasswordUI sets the new password, which the
 * test reads back from the user's store row. Each screen finishes before the next one is taken.
 * Invalid input is refused with a toast, and an unknown phone leads to the unknown-account screen,
 * which offers sign-up through VerifyUI. The reset test restores the seeded password in finally.
 */
package com.evmerex.sign.ui.forgetpassword;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.sign.R;
import com.evmerex.sign.ui.login.LoginUI;
import com.evmerex.sign.ui.repassword.ResetPasswordUI;
import com.evmerex.sign.ui.verify.VerifyUI;
import com.evmerex.sign.ui.verify.VerifyUITest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a forgotten password, reset through a code sent to the account's email. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordUITest {

    @Test
    public void theCodeSentToTheEmailLetsANewPasswordBeSet() {
        // The live row, so the new password can be checked and then restored.
        JsonObject chi = TestApp.server().store().userByLogin("chi@example.com");
        try {
            LoginUI login = TestApp.start(LoginUI.class, null);
            click(login, "Forgot password?");
            ForgetPasswordUI forget = TestApp.next();
            type(forget, R.id.number_input, "chi@example.com");
            click(forget, "Next");
            // Waiting for the screen to finish gives the request time to record the code before
            // the test reads it.
            TestApp.waitUntil(forget::isFinishing);

            VerifyUI verify = TestApp.next();
            VerifyUITest.type(verify, TestApp.server().store().codeSentTo("chi@example.com"));
            click(verify, "Next");
            TestApp.waitUntil(verify::isFinishing);

            ResetPasswordUI reset = TestApp.next();
            type(reset, R.id.et_password, "newsecret3");
            type(reset, R.id.et_pwd, "newsecret4");
            reset.findViewById(R.id.next).performClick();
            // Entries that do not match are refused with a toast, and the screen stays open for a
            // second try.
            assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
            type(reset, R.id.et_pwd, "newsecret3");
            reset.findViewById(R.id.next).performClick();
            TestApp.waitUntil(reset::isFinishing);
            assertEquals("newsecret3", chi.get("password").getAsString());
        } finally {
            // Restores the seeded password even on failure, because other tests log in with it.
            chi.addProperty("password", "secret33");
        }
    }

    @Test
    public void anInvalidAccountIsRefusedAndAnUnknownOneIsOfferedANewAccount() {
        ForgetPasswordUI forget = TestApp.start(ForgetPasswordUI.class, null);
        // Neither an email nor a phone number, so it is refused.
        type(forget, R.id.number_input, "nobody");
        click(forget, "Next");
        assertEquals("Enter the email or phone number of your account", ShadowToast.getTextOfLatestToast());

        // A well-formed phone that is not in the store, so the unknown-account screen opens
        // instead of a verify step.
        type(forget, R.id.number_input, "08039998888");
        click(forget, "Next");
        ForgetAccountUI unknown = TestApp.next();
        assertTrue(TestApp.text(unknown), TestApp.text(unknown).contains("08039998888"));
        click(unknown, "Create a new account");
        VerifyUI verify = TestApp.next();
        // Pins the exact type and verify_type ints the sign-up offer passes to VerifyUI. Changing
        // either value fails here.
        assertEquals(4, verify.getIntent().getIntExtra("type", 0));
        assertEquals(50, verify.getIntent().getIntExtra("verify_type", 0));
    }

    /**
     * Sets the box's text directly, without key events.
     */
    private static void type(Activity screen, int box, String typed) {
        ((EditText) screen.findViewById(box)).setText(typed);
    }
}
