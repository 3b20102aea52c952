package com.evmerex.mine.ui.recruitment;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.recruitment.detail.RecordDetailUI;
import com.evmerex.mine.ui.recruitment.myresume.MyResumeUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 38: the job seeker applies with a CV and follows the application. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeUITest {

    @Test
    public void appliesWithTheChosenCvAndSeesTheApplicationAndItsProgress() {
        List<JsonObject> applications = TestApp.server().store().table("applications");
        // The new application is appended, so it is found at this index afterwards.
        int before = applications.size();
        TestApp.signIn(3);
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        // The vacancy applied for is ad 402.
        extras.putString("item_id", "402");
        MyResumeUI resumes = TestApp.start(MyResumeUI.class, extras);
        waitUntil(() -> text(resumes).contains("Chi Eze - Junior developer"));
        resumes.findViewById(R.id.tv_submit).performClick();
        waitUntil(resumes::isFinishing);
        assertEquals(before + 1, applications.size());
        JsonObject applied = applications.get(before);
        try {
            // The application ties item 451 to the vacancy 402 from the extras.
            assertEquals(451, applied.get("item_id").getAsLong());
            assertEquals(402, applied.get("job_item_id").getAsLong());

            RecordUI records = TestApp.start(RecordUI.class, null);
            waitUntil(() -> text(records).contains("Sales representative"));
            // The list also holds the seeded application, not only the new one.
            assertTrue(text(records), text(records).contains("Android developer"));

            Bundle record = new Bundle();
            record.putString("title", "Sales representative");
            // The detail screen is opened for the row just added, by its id.
            record.putLong("item_id", applied.get("id").getAsLong());
            RecordDetailUI detail = TestApp.start(RecordDetailUI.class, record);
            waitUntil(() -> text(detail).contains(detail.getString(R.string.apply_tip_delivered)));
        } finally {
            // The added row is removed even when an assertion fails.
            applications.remove(applied);
        }
    }
}
