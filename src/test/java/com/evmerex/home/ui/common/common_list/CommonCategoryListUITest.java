package com.evmerex.home.ui.common.common_list;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.filter.CommonFilterUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 11: a category's page, its sub-categories, a tab each and a tab's filter. */
@RunWith(RobolectricTestRunner.class)
public class CommonCategoryListUITest {

    @Test
    public void showsTheSubCategoriesAndEachTabListsItsOwnAds() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject tablet = TestApp.server().store().ad(102).deepCopy();
        tablet.addProperty("item_id", 9102);
        tablet.addProperty("subcat_id", 102);
        tablet.addProperty("title", "iPad mini 5");
        ads.add(tablet);
        try {
            CommonCategoryListUI page = phones();
            assertTrue(text(page), text(page).contains("Mobile Phones\nTablets\nFor you\nMobile Phones\nTablets"));

            click(page.findViewById(R.id.tab_layout), "Tablets");
            waitUntil(() -> tab(page).contains("iPad mini 5"));
            assertFalse(tab(page), tab(page).contains("Samsung Galaxy S10 128GB"));
        } finally {
            ads.remove(tablet);
        }
    }

    @Test
    public void theBrandPickedOnTheFilterPageNarrowsTheTabsList() {
        CommonCategoryListUI page = phones();
        click(page.findViewById(R.id.tab_layout), "Mobile Phones");
        waitUntil(() -> tab(page).contains("Tecno Camon 17 brand new"));
        // the tab's Filter opens the filter page (/home/CommonFilter) for its sub-category
        Bundle asked = new Bundle();
        asked.putString("subcat_id", "101");
        CommonFilterUI filter = TestApp.start(CommonFilterUI.class, asked);
        waitUntil(() -> text(filter).contains("Samsung"));
        click(filter, "Samsung");
        filter.findViewById(R.id.tv_apply).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(page).callOnActivityResult(121, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil(() -> tab(page).contains("Samsung Galaxy S10 128GB") && !tab(page).contains("Tecno Camon 17 brand new"));
    }

    private static CommonCategoryListUI phones() {
        Bundle phones = new Bundle();
        phones.putString("cat_id", "1");
        phones.putString("title", "Phones & Tablets");
        phones.putString("name", "phones");
        CommonCategoryListUI page = TestApp.start(CommonCategoryListUI.class, phones);
        waitUntil(() -> text(page).contains("Samsung Galaxy S10 128GB"));
        return page;
    }

    /** The text of the tab's page (the pager lays its neighbours out too). */
    private static String tab(CommonCategoryListUI page) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        return text(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView());
    }
}
