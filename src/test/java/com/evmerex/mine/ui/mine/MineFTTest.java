/*
 * Renders the profile tab in a ContainerActivity under different sign-ins: user 1 with premium,
 * credit level and tribe counts, a signed-out visitor, a recruiter with unread applicants, and a
 * student with a campus banner. Taps that open a web page are checked through the webPage helper.
 * That helper reads the url extra of the next intent Robolectric recorded, without following it.
 */
package com.evmerex.mine.ui.mine;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.school.ui.SchoolMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/** Job 28: the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFTTest {

    @Test
    public void showsTheUsersNameVipStateCreditTribeCountsAndHotline() {
        TestApp.signIn(1);
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        // Waiting for the credit level text ensures the server-fed parts have loaded before the
        // snapshot below is taken.
        waitUntil(() -> text(mine).contains("LV 4"));
        String shown = text(mine);
        assertTrue(shown, shown.contains("Ada Obi") && shown.contains("Premium is active"));
        // Each count appears first, followed by its label on the next line.
        assertTrue(shown, shown.contains("0\nFollowing\n1\nFollowers\n1\nPosts\n0\nComments"));
        assertFalse(shown, shown.contains("Log in"));

        TestApp.click(mine, "Premium is active");
        assertEquals(ApiUrls.baseUrl + "vip/vip-permissions", webPage(mine));

        // The hotline number must show once the help icon is tapped and the main looper settles.
        mine.findViewById(R.id.help_image).performClick();
        TestApp.settle();
        assertTrue(text(mine), text(mine).contains("07000000000"));
    }

    @Test
    public void loggedOutOffersLogInAndThePurchasePage() {
        // Without signIn, the tab shows the visitor layout with no tribe counts.
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        String shown = text(mine);
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Log in") && shown.contains("Buy Premium"));
        assertFalse(shown, shown.contains("Followers"));

        TestApp.click(mine, "Buy Premium");
        assertEquals(ApiUrls.baseUrl + "vip", webPage(mine));
    }

    @Test
    public void theRecruiterPanelCountsUnreadApplicantsUntilTheyAreRead() {
        TestApp.signIn(4);
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        TestApp.click(mine, mine.getString(R.string.mine_my_recruitment));
        View unread = mine.findViewById(R.id.tvJobApplicationUnread);
        waitUntil(() -> unread.getVisibility() == View.VISIBLE);
        assertTrue(text(mine), text(mine).contains("Applications\n1\n"));

        // Marks the seeded application as read directly in the store, then posts UPDATE_JOB_UNREAD
        // and expects the unread badge to hide; the finally block sets it back to unread.
        JsonObject application = TestApp.server().store().find("applications", 1);
        application.addProperty("read_by_hr", 1);
        try {
            RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_UNREAD"));
            waitUntil(() -> unread.getVisibility() == View.GONE);
        } finally {
            application.addProperty("read_by_hr", 0);
        }
    }

    @Test
    public void aStudentsCampusBannerOpensCampusMode() {
        TestApp.signIn(3);
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        try {
            mine.findViewById(R.id.iv_banner).performClick();
            SchoolMainActivity campus = TestApp.next();
            waitUntil(() -> text(campus).contains("University of Lagos"));
        } finally {
            // Clears the campus-mode preference key so later tests start outside campus mode.
            PrefsCache.getInstance().remove("KEY_IS_SCHOOL_STATE");
        }
    }

    private static String webPage(Activity activity) {
        // getNextStartedActivity removes the recorded intent from Robolectric's queue, so each
        // call reads the next one.
        return shadowOf(activity).getNextStartedActivity().getStringExtra("url");
    }
}
