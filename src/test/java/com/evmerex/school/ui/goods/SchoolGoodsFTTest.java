package com.evmerex.school.ui.goods;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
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
        waitUntil(() -> text(goods).contains("Library assistant (part-time)"));

        click(goods, "Electronics");
        waitUntil(() -> text(goods).contains("USB-C charger 65W"));
        assertFalse(text(goods).contains("Wireless mouse"));
    }

    @Test
    public void searchFindsCampusGoodsByKeyword() {
        TestApp.signIn(3);
        SchoolSearchUI search = TestApp.start(SchoolSearchUI.class, null);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("charger");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> text(search).contains("USB-C charger 65W"));
        box.setText("mouse");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.findViewById(R.id.tv_view_all_results).isShown());
        assertFalse(text(search).contains("Wireless mouse"));
    }

    @Test
    public void allCategoriesShowTheirSubCategoriesAndACategoryListsItsCampusAds() {
        TestApp.signIn(3);
        AllCategorySchoolUI all = TestApp.start(AllCategorySchoolUI.class, null);
        waitUntil(() -> text(all).contains("Electronics"));
        click(all, "Electronics");
        assertTrue(text(all), text(all).contains("Accessories"));

        Bundle extras = new Bundle();
        extras.putString("title", "Accessories");
        extras.putString("subcat_id", "137");
        extras.putString("cat_id", "2");
        extras.putBoolean("from", true);
        extras.putBoolean("SHOW_SCHOOL_DATA", true);
        SchoolAdListUI list = TestApp.start(SchoolAdListUI.class, extras);
        waitUntil(() -> text(list).contains("USB-C charger 65W"));
        assertFalse(text(list).contains("Wireless mouse"));
    }
}
