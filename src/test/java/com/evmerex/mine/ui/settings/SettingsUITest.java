/*
 * Drives the settings and change-password screens under Robolectric, then checks the app's user
 * state and the test server's store rows. Both tests first sign in a stored user. The password
 * test reads and changes that user's live JSON row, so it puts the original password back at its
 * end for later tests that sign in with it. The type helper opens a fresh change-password screen
 * for each attempt, fills all three boxes and submits.
 */
package com.evmerex.mine.ui.settings;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.mine.MineFT;
import com.evmerex.mine.ui.password.ChangePasswordUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 33: settings, changing the password and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUITest {

    @Test
    public void signingOutForgetsTheUserAndItsToken() {
        TestApp.signIn(2);
        TestApp.startFragment(MineFT.class).findViewById(R.id.toolbar_setting).performClick();
        // The assignment relies on the toolbar's settings button having started a SettingsUI,
        // which TestApp.next() hands back.
        SettingsUI settings = TestApp.next();
        click(settings, settings.getString(R.string.mine_sign_out));
        // Signing out goes through a confirmation popup, and the user and token are expected to be
        // cleared only after its OK is pressed.
        click(popup(), settings.getString(R.string.dialog_ok));
        assertNull(UserInfo.getInstance().getUser());
        // After signing out the token is expected to be an empty string, not null.
        assertEquals("", UserInfo.getInstance().getUserToken());
    }

    @Test
    public void theNewPasswordIsKeptAndAWrongCurrentOneRefused() {
        JsonObject bayo = TestApp.server().store().user(2);
        // The stored password is kept so the refusal can be checked against it and so it can be
        // restored at the end.
        String password = bayo.get("password").getAsString();
        TestApp.signIn(2);
        ChangePasswordUI change = type("wrong-one", "newsecret2");
        // A refused attempt shows only a toast, so the test waits for any toast before checking
        // that the screen stayed open.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(change.isFinishing());
        // The store row is live, so it must still hold the old password after the wrong current
        // one.
        assertEquals(password, bayo.get("password").getAsString());

        ChangePasswordUI again = type(password, "newsecret2");
        // Success closes the screen, and waiting on isFinishing lets the request finish before the
        // store is read.
        waitUntil(again::isFinishing);
        assertEquals("newsecret2", bayo.get("password").getAsString());
        // Restores the original password on the shared row, because later tests log in with it.
        bayo.addProperty("password", password);
    }

    private static ChangePasswordUI type(String current, String password) {
        // A new screen for each call, so the second attempt does not start from the first screen's
        // boxes. The confirmation gets the same new password, so a mismatch between the two cannot
        // be why an attempt is refused.
        ChangePasswordUI change = TestApp.start(ChangePasswordUI.class, null);
        ((EditText) change.findViewById(R.id.et_old_password)).setText(current);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText(password);
        click(change, change.getString(R.string.mine_submit));
        return change;
    }
}
