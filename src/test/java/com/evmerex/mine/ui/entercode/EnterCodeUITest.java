/*
 * Robolectric test of the enter-code screen: it signs in a test user, submits a code, waits for
 * the failure toast, then checks that the stored user's invite code has not changed.
 */
package com.evmerex.mine.ui.entercode;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The invite code a user enters for the friend who invited them. */
@RunWith(RobolectricTestRunner.class)
public class EnterCodeUITest {

    @Test
    public void aRejectedCodeLeavesTheUsersInviteCodeAsItWas() {
        TestApp.signIn(1);
        EnterCodeUI screen = TestApp.start(EnterCodeUI.class, null);
        ((EditText) screen.findViewById(R.id.et_enter_code)).setText("NOPE99");
        screen.findViewById(R.id.btn_submit).performClick();
        // Waiting for the failure toast keeps the assertion from running before the submit's
        // result has arrived.
        TestApp.waitUntil(() -> screen.getString(R.string.mine_send_code_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The test expects the signed-in user to still hold "ADA001" after the rejected submit.
        assertEquals("ADA001", UserInfo.getInstance().getUser().getInvite_code());
    }
}
