package com.evmerex.mine.ui.zxing.check;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.zxing.check.checklist.CheckListUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 39: checking in at an interview with the employer's QR code, and the employer's list. */
@RunWith(RobolectricTestRunner.class)
public class CheckUITest {

    @Test
    public void theApplicantChecksInAndTheEmployerSeesItToday() {
        List<JsonObject> interviews = TestApp.server().store().table("interviews");
        int before = interviews.size();
        TestApp.signIn(2);
        Bundle extras = new Bundle();
        extras.putLong("hr_id", 4);
        CheckUI check = TestApp.start(CheckUI.class, extras);
        TestApp.click(check, check.getString(R.string.mine_check_in));
        waitUntil(() -> interviews.size() == before + 1);
        JsonObject checkIn = interviews.get(before);
        try {
            assertEquals("Bayo Cole", checkIn.get("user_name").getAsString());
            assertEquals("08030000002", checkIn.get("mobile").getAsString());
            waitUntil(() -> text(check).contains(check.getString(R.string.dialog_ok)));

            TestApp.signIn(4);
            CheckListUI list = TestApp.start(CheckListUI.class, null);
            waitUntil(() -> text(list).contains("Bayo Cole"));
        } finally {
            interviews.remove(checkIn);
        }
    }
}
