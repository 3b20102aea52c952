/*
 * Checks that a CODE_VERIFY_SUCCESS event posted on the RxBus links an email to user 2 and adds 20
 * credit points. The test reads the credit centre's count before and after the link. In between,
 * it opens certification from the profile tab, waits for the email row to become enabled, and
 * posts the tagged value. The email row turning disabled marks the link as done.
 */
package com.evmerex.mine.ui.certification;

import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.creditcenter.CreditCenterUI;
import com.evmerex.mine.ui.mine.MineFT;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TaggedValue;

/** Job 35: linking a verified email in the certification centre, and the credit it earns. */
@RunWith(RobolectricTestRunner.class)
public class CertificationUITest {

    @Test
    public void anEmailVerifiedOnTheAccountScreenIsLinkedAndRaisesTheCredit() {
        JsonObject bayo = TestApp.server().store().user(2);
        TestApp.signIn(2);
        int before = credit();
        TestApp.startFragment(MineFT.class).findViewById(R.id.mine_certification).performClick();
        CertificationUI certification = TestApp.next();
        TextView email = certification.findViewById(R.id.certification_email_tv);
        waitUntil(email::isEnabled);
        try {
            RxBus.getDefault().post(new TaggedValue("CODE_VERIFY_SUCCESS", 3, "bayo@example.com"));
            waitUntil(() -> !email.isEnabled());
            assertEquals("bayo@example.com", bayo.get("email").getAsString());
            assertEquals(before + 20, credit());
        } finally {
            // Clears the stored email whatever the outcome, so the next run starts unlinked again.
            bayo.addProperty("email", "");
        }
    }

    /** The credit points the credit centre shows for Bayo. */
    private static int credit() {
        Bundle extras = new Bundle();
        extras.putLong("seller_id", 2);
        CreditCenterUI centre = TestApp.start(CreditCenterUI.class, extras);
        TextView value = centre.findViewById(R.id.credit_level_count);
        // The count view is read only once it holds nothing but digits, since before the reply it
        // may hold other text.
        waitUntil(() -> value.getText().toString().matches("\\d+"));
        return Integer.parseInt(value.getText().toString());
    }
}
