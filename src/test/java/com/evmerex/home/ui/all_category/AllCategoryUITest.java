package com.evmerex.home.ui.all_category;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.common.second_list.AdsSecondListUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: all the categories, each with its sub-categories. */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryUITest {

    @Test
    public void aCategoryShowsItsSubCategoriesAndOneOpensItsList() {
        Bundle phones = new Bundle();
        phones.putString("cat_id", "1");
        AllCategoryUI all = TestApp.start(AllCategoryUI.class, phones);
        waitUntil(() -> text(all).contains("Mobile Phones"));
        click(all, "Electronics");
        waitUntil(() -> text(all).contains("Laptops") && !text(all).contains("Mobile Phones"));
        click(all, "Laptops");
        AdsSecondListUI laptops = TestApp.next();
        waitUntil(() -> text(laptops).contains("HP laptop 8GB RAM"));
    }
}
