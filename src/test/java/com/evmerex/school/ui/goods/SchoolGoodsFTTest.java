/*
 * Checks the campus screens reached from SchoolGoodsFT as user 3: the job tab, the goods category
 * filter, the search screen, and the path from all categories to a category's ad list. Each test
 * expects a student's ad to appear and the other user's ad to stay out. Screens are reached by
 * clicking views on the fragment's container and taking the next activity it starts.
 */
package com.evmerex.school.ui.goods;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.all_category_school.AllCategorySchoolUI;
import com.evmerex.school.R;
import com.evmerex.school.ui.adlist.SchoolAdListUI;
import com.evmerex.school.ui.home.search.SchoolSearchUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 48: campus goods, jobs and houses, the campus categories, a category's ad list and the
 * campus search. Campus goods are the ads of students of the viewer's university: the charger of
 * student 3, not the mouse of user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolGoodsFTTest {

    @Test
    public void jobTabListsCampusJobsAndAGoodsTabOnlyStudentsAds() {
        TestApp.signIn(3);
        ContainerActivity goods = TestApp.startFragment(SchoolGoodsFT.class);
        // The job tab shows first, and its listing appearing means the fragment has loaded.
        waitUntil(() -> text(goods).contains("Library assistant (part-time)"));

        // Picking a goods category switches to goods ads, where the student's charger must show
        // and the other user's mouse must not.
        click(goods, "Electronics");
        waitUntil(() -> text(goods).contains("USB-C charger 65W"));
        assertFalse(text(goods).contains("Wireless mouse"));
    }

    @Test
    public void searchFindsCampusGoodsByKeyword() {
        TestApp.signIn(3);
        ContainerActivity goods = TestApp.startFragment(SchoolGoodsFT.class);
        goods.findViewById(R.id.school_ll_search).performClick();
        SchoolSearchUI search = TestApp.next();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("charger");
        // The search runs on the keyboard's search action, which is sent straight to the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> text(search).contains("USB-C charger 65W"));
        box.setText("mouse");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on the view-all link gives the second search time to finish. Without it, the
        // absence check could pass against the old results.
        waitUntil(() -> search.findViewById(R.id.tv_view_all_results).isShown());
        assertFalse(text(search).contains("Wireless mouse"));
    }

    @Test
    public void allCategoriesShowTheirSubCategoriesAndACategoryListsItsCampusAds() {
        TestApp.signIn(3);
        ContainerActivity goods = TestApp.startFragment(SchoolGoodsFT.class);
        goods.findViewById(R.id.more_icon).performClick();
        AllCategorySchoolUI all = TestApp.next();
        waitUntil(() -> text(all).contains("Electronics"));
        click(all, "Electronics");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once is taken for a double tap
        // After Electronics expands, Accessories is tapped among its sub-categories to open that
        // list.
        click(all, "Accessories");
        SchoolAdListUI list = TestApp.next();
        waitUntil(() -> text(list).contains("USB-C charger 65W"));
        assertFalse(text(list).contains("Wireless mouse"));
    }
}
