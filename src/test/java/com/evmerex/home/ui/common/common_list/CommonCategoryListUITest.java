/*
 * Opens the phones category from its home tile and checks the sub-category tiles, the tabs, the
 * ads each tab lists, and where an ad and a tile lead. It also checks how a brand chosen on the
 * filter page narrows a tab. Tab contents are read through tabPage() and tab(), which look only at
 * the current pager page. phones() waits for the first load before any check.
 */
package com.evmerex.home.ui.common.common_list;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.filter.CommonFilterUI;
import com.evmerex.home.ui.common.second_list.AdsSecondListUI;
import com.evmerex.home.ui.detail.DetailUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 11: a category's page from its home tile, its sub-categories' tiles and tabs, a tab's filter. */
@RunWith(RobolectricTestRunner.class)
public class CommonCategoryListUITest {

    @Test
    public void showsTheSubCategoriesAndEachTabListsItsOwnAds() {
        // A copied ad with its own item id and sub-category is added to the shared ads table and
        // removed in the finally block, so later tests see the table unchanged even if an
        // assertion fails.
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject tablet = TestApp.server().store().ad(102).deepCopy();
        tablet.addProperty("item_id", 9102);
        tablet.addProperty("subcat_id", 102);
        tablet.addProperty("title", "iPad mini 5");
        ads.add(tablet);
        try {
            CommonCategoryListUI page = phones();
            // The expected text has the sub-category tiles first, then the tab strip with its
            // first tab ahead of the sub-categories.
            assertTrue(text(page), text(page).contains("Mobile Phones\nTablets\nFor you\nMobile Phones\nTablets"));

            click(page.findViewById(R.id.tab_layout), "Tablets");
            waitUntil(() -> tab(page).contains("iPad mini 5"));
            assertFalse(tab(page), tab(page).contains("Samsung Galaxy S10 128GB"));
            // an ad opens the detail page of its category
            click(tabPage(page), "iPad mini 5");
            assertEquals(DetailUI.class, TestApp.next().getClass());

            // a sub-category's tile opens that sub-category's list
            click(page, "Tablets");
            AdsSecondListUI tablets = TestApp.next();
            waitUntil(() -> text(tablets).contains("iPad mini 5"));
            assertFalse(text(tablets), text(tablets).contains("Samsung Galaxy S10 128GB"));
        } finally {
            ads.remove(tablet);
        }
    }

    @Test
    public void theBrandPickedOnTheFilterPageNarrowsTheTabsList() {
        CommonCategoryListUI page = phones();
        click(page.findViewById(R.id.tab_layout), "Mobile Phones");
        waitUntil(() -> tab(page).contains("Tecno Camon 17 brand new"));
        // The filter button lives on the tab's page, so the click is scoped to that page rather
        // than to the whole screen.
        click(tabPage(page), page.getString(R.string.home_filter));
        CommonFilterUI filter = TestApp.next();
        waitUntil(() -> text(filter).contains("Samsung"));
        click(filter, "Samsung");
        filter.findViewById(R.id.tv_apply).performClick();
        // Applying returns to the list; the wait needs both the chosen brand's ad to be there and
        // another brand's ad to be gone.
        waitUntil(() -> tab(page).contains("Samsung Galaxy S10 128GB") && !tab(page).contains("Tecno Camon 17 brand new"));
    }

    private static CommonCategoryListUI phones() {
        CommonCategoryListUI page = TestApp.fromHome("Phones & Tablets");
        waitUntil(() -> text(page).contains("Samsung Galaxy S10 128GB"));
        return page;
    }

    /** The tab's page (the pager lays its neighbours out too). */
    private static View tabPage(CommonCategoryListUI page) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The adapter's item for the current position has its view required, so this throws if
        // that fragment has no view yet.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    private static String tab(CommonCategoryListUI page) {
        return text(tabPage(page));
    }
}
