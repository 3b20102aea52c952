/*
 * Changes user 2's mobile number in two steps, starting each screen directly. The setting screen
 * submits the new number, after which the store holds it along with a code sent to it. The
 * verification screen takes that code one digit per box and finishes with RESULT_OK. The contact
 * screen then shows the new number, and the user's record is restored from its snapshot at the
 * end.
 */
package com.evmerex.mine.ui.mobile;

import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.contact.ContactDetailsUI;
import com.evmerex.mine.ui.verificationmobile.VerificationMobileUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: changing the mobile number (nothing opens these screens yet, so they are started directly). */
@RunWith(RobolectricTestRunner.class)
public class MobilePhoneSettingUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void theNewNumberIsSavedAndCheckedWithTheCodeSentToIt() {
        JsonObject bayo = store.user(2), before = bayo.deepCopy();
        TestApp.signIn(2);
        try {
            MobilePhoneSettingUI setting = TestApp.start(MobilePhoneSettingUI.class, null);
            ((EditText) setting.findViewById(R.id.new_phone)).setText("08039990001");
            TestApp.click(setting, setting.getString(R.string.mine_next));
            // Waiting for a code sent to the number also means the setting request has reached the
            // server.
            waitUntil(() -> store.codeSentTo("08039990001") != null);
            assertEquals("08039990001", bayo.get("mobile").getAsString());

            Bundle extras = new Bundle();
            extras.putString("mobile", "08039990001");
            VerificationMobileUI verification = TestApp.start(VerificationMobileUI.class, extras);
            ViewGroup boxes = verification.findViewById(R.id.codeinput);
            String code = store.codeSentTo("08039990001");
            // Each child of the code input holds one character, so the code is split per box;
            // substring would throw if the code were shorter than the number of boxes.
            for (int i = 0; i < boxes.getChildCount(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
            verification.findViewById(R.id.next).performClick();
            waitUntil(verification::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());

            TestApp.signIn(2);
            ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
            // Signing in again before opening the contact screen lets it show the number now
            // stored for the user.
            assertEquals("08039990001", ((TextView) contact.findViewById(R.id.phone_tv)).getText().toString());
        } finally {
            before.entrySet().forEach(e -> bayo.add(e.getKey(), e.getValue()));
        }
    }
}
