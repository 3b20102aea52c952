package com.evmerex.sign.ui.forgetpassword;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.sign.R;
import com.evmerex.sign.ui.repassword.ResetPasswordUI;
import com.evmerex.sign.ui.verify.VerifyUI;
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
        JsonObject chi = TestApp.server().store().userByLogin("chi@example.com");
        try {
            ForgetPasswordUI forget = TestApp.start(ForgetPasswordUI.class, null);
            type(forget, R.id.number_input, "chi@example.com");
            click(forget, "Next");
            TestApp.waitUntil(forget::isFinishing);

            Bundle account = new Bundle();
            account.putInt("type", 3);
            account.putInt("login_type", 10);
            account.putInt("verify_type", 51);
            account.putString("name", "chi@example.com");
            VerifyUI verify = TestApp.start(VerifyUI.class, account);
            String code = TestApp.server().store().codeSentTo("chi@example.com");
            ViewGroup boxes = verify.findViewById(R.id.codeinput);
            for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
            click(verify, "Next");
            TestApp.waitUntil(verify::isFinishing);

            account.putString("code", code);
            ResetPasswordUI reset = TestApp.start(ResetPasswordUI.class, account);
            type(reset, R.id.et_password, "newsecret3");
            type(reset, R.id.et_pwd, "newsecret4");
            reset.findViewById(R.id.next).performClick();
            assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
            type(reset, R.id.et_pwd, "newsecret3");
            reset.findViewById(R.id.next).performClick();
            TestApp.waitUntil(reset::isFinishing);
            assertEquals("newsecret3", chi.get("password").getAsString());
        } finally {
            chi.addProperty("password", "secret33");
        }
    }

    private static void type(Activity screen, int box, String typed) {
        ((EditText) screen.findViewById(box)).setText(typed);
    }
}
