/*
 * Opens the job ad detail page for a job seeker and for the employer and reads results back from
 * the stub server's store. The seeker toggles the favourite and applies with a resume from the
 * resume screen. The employer closes a copy of a job ad through a confirm popup.
 */
package com.evmerex.home.ui.job.recruit_detail;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.mine.ui.recruitment.TakeJobSuccessUI;
import com.evmerex.mine.ui.recruitment.myresume.MyResumeUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the job ad detail page. */
@RunWith(RobolectricTestRunner.class)
public class RecruitDetailUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void showsTheJobAndKeepsTheFavourite() {
        TestApp.signIn(3);
        RecruitDetailUI job = open(401);
        waitUntil(() -> text(job).contains("Android developer"));
        String shown = text(job);
        // Salary range, requirement text and contact name are checked together.
        assertTrue(shown, shown.contains("300000-450000") && shown.contains("Two years of Java or Kotlin.") && shown.contains("Dan Ike"));

        job.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> store.favourites(3).contains(401L));
        job.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> !store.favourites(3).contains(401L));
    }

    @Test
    public void theEmployerClosesTheJobAd() {
        // The copy under item id 9401 takes the close, so ad 401 keeps its status for the
        // favourite test.
        JsonObject ad = store.ad(401).deepCopy();
        ad.addProperty("item_id", 9401);
        store.table("ads").add(ad);
        TestApp.signIn(4);
        RecruitDetailUI job = open(9401);
        waitUntil(() -> text(job).contains(job.getString(R.string.home_edit)));
        click(job, job.getString(R.string.home_close));
        // Closing needs the popup's confirm button before the store changes.
        click(popup(), job.getString(R.string.dialog_btn_confirm));
        waitUntil(() -> store.ad(9401).get("status").getAsInt() == 32);
        store.table("ads").remove(ad);
    }

    @Test
    public void applyingWithAResumeShowsTheJobApplied() {
        TestApp.signIn(3);
        RecruitDetailUI job = open(402);
        waitUntil(() -> text(job).contains("Sales representative"));
        // The applied text must be absent before applying, so its later appearance comes from this
        // application.
        assertFalse(text(job).contains(job.getString(R.string.recruit_has_apply)));
        click(job, job.getString(R.string.recruit_apply));
        MyResumeUI resumes = TestApp.next();
        waitUntil(() -> text(resumes).contains("Chi Eze - Junior developer"));
        // The resume screen belongs to the mine module, so its submit button id comes from that
        // module's R class.
        resumes.findViewById(com.evmerex.mine.R.id.tv_submit).performClick();
        try {
            // the success page tells the job page as it is left
            TakeJobSuccessUI success = TestApp.next();
            // The back key reaches the page as a key-down event passed straight to onKeyDown.
            success.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            waitUntil(() -> text(job).contains(job.getString(R.string.recruit_has_apply)));
        } finally {
            // Removing the applications for job 402 in finally lets the next run start unapplied
            // even if a wait times out.
            store.table("applications").removeIf(a -> a.get("job_item_id").getAsLong() == 402);
        }
    }

    private static RecruitDetailUI open(long itemId) {
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(itemId));
        extras.putString("item_id", String.valueOf(itemId));
        extras.putString("cat_id", "10");
        return TestApp.start(RecruitDetailUI.class, extras);
    }
}
