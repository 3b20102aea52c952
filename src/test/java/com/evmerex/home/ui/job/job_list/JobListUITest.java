/*
 * Checks the jobs list: its tabs, what each tab lists, the tags that narrow a tab and its search
 * box. It also checks the full-time tag, which opens the search results page. Tab contents are
 * read through page().
 */
package com.evmerex.home.ui.job.job_list;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.job.recruit_detail.RecruitDetailUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the jobs list, a tab for each kind of job, the tags that narrow it, its search. */
@RunWith(RobolectricTestRunner.class)
public class JobListUITest {

    @Test
    public void listsTheJobsATabListsItsKindAndATagNarrowsIt() {
        JobListUI list = TestApp.fromHome("Jobs");
        // The tab strip's order is checked in the same wait as the first load.
        waitUntil(() -> text(list).contains("Sales representative") && text(list).contains("For you\nSales Jobs\nIT Jobs"));

        click(list, "IT Jobs");
        waitUntil(() -> page(list).contains("Graduate") && page(list).contains("Android developer"));
        assertFalse(page(list), page(list).contains("Sales representative"));
        // a job opens the jobs' detail page
        click(list, "Android developer");
        // next() takes the detail screen the click started, while the list stays open for the tag
        // clicks that follow.
        assertEquals(RecruitDetailUI.class, TestApp.next().getClass());
        click(list, "Remote");
        waitUntil(() -> page(list).contains("Android developer"));
        click(list, "Graduate");
        // After the second tag click, the tab shows its no-data text and the job listed under the
        // first tag is gone.
        waitUntil(() -> page(list).contains(list.getString(R.string.home_ads_list_no_data)) && !page(list).contains("Android developer"));
    }

    @Test
    public void aSearchFromTheJobsListFindsOnlyJobs() {
        Bundle jobs = new Bundle();
        jobs.putString("cat_id", "10");
        JobListUI list = TestApp.start(JobListUI.class, jobs);
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("developer", true);
        JobListSearchUI found = TestApp.next();
        waitUntil(() -> text(found).contains("Android developer"));
        // A resume title containing the same word must not appear, so the search covers jobs only.
        assertFalse(text(found), text(found).contains("Chi Eze - Junior developer"));
    }

    @Test
    public void theFullTimeTagListsTheFullTimeJobs() {
        JobListUI list = TestApp.fromHome("Jobs");
        waitUntil(() -> text(list).contains("Sales representative"));
        // The full-time tag opens the search page rather than narrowing the tab in place.
        click(list, list.getString(R.string.home_job_full_time));
        JobListSearchUI found = TestApp.next();
        waitUntil(() -> text(found).contains("Android developer"));
        assertFalse(text(found), text(found).contains("Sales representative"));
    }

    /** The text of the tab's page (the pager lays its neighbours out too). */
    private static String page(JobListUI list) {
        ViewPager pager = list.findViewById(R.id.vp_list);
        return text(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView());
    }
}
