/*
 * Checks the category screen. Choosing a top-level category replaces the sub-category list, and
 * choosing a sub-category opens that sub-category's own list screen. Both tests drive the screen
 * through TestApp: they start or reach AllCategoryUI, wait for the server's data to appear, click
 * by visible text, and take the next started screen with TestApp.next.
 */
package com.evmerex.home.ui.all_category;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.common.second_list.AdsSecondListUI;
import com.evmerex.home.ui.otraining.list.OtrainingListUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: all the categories, each with its sub-categories. */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryUITest {

    @Test
    public void aCategoryShowsItsSubCategoriesAndOneOpensItsList() {
        Bundle phones = new Bundle();
        // Opens the screen on category "1", whose sub-categories the test expects to include
        // Mobile Phones.
        phones.putString("cat_id", "1");
        AllCategoryUI all = TestApp.start(AllCategoryUI.class, phones);
        waitUntil(() -> text(all).contains("Mobile Phones"));
        click(all, "Electronics");
        // Both conditions together show that the old sub-categories were replaced, not added to.
        waitUntil(() -> text(all).contains("Laptops") && !text(all).contains("Mobile Phones"));
        click(all, "Laptops");
        // The result type is inferred from the variable; if the app started a different screen,
        // this cast fails.
        AdsSecondListUI laptops = TestApp.next();
        waitUntil(() -> text(laptops).contains("HP laptop 8GB RAM"));
    }

    /**
     * The 3000dp-high screen lets the list lay out rows that a default-height screen would leave
     * off, and click only finds views that exist.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void theOTrainingGroupsLearningOpensTheVideos() {
        // Starts HomeFT in ContainerActivity, clicks its "More" tile and starts the screen that
        // click asked for.
        AllCategoryUI all = TestApp.fromHome("More");
        waitUntil(() -> text(all).contains("oTraining"));
        click(all, "oTraining");
        waitUntil(() -> text(all).contains("Learning"));
        click(all, "Learning");
        OtrainingListUI videos = TestApp.next();
        waitUntil(() -> text(videos).contains("Jollof rice in 10 minutes"));
    }
}
