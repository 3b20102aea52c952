/*
 * Tests the recruiter's vacancy list and applicant list for user 4 against the stub server. The
 * first test lists vacancies on the first tab and filters the applicants of job 401. It then opens
 * one applicant and checks that the store sets apply_status to 1 and that the CV screen shows its
 * hired control. The second test seeds 21 extra ads and applications, then checks that scrolling
 * to the end adds the remaining rows exactly once. Both tests restore every record they change in
 * finally blocks.
 */
package com.evmerex.mine.ui.recruitment;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.detail.DetailUI;
import com.evmerex.mine.R;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 37: the recruiter's vacancies and their applicants. */
@RunWith(RobolectricTestRunner.class)
public class PositionUITest {

    @Test
    public void listsTheVacanciesAndOpeningAnApplicantMarksItViewedAndShowsTheCv() {
        JsonObject application = TestApp.server().store().find("applications", 1);
        JsonObject before = application.deepCopy();
        JsonObject closed = TestApp.server().store().ad(402);
        // Sets ad 402 to status 32 for this test; the finally block puts back 8.
        closed.addProperty("status", 32);
        TestApp.signIn(4);
        try {
            PositionUI positions = TestApp.start(PositionUI.class, null);
            View all = tab(positions, R.id.position_view_pager, 0);
            waitUntil(() -> text(all).contains("Android developer"));
            assertTrue(text(all), text(all).contains("Sales representative"));

            Bundle extras = new Bundle();
            extras.putLong("job_item_id", 401);
            PositionResumeUI applicants = TestApp.start(PositionResumeUI.class, extras);
            waitUntil(() -> text(applicants).contains("Chi Eze - Junior developer"));
            TestApp.click(applicants, applicants.getString(R.string.mine_position_in));
            // After the mine_position_in filter is tapped, the second tab must show the empty
            // text, so no applicant of job 401 matches that filter.
            waitUntil(() -> text(tab(applicants, R.id.position_vp, 1)).contains(applicants.getString(R.string.mine_empty_string)));
            TestApp.click(applicants, applicants.getString(R.string.mine_position_all));
            TestApp.click(applicants, "Chi Eze - Junior developer");
            // Opening the applicant sets its apply_status on the server to 1 before the CV screen
            // is taken.
            waitUntil(() -> application.get("apply_status").getAsInt() == 1);
            DetailUI cv = TestApp.next();
            waitUntil(() -> cv.findViewById(R.id.tv_hired).isShown());
        } finally {
            before.entrySet().forEach(e -> application.add(e.getKey(), e.getValue()));
            closed.addProperty("status", 8);
        }
    }

    @Test
    public void theNextPagesOfVacanciesAndApplicantsAreAddedOnce() {
        Store store = TestApp.server().store();
        List<JsonObject> ads = store.table("ads");
        List<JsonObject> applications = store.table("applications");
        JsonObject seeded = store.find("applications", 1), before = seeded.deepCopy();
        // Adds 21 copies of ad 402 and of the seeded application, with ids 9401 to 9421, so each
        // list needs more than one page.
        for (int i = 1; i <= 21; i++) {
            JsonObject job = store.ad(402).deepCopy();
            job.addProperty("item_id", 9400 + i);
            ads.add(job);
            JsonObject application = before.deepCopy();
            application.addProperty("id", 9400 + i);
            applications.add(application);
        }
        TestApp.signIn(4);
        try {
            // Expected counts come straight from the store: user 4's ads with cat_id 10, and the
            // applications for job 401.
            long vacancies = ads.stream().filter(ad -> ad.get("user_id").getAsLong() == 4 && ad.get("cat_id").getAsLong() == 10).count();
            assertEquals(vacancies, pages(TestApp.start(PositionUI.class, null)));
            Bundle extras = new Bundle();
            extras.putLong("job_item_id", 401);
            long applicants = applications.stream().filter(application -> application.get("job_item_id").getAsLong() == 401).count();
            assertEquals(applicants, pages(TestApp.start(PositionResumeUI.class, extras)));
        } finally {
            // Every seeded copy has an id above 9400, so these filters remove only the copies.
            ads.removeIf(ad -> ad.get("item_id").getAsLong() > 9400);
            applications.removeIf(application -> application.get("id").getAsLong() > 9400);
            before.entrySet().forEach(e -> seeded.add(e.getKey(), e.getValue()));
        }
    }

    /** The list page of this tab. */
    private static View tab(Activity screen, int pager, int index) {
        return ((ViewGroup) screen.findViewById(pager)).getChildAt(index);
    }

    /** The rows of the screen's first list once its next page came. */
    private static long pages(Activity screen) {
        SwipeRecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for a first page of more than 20 adapter items, then scrolls to the last one so
        // the list asks for its next page.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The adapter inside SwipeRecyclerView's wrapper is read, because its data list counts
        // only the rows.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getOriginAdapter();
        waitUntil(() -> adapter.getData().size() > 20);
        // Settling after the next page lets any repeated load land, so the size equals the store's
        // count only if that page was added once.
        TestApp.settle();
        return adapter.getData().size();
    }
}
