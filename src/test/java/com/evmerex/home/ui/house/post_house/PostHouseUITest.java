/*
 * Posts a house for rent as user 1 and checks the newest row of the stub server's ads table. The
 * test picks stubbed gallery photos, fills the labelled fields, selects bedrooms from a popup and
 * hands the page a region result before posting. It ends on the success page, whose post button is
 * expected to offer the house category again.
 */
package com.evmerex.home.ui.house.post_house;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.fill;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.post_new.success.PostSuccessUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 24: a house for rent posted with its photos, fields and region; the success page offers the next post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PostHouseUITest {

    @Test
    public void postsAHouseAndShowsTheSuccessPage() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putString("cat_id", "18");
        extras.putString("subcat_id", "212");
        extras.putString("subcate_name", "Apartments for Rent");
        extras.putInt("min", 2);
        PostHouseUI post = TestApp.start(PostHouseUI.class, extras);
        // The two file names are stubbed into the gallery before the photo button is pressed;
        // next() then takes the screen that press started.
        TestApp.gallery("room.png", "kitchen.png");
        post.findViewById(R.id.fiv).performClick();
        TestApp.next();
        fill(post, "Title *", "Two bedroom flat in Ikeja");
        click(post, "Bedrooms *");
        click(popup(), "2");
        fill(post, "Price *", "900000");
        fill(post, "Description *", "Quiet street, water and light all day.");
        // the region screens hand back the place the map screen wraps in "data"
        Bundle region = new Bundle();
        region.putInt("state_id", 1);
        region.putInt("city_id", 11);
        region.putString("state_name", "Lagos");
        region.putString("city_name", "Ikeja");
        region.putString("geo_pos", "6.60,3.35");
        // The region is delivered straight to onActivityResult with RESULT_OK under request code
        // 112, skipping the region and map screens.
        shadowOf(post).callOnActivityResult(112, Activity.RESULT_OK, new Intent().putExtra("data", region));
        click(post, "Post");

        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Two bedroom flat in Ikeja", ad.get("title").getAsString());
        assertEquals(212, ad.get("subcat_id").getAsInt());
        assertEquals(11, ad.get("city_id").getAsInt());
        assertEquals(2, ad.getAsJsonArray("photos").size());
        // Stored photo names gain a numeric prefix and a hyphen; the second entry being the
        // kitchen shows that the picked order is kept.
        assertTrue(ad.getAsJsonArray("photos").get(1).getAsString().matches("\\d+-kitchen\\.png"));
        // Posting finishes the form page before the success page is taken.
        assertTrue(post.isFinishing());

        PostSuccessUI success = TestApp.next();
        click(success, "Post");
        assertTrue(text(popup()), text(popup()).contains("Rent or sell a house"));
    }
}
