/*
 * Walks the account step of signing in. The log-in chooser opens AccountUI, which checks the typed
 * email or phone, and PasswordUI then checks the password against the store's users. AccountUI is
 * also started directly with type and login_type extras to test phone validation and a change to a
 * taken account. It is also reached from the contact details screen to change the email through
 * VerifyUI. That test clears the stored email in finally, so other tests see the seeded row.
 */
package com.evmerex.sign.ui.account;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.ui.contact.ContactDetailsUI;
import com.evmerex.sign.R;
import com.evmerex.sign.ui.login.LoginUI;
import com.evmerex.sign.ui.password.PasswordUI;
import com.evmerex.sign.ui.verify.VerifyUI;
import com.evmerex.sign.ui.verify.VerifyUITest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: logging in with an email or a phone number, then the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountUITest {

    @Test
    public void anExistingAccountAsksForThePasswordAndOnlyTheRightOneLogsIn() {
        LoginUI login = TestApp.start(LoginUI.class, null);
        click(login, "Continue with email");
        AccountUI account = TestApp.next();
        // Next with an empty box gives a toast and leaves the button enabled.
        click(account, "Next");
        assertEquals("Enter email", ShadowToast.getTextOfLatestToast());
        assertTrue(account.findViewById(R.id.next).isEnabled());

        // The spaces around the address must not stop the account being found.
        type(account, R.id.et_name, " ada@example.com ");
        click(account, "Next");
        PasswordUI password = TestApp.next();
        assertTrue(TestApp.text(password), TestApp.text(password).contains("ada@example.com"));

        type(password, R.id.et_pwd, "secret12");
        click(password, "Next");
        // A wrong password only shows a toast, and no user is stored.
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfo.getInstance().getUser());

        type(password, R.id.et_pwd, "secret11");
        click(password, "Next");
        // The right password finishes all three screens in the chain, and the chooser returns
        // RESULT_OK to whatever started it.
        TestApp.waitUntil(() -> password.isFinishing() && account.isFinishing() && login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The saved token is looked up in the store to check that it belongs to user 1.
        assertEquals(1, TestApp.server().store().userByToken(UserInfo.getInstance().getUserToken()).get("id").getAsLong());
        assertEquals("Ada", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aPhoneNumberLogsInWithItsPassword() {
        LoginUI login = TestApp.start(LoginUI.class, null);
        click(login, "Continue with phone");
        AccountUI account = TestApp.next();
        // A phone number is accepted in the same box.
        type(account, R.id.et_name, "08030000002");
        click(account, "Next");
        PasswordUI password = TestApp.next();
        type(password, R.id.et_pwd, "secret22");
        click(password, "Next");
        TestApp.waitUntil(password::isFinishing);
        assertEquals("Bayo", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aShortPhoneIsRefusedAndChangingToATakenAccountIsRefused() {
        AccountUI account = TestApp.start(AccountUI.class, extras(4, 10));
        // Too short to be a phone number, so it is refused with a toast.
        type(account, R.id.et_name, "08030");
        click(account, "Next");
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast());

        AccountUI changing = TestApp.start(AccountUI.class, extras(3, 12));
        type(changing, R.id.et_name, "dan@example.com");
        click(changing, "Next");
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // The refusal must start no further screen and must keep this one open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(changing.isFinishing());
    }

    @Test
    public void changingToANewEmailVerifiesItThenTheServerKeepsIt() {
        // The live row is kept so the finally block can reset its email.
        JsonObject bayo = TestApp.server().store().user(2);
        try {
            TestApp.signIn(2);
            ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
            contact.findViewById(com.evmerex.mine.R.id.email_edit).performClick();
            AccountUI account = TestApp.next();
            type(account, R.id.et_name, "bayo@example.com");
            click(account, "Next");
            VerifyUI verify = TestApp.next();
            // Reads the code the store recorded for that address and types it with the verify
            // test's helper.
            VerifyUITest.type(verify, TestApp.server().store().codeSentTo("bayo@example.com"));
            click(verify, "Next");
            // Waits for both the screen closing and the store row changing, because the request is
            // asynchronous.
            TestApp.waitUntil(() -> account.isFinishing() && bayo.get("email").getAsString().equals("bayo@example.com"));
        } finally {
            // Resets the email even when the test fails, so other tests find the seeded row.
            bayo.addProperty("email", "");
        }
    }

    /**
     * Packs the two ints AccountUI is started with, under the keys type and login_type.
     */
    private static Bundle extras(int type, int loginType) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putInt("login_type", loginType);
        return extras;
    }

    /**
     * Sets the box's text directly, without key events.
     */
    private static void type(Activity screen, int box, String typed) {
        ((EditText) screen.findViewById(box)).setText(typed);
    }
}
