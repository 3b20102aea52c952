package com.evmerex.home.ui.common.common_list;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 11: a category's page, its sub-categories and a tab each. */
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
            Bundle phones = new Bundle();
            phones.putString("cat_id", "1");
            phones.putString("title", "Phones & Tablets");
            phones.putString("name", "phones");
            CommonCategoryListUI page = TestApp.start(CommonCategoryListUI.class, phones);
            waitUntil(() -> text(page).contains("Samsung Galaxy S10 128GB"));
            String shown = text(page);
            assertTrue(shown, shown.contains("Mobile Phones\nTablets\nFor you\nMobile Phones\nTablets"));

            click(page.findViewById(R.id.tab_layout), "Tablets");
            waitUntil(() -> tab(page).contains("iPad mini 5"));
            assertFalse(tab(page), tab(page).contains("Samsung Galaxy S10 128GB"));
        } finally {
            ads.remove(tablet);
        }
    }

    /** The text of the tab's page (the pager lays its neighbours out too). */
    private static String tab(CommonCategoryListUI page) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        return text(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView());
    }
}
