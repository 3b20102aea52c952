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
import com.evmerex.sign.R;
import com.evmerex.sign.ui.password.PasswordUI;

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
        AccountUI account = TestApp.start(AccountUI.class, extras(3, null));
        click(account, "Next");
        assertEquals("Enter email", ShadowToast.getTextOfLatestToast());
        assertTrue(account.findViewById(R.id.next).isEnabled());

        type(account, R.id.et_name, " ada@example.com ");
        click(account, "Next");
        PasswordUI password = TestApp.start(PasswordUI.class, extras(3, "ada@example.com"));
        assertTrue(TestApp.text(password), TestApp.text(password).contains("ada@example.com"));

        type(password, R.id.et_pwd, "secret12");
        click(password, "Next");
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfo.getInstance().getUser());

        type(password, R.id.et_pwd, "secret11");
        click(password, "Next");
        TestApp.waitUntil(password::isFinishing);
        assertEquals(TestApp.server().store().userByLogin("ada@example.com").get("id").getAsLong(),
                TestApp.server().store().userByToken(UserInfo.getInstance().getUserToken()).get("id").getAsLong());
        assertEquals("Ada", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aPhoneNumberLogsInWithItsPassword() {
        AccountUI account = TestApp.start(AccountUI.class, extras(4, null));
        type(account, R.id.et_name, "08030000002");
        click(account, "Next");
        PasswordUI password = TestApp.start(PasswordUI.class, extras(4, "08030000002"));
        type(password, R.id.et_pwd, "secret22");
        click(password, "Next");
        TestApp.waitUntil(password::isFinishing);
        assertEquals("Bayo", UserInfo.getInstance().getUser().getFirst_name());
    }

    @Test
    public void aShortPhoneIsRefusedAndChangingToATakenAccountIsRefused() {
        AccountUI account = TestApp.start(AccountUI.class, extras(4, null));
        type(account, R.id.et_name, "08030");
        click(account, "Next");
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast());

        Bundle change = extras(3, null);
        change.putInt("login_type", 12);
        AccountUI changing = TestApp.start(AccountUI.class, change);
        type(changing, R.id.et_name, "dan@example.com");
        click(changing, "Next");
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(changing.isFinishing());
    }

    static Bundle extras(int type, String name) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putInt("login_type", 10);
        extras.putString("name", name);
        return extras;
    }

    static void type(Activity screen, int box, String typed) {
        ((EditText) screen.findViewById(box)).setText(typed);
    }
}
