/*
 * Covers applying to a job ad with a CV chosen in MyResumeUI, and following that application
 * afterwards. Both tests start MyResumeUI with type 2 and item_id 402, wait for user 3's CV to be
 * listed and submit. They then check that the screen finishes and that exactly one row was
 * appended to the stub server's applications table. The first test goes on through RecordUI and
 * RecordDetailUI; the second adds 21 older CVs so that the list needs a second page. Added rows
 * are removed in finally blocks, because the store is shared by every test.
 */
package com.evmerex.mine.ui.recruitment;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.recruitment.detail.RecordDetailUI;
import com.evmerex.mine.ui.recruitment.myresume.MyResumeUI;
import com.evmerex.stubserver.Store;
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
        // The size is taken before submitting, so it is also the index the new application lands
        // at.
        int before = applications.size();
        TestApp.signIn(3);
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        extras.putString("item_id", "402");
        // The stored application must name 402, the ad given here, as job_item_id and 451 as the
        // CV's item_id.
        MyResumeUI resumes = TestApp.start(MyResumeUI.class, extras);
        waitUntil(() -> text(resumes).contains("Chi Eze - Junior developer"));
        resumes.findViewById(R.id.tv_submit).performClick();
        // The screen finishes after a successful submit, so isFinishing marks that the request
        // went through.
        waitUntil(resumes::isFinishing);
        assertEquals(before + 1, applications.size());
        JsonObject applied = applications.get(before);
        try {
            assertEquals(451, applied.get("item_id").getAsLong());
            assertEquals(402, applied.get("job_item_id").getAsLong());

            RecordUI records = TestApp.start(RecordUI.class, null);
            // The records list must show the new application and an earlier seeded one together.
            waitUntil(() -> text(records).contains("Sales representative"));
            assertTrue(text(records), text(records).contains("Android developer"));

            Bundle record = new Bundle();
            record.putString("title", "Sales representative");
            // RecordDetailUI gets the stored row's own id, so it loads exactly this application
            // and must show the delivered tip.
            record.putLong("item_id", applied.get("id").getAsLong());
            RecordDetailUI detail = TestApp.start(RecordDetailUI.class, record);
            waitUntil(() -> text(detail).contains(detail.getString(R.string.apply_tip_delivered)));
        } finally {
            applications.remove(applied);
        }
    }

    @Test
    public void theChosenCvIsSentAfterTheNextPageOfCvsCame() {
        Store store = TestApp.server().store();
        List<JsonObject> ads = store.table("ads");
        List<JsonObject> applications = store.table("applications");
        int before = applications.size();
        JsonObject cv = store.ad(451);
        // Makes 21 copies of CV 451 with item_ids 9501 to 9521, each with an update_time 1 to 21
        // lower than the real CV. That fills more than one page, and the wait below expects over
        // 20 rows once the next page has arrived.
        for (int i = 1; i <= 21; i++) {
            JsonObject older = cv.deepCopy();
            older.addProperty("item_id", 9500 + i);
            older.addProperty("title", "Older CV " + i);
            older.addProperty("update_time", cv.get("update_time").getAsLong() - i);
            ads.add(older);
        }
        TestApp.signIn(3);
        try {
            Bundle extras = new Bundle();
            extras.putInt("type", 2);
            extras.putString("item_id", "402");
            MyResumeUI resumes = TestApp.start(MyResumeUI.class, extras);
            waitUntil(() -> text(resumes).contains("Chi Eze - Junior developer"));
            // The CV is picked before scrolling to the end, so the test checks that the choice
            // survives the next page loading and 451 is still the CV sent.
            TestApp.click(resumes, "Chi Eze - Junior developer");
            RecyclerView list = resumes.findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 20);
            resumes.findViewById(R.id.tv_submit).performClick();
            waitUntil(resumes::isFinishing);
            assertEquals(before + 1, applications.size());
            assertEquals(451, applications.get(before).get("item_id").getAsLong());
        } finally {
            // Removes exactly the copies, by their item_id range 9501 to 9521, and every
            // application past the recorded size.
            ads.removeIf(ad -> ad.get("item_id").getAsLong() > 9500 && ad.get("item_id").getAsLong() <= 9521);
            while (applications.size() > before) applications.remove(before);
        }
    }
}
