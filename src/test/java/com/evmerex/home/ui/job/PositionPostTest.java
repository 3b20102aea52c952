/*
 * Posts a vacancy through three screens reached from the jobs' sub-category list, then reads the
 * newest ad in the stub server's store. Each step's button is pressed through tap(), which also
 * settles pending work so that next() finds the screen that press started. A second test opens the
 * first step directly with a sub-category whose field list includes a field none of these screens
 * use.
 */
package com.evmerex.home.ui.job;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.fill;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.job.first.PositionPostFirstUI;
import com.evmerex.home.ui.job.second.PositionPostSecondUI;
import com.evmerex.home.ui.job.third.PositionPostThirdUI;
import com.evmerex.home.ui.post_old.post_second_category.PostSecondCategoryListUI;
import com.evmerex.mine.ui.recruitment.PostJobSuccessUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 25: a vacancy posted in three steps (the job, the company, the contact). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PositionPostTest {

    @Test
    public void postsAVacancyInThreeSteps() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putString("id", "10");
        extras.putString("title", "Jobs");
        click(TestApp.start(PostSecondCategoryListUI.class, extras), "Campus Jobs");
        PositionPostFirstUI first = TestApp.next();
        fill(first, "JOB TITLE", "Sales representative wanted");
        fill(first, "PEOPLE NEEDED", "3");
        fill(first, "Job description", "Sell our phones to shops across Lagos, with a car.");
        tap(first, R.id.home_first_btn);
        PositionPostSecondUI second = TestApp.next();
        type(second, R.id.home_name_et, "Obi Phones Ltd");
        type(second, R.id.home_profile_tt, "We sell and repair phones in Lagos since 2010.");
        tap(second, R.id.home_second_btn);
        PositionPostThirdUI third = TestApp.next();
        // The third step is submitted without typing anything on it.
        tap(third, R.id.home_third_btn);

        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Sales representative wanted", ad.get("title").getAsString());
        // The sub-category picked by its label on the list is stored as id 195.
        assertEquals(195, ad.get("subcat_id").getAsInt());
        assertEquals("3", ad.getAsJsonObject("fields").get("quantity").getAsString());
        // No region is entered in these steps, yet the ad must carry city 11.
        assertEquals(11, ad.get("city_id").getAsInt());
        assertTrue(third.isFinishing());
        PostJobSuccessUI success = TestApp.next();
        click(success, "Post another vacancy");
        // The success page's button must return to the sub-category list.
        assertTrue(TestApp.next() instanceof PostSecondCategoryListUI);
    }

    @Test
    public void theFirstPageShowsTheJobsOwnFieldsWhenTheServerListsAnotherFieldAmongThem() {
        // the server lists IT jobs' job type, a field of no page of this flow, among the job's own
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putString("cat_id", "10");
        extras.putString("subcat_id", "1002");
        PositionPostFirstUI first = TestApp.start(PositionPostFirstUI.class, extras);
        // The blank line after each label is its empty field. The exact run shows that no other
        // field's label appears between the job's three.
        assertTrue(text(first), text(first).contains("JOB TITLE\n\nPEOPLE NEEDED\n\nJob description\n"));
    }

    private static void type(Activity screen, int id, String typed) {
        ((EditText) screen.findViewById(id)).setText(typed);
    }

    private static void tap(Activity screen, int id) {
        // Settling after the click lets the step's request and screen start finish before the
        // caller goes on.
        screen.findViewById(id).performClick();
        TestApp.settle();
    }
}
