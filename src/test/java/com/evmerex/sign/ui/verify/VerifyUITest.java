package com.evmerex.sign.ui.verify;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        AccountUI account = TestApp.start(AccountUI.class, extras(50, null));
        ((EditText) account.findViewById(R.id.et_name)).setText(EMAIL);
        click(account, "Next");

        VerifyUI verify = TestApp.start(VerifyUI.class, extras(50, null));
        String code = TestApp.server().store().codeSentTo(EMAIL);
        type(verify, code);
        click(verify, "Next");
        TestApp.waitUntil(verify::isFinishing);

        Bundle profile = extras(50, null);
        profile.putString("code", code);
        UserInfoUI info = TestApp.start(UserInfoUI.class, profile);
        ((EditText) info.findViewById(R.id.et_first_name)).setText("Nia");
        ((EditText) info.findViewById(R.id.et_last_name)).setText("Bello");
        ((EditText) info.findViewById(R.id.et_password)).setText("letmein99");
        ((CheckBox) info.findViewById(R.id.check_box)).setChecked(true);
        click(info, "Next");
        TestApp.waitUntil(info::isFinishing);

        JsonObject user = TestApp.server().store().userByLogin(EMAIL);
        assertEquals("Bello", user.get("last_name").getAsString());
        assertEquals("letmein99", user.get("password").getAsString());
        assertEquals(user.get("id").getAsLong(), UserInfo.getInstance().getUser().getId());
        assertEquals("Nia", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aPhoneIsVerifiedByTheSmsItSendsWhenNoCodeComesThenRegistered() {
        Bundle phone = extras(50, "08031112222");
        phone.putInt("type", 4);
        VerifyUI verify = TestApp.start(VerifyUI.class, phone);
        click(verify, "No code? Send us an SMS");
        assertTrue(verify.isFinishing());

        TestApp.server().store().smsFrom("08031112222");
        phone.putString("mobile", "08031112222");
        UpVerifyUI upVerify = TestApp.start(UpVerifyUI.class, phone);
        TestApp.waitUntil(upVerify::isFinishing);

        UserInfoUI info = TestApp.start(UserInfoUI.class, phone);
        ((EditText) info.findViewById(R.id.et_first_name)).setText("Tayo");
        ((EditText) info.findViewById(R.id.et_last_name)).setText("Ade");
        ((EditText) info.findViewById(R.id.et_password)).setText("letmein99");
        ((CheckBox) info.findViewById(R.id.check_box)).setChecked(true);
        click(info, "Next");
        TestApp.waitUntil(info::isFinishing);
        assertEquals("Tayo", TestApp.server().store().userByLogin("08031112222").get("first_name").getAsString());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefusedAndANewCodeCanBeAskedFor() {
        VerifyUI verify = TestApp.start(VerifyUI.class, extras(50, "codes@example.com"));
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

    static Bundle extras(int verifyType, String name) {
        Bundle extras = new Bundle();
        extras.putInt("type", 3);
        extras.putInt("login_type", 10);
        extras.putInt("verify_type", verifyType);
        extras.putString("name", name == null ? EMAIL : name);
        return extras;
    }

    /** Types a code into the code boxes, one digit a box. */
    static void type(VerifyUI verify, String code) {
        ViewGroup boxes = verify.findViewById(R.id.codeinput);
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }
}
