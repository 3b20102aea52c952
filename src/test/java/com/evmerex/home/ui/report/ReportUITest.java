/*
 * Opens the report screen for ad 202 as user 1 and waits for the server's reason list. It checks
 * that the send button stays disabled until a reason is picked, then sends. Finally it reads the
 * newest row of the reports table to confirm the item, the reason and the reporter were stored.
 */
package com.evmerex.home.ui.report;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 21: reporting an ad. */
@RunWith(RobolectricTestRunner.class)
public class ReportUITest {

    @Test
    public void aReportWithAReasonTheServerListsIsStoredAndWithoutOneItCannotBeSent() {
        TestApp.signIn(1);
        Bundle ad = new Bundle();
        ad.putLong("id", 202);
        ReportUI report = TestApp.start(ReportUI.class, ad);
        // The reasons come from the server, so the button state is checked only once one is shown.
        waitUntil(() -> text(report).contains("Wrong category"));
        View send = report.findViewById(R.id.send);
        assertFalse(send.isEnabled());

        click(report, "Wrong category");
        assertTrue(send.isEnabled());
        send.performClick();

        // The screen finishing marks the end of the send; after that the store holds the report.
        waitUntil(report::isFinishing);
        List<JsonObject> reports = TestApp.server().store().table("reports");
        JsonObject stored = reports.get(reports.size() - 1);
        assertEquals(202, stored.get("item_id").getAsLong());
        assertEquals("Wrong category", stored.get("reason").getAsString());
        assertEquals(1, stored.get("user_id").getAsLong());
    }
}
