/*
 * Opens the car post's first step with a publish category fetched from the stub server, then
 * checks its list of body types and trucks and what a pick leads to. Picking a body type sets the
 * shared publish category ids in BaseApplication and opens the second step with photos and car
 * fields. Picking trucks leads to a form that is filled, posted and checked in the ads table.
 */
package com.evmerex.home.ui.post_new;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.fill;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.http.HttpManager;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.post_new.cars_first_step.PostCarsFirstStepUI;
import com.evmerex.home.ui.post_new.second_step.PostSecondStepUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 23: the car post's first step lists the body types and the truck categories; a pick opens the car form, a truck is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PostCarsFirstStepUITest {

    @Test
    public void aBodyTypeOpensTheCarForm() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        // The category list is fetched synchronously with blockingFirst, and its second entry is
        // handed to the page as its publish data.
        extras.putSerializable("publish_data", HttpManager.getApiService().getPublishCategory().blockingFirst().getData().data.get(1));
        PostCarsFirstStepUI first = TestApp.start(PostCarsFirstStepUI.class, extras);
        assertTrue(text(first), text(first).contains("Sedan\nSUV\nPickup\nTrucks\n"));

        click(first, "SUV");
        // These ids sit in a static field of BaseApplication, so they outlive the page and are
        // read here directly.
        assertEquals("17", BaseApplication.publishCategory.customCatId);
        assertEquals("182", BaseApplication.publishCategory.customFieldId);
        PostSecondStepUI second = TestApp.next();
        assertEquals(View.VISIBLE, second.findViewById(R.id.photo_layout).getVisibility());
        assertTrue(text(second), text(second).contains("Make*\n"));
        assertTrue(text(second).contains("Year*\n"));
    }

    @Test
    public void aTruckIsPostedLikeTheOtherVehicles() {
        TestApp.signIn(2);
        Bundle extras = new Bundle();
        extras.putSerializable("publish_data", HttpManager.getApiService().getPublishCategory().blockingFirst().getData().data.get(1));
        click(TestApp.start(PostCarsFirstStepUI.class, extras), "Trucks");
        PostSecondStepUI second = TestApp.next();
        // Three stubbed images are picked; next() takes the picker screen the photo button
        // started.
        TestApp.gallery("truck-1.png", "truck-2.png", "truck-3.png");
        second.findViewById(R.id.fiv).performClick();
        TestApp.next();
        fill(second, "Title*", "Volvo tipper truck 2012");
        fill(second, "Price*", "12000000");
        ((EditText) second.findViewById(R.id.et_description)).setText("Ten tyres, strong engine, papers complete.");
        second.findViewById(R.id.post).performClick();
        // Settling lets the post request land before the newest ad is read.
        TestApp.settle();

        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Volvo tipper truck 2012", ad.get("title").getAsString());
        assertEquals(1601, ad.get("subcat_id").getAsInt());
        assertEquals(3, ad.getAsJsonArray("photos").size());
    }
}
