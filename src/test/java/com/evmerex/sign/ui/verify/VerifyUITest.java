package com.evmerex.sign.ui.verify;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.component.testing.TestApp;
import com.evmerex.sign.R;
import com.evmerex.sign.ui.account.AccountUI;
import com.evmerex.sign.ui.info.UserInfoUI;
import com.evmerex.sign.ui.login.LoginUI;
import com.evmerex.sign.ui.upverify.UpVerifyUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6: registering a new email: its code, then the profile. */
@RunWith(RobolectricTestRunner.class)
public class VerifyUITest {
    private static final String EMAIL = "new.person@example.com";

    @Test
    public void aNewEmailIsVerifiedByTheCodeSentToItThenRegisteredWithTheProfile() {
        LoginUI login = TestApp.start(LoginUI.class, null);
        click(login, "Continue with email");
        AccountUI account = TestApp.next();
        ((EditText) account.findViewById(R.id.et_name)).setText(EMAIL);
        click(account, "Next");

        VerifyUI verify = TestApp.next();
        type(verify, TestApp.server().store().codeSentTo(EMAIL));
        click(verify, "Next");
        TestApp.waitUntil(verify::isFinishing);

        UserInfoUI info = TestApp.next();
        register(info, "Nia");
        TestApp.waitUntil(() -> info.isFinishing() && account.isFinishing() && login.isFinishing());
        JsonObject user = TestApp.server().store().userByLogin(EMAIL);
        assertEquals("Bello", user.get("last_name").getAsString());
        assertEquals("letmein99", user.get("password").getAsString());
        assertEquals(user.get("id").getAsLong(), UserInfo.getInstance().getUser().getId());
        assertEquals("Nia", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aPhoneIsVerifiedByTheSmsItSendsWhenNoCodeComesThenRegistered() {
        LoginUI login = TestApp.start(LoginUI.class, null);
        click(login, "Continue with phone");
        AccountUI account = TestApp.next();
        ((EditText) account.findViewById(R.id.et_name)).setText("08031112222");
        click(account, "Next");

        VerifyUI verify = TestApp.next();
        // the page asks every 10 s whether the SMS came: it is in before the first question
        TestApp.server().store().smsFrom("08031112222");
        click(verify, "No code? Send us an SMS");
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler phone = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e); // on a phone it ends the app
        try {
            UpVerifyUI upVerify = TestApp.next();
            TestApp.waitUntil(upVerify::isFinishing);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(phone);
        }
        assertNull(crash[0]);

        register(TestApp.next(), "Tayo");
        TestApp.waitUntil(login::isFinishing);
        assertEquals("Tayo", TestApp.server().store().userByLogin("08031112222").get("first_name").getAsString());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefusedAndANewCodeCanBeAskedFor() {
        Bundle extras = new Bundle();
        extras.putInt("type", 3);
        extras.putString("name", "codes@example.com");
        VerifyUI verify = TestApp.start(VerifyUI.class, extras);
        click(verify, "Next");
        assertEquals("Enter the code from the email", ShadowToast.getTextOfLatestToast());

        String first = TestApp.server().store().codeSentTo("codes@example.com");
        type(verify, first.equals("0000") ? "1111" : "0000");
        click(verify, "Next");
        assertEquals("Code verification failed", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        assertTrue(verify.findViewById(R.id.next).isEnabled());

        click(verify, "Send a new code");
        type(verify, TestApp.server().store().codeSentTo("codes@example.com"));
        click(verify, "Next");
        TestApp.waitUntil(verify::isFinishing);
    }

    /** Fills the profile page (the password, names and the terms box) and registers. */
    private static void register(UserInfoUI info, String firstName) {
        ((EditText) info.findViewById(R.id.et_first_name)).setText(firstName);
        ((EditText) info.findViewById(R.id.et_last_name)).setText("Bello");
        ((EditText) info.findViewById(R.id.et_password)).setText("letmein99");
        ((CheckBox) info.findViewById(R.id.check_box)).setChecked(true);
        click(info, "Next");
    }

    /** Types a code into the code boxes, one digit a box. */
    public static void type(VerifyUI verify, String code) {
        ViewGroup boxes = verify.findViewById(R.id.codeinput);
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }
}
