/*
 * Drives the older posting flow under Robolectric against the stub server's store. The first test
 * walks the category picker, the sub-category list and the post form, then reads the newest row of
 * the ads table. The second saves a house form as a draft and checks that opening the sub-category
 * list again offers the draft back in a popup. Each test signs in first, and each screen is taken
 * from TestApp.next() after the tap that opens it.
 */
package com.evmerex.home.ui.post_old;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.fill;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.house.post_house.PostHouseUI;
import com.evmerex.home.ui.post_old.post.PostUI;
import com.evmerex.home.ui.post_old.post_first_category.PostFirstCategoryUI;
import com.evmerex.home.ui.post_old.post_second_category.PostSecondCategoryListUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 26, the old post flow: a category, its sub-category, then the form; a house draft kept on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PostOldTest {

    @Test
    public void postsATabletThroughTheCategoryPickers() {
        TestApp.signIn(1);
        PostFirstCategoryUI first = TestApp.start(PostFirstCategoryUI.class, null);
        click(first, "Phones & Tablets");
        PostSecondCategoryListUI second = TestApp.next();
        // The list shows its title line, then one row per sub-category; trimming and adding back a
        // single newline makes the comparison ignore trailing whitespace.
        assertEquals("Phones & Tablets\nMobile Phones\nTablets\n", text(second).trim() + "\n");
        click(second, "Tablets");
        PostUI post = TestApp.next();
        // the pickers close once the form is open
        assertTrue(first.isFinishing());
        // Queues tablet.png as the gallery's pick before the photo box is tapped, so the picker
        // that opens returns it; TestApp.next() then takes that picker screen.
        TestApp.gallery("tablet.png");
        post.findViewById(R.id.fiv).performClick();
        TestApp.next();
        fill(post, "Title*", "Samsung Galaxy Tab A 10 inch");
        fill(post, "Description*", "Used for a year, no scratches, with its cover.");
        fill(post, "Price*", "60000");
        post.findViewById(R.id.post).performClick();
        // Settling lets the post request and its reply run before the store is read.
        TestApp.settle();

        List<JsonObject> ads = TestApp.server().store().table("ads");
        // The new ad is the last row, so seeded ads don't affect the checks; 102 is the
        // sub-category id the test expects the Tablets choice to store.
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Samsung Galaxy Tab A 10 inch", ad.get("title").getAsString());
        assertEquals(102, ad.get("subcat_id").getAsInt());
        assertEquals(1, ad.getAsJsonArray("photos").size());
        assertTrue(post.isFinishing());
    }

    @Test
    public void aSavedHouseDraftIsOfferedAgainAndContinuesAsSaved() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putString("cat_id", "18");
        extras.putString("subcat_id", "212");
        extras.putInt("min", 2);
        PostHouseUI form = TestApp.start(PostHouseUI.class, extras);
        fill(form, "Title *", "Two bedroom flat in Ikeja");
        fill(form, "Price *", "900000");
        form.findViewById(R.id.tv_save).performClick();
        TestApp.settle();

        // The same Bundle is reused, so it still carries cat_id, subcat_id and min, now with the
        // id and title the sub-category list needs.
        extras.putString("id", "18");
        extras.putString("title", "Houses for Rent");
        TestApp.start(PostSecondCategoryListUI.class, extras);
        // The popup text is passed as the assertion message, so a failure shows what the popup
        // actually said.
        assertTrue(text(popup()), text(popup()).contains("Your ad has been saved."));
        click(popup(), "Continue editing");
        PostHouseUI again = TestApp.next();
        assertTrue(text(again), text(again).contains("Title *\nTwo bedroom flat in Ikeja\n"));
        // The saved price 900000 comes back grouped as 900,000 in the reopened form.
        assertTrue(text(again).contains("Price *\n900,000\n"));
    }
}
