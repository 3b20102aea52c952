/*
 * Three paths through the region pickers against TestApp's fake server. The first chooses a city
 * from RegionUI and checks that the home feed follows it, and the second searches the states list.
 * The third reaches the region pages from the post form, where Lagos's cities must be listed in
 * name order and confirming a city opens the map picker with that city's latitude.
 */
package com.evmerex.home.ui.region;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.map.MapSelectLocationUI;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.car.filter.region.CarRegionFilterUI;
import com.evmerex.home.ui.car.filter.region.CarRegionPage2FilterUI;
import com.evmerex.home.ui.home.HomeFT;
import com.evmerex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: picking a region; job 53: the post form's region pages go on to the map picker. */
@RunWith(RobolectricTestRunner.class)
public class RegionUITest {

    @Test
    public void pickingACityChangesTheCityShownAndTheAdsListed() {
        ContainerActivity home = TestApp.startFragment(HomeFT.class);
        // The Corolla is an ad the Ikeja feed does not have, so it marks the feed before the city
        // changes.
        waitUntil(() -> text(home).contains("Toyota Corolla 2015 automatic"));

        RegionUI region = TestApp.start(RegionUI.class, null);
        waitUntil(() -> text(region).contains("Lagos"));
        click(region, "Lagos");
        // Lagos opens its cities on the same screen, and picking Ikeja closes the picker.
        click(region, "Ikeja");

        assertTrue(region.isFinishing());
        // The home text starts with the chosen city, and the Corolla must be gone.
        waitUntil(() -> text(home).startsWith("Ikeja") && !text(home).contains("Toyota Corolla 2015 automatic"));
        assertTrue(text(home), text(home).contains("Samsung Galaxy S10 128GB"));
    }

    @Test
    public void aRegionSearchThatFindsNothingShowsNoRegion() {
        CarRegionFilterUI states = TestApp.start(CarRegionFilterUI.class, null);
        waitUntil(() -> text(states).contains("Oyo"));
        EditText search = states.findViewById(com.evmerex.home.R.id.search_edit);
        search.setText("Oyo");
        TestApp.settle();
        // A second search must replace the first one's results, not keep Oyo on screen.
        search.setText("Zz");
        TestApp.settle();
        assertFalse(text(states), text(states).contains("Oyo"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theRegionRowOfThePostFormListsTheCitiesInOrderAndGoesOnToTheMap() {
        TestApp.signIn(1);
        MainActivity main = TestApp.start(MainActivity.class, null);
        // The post button opens a popup of what can be posted.
        main.findViewById(com.evmerex.main.R.id.v_post).performClick();
        TestApp.settle();
        click(TestApp.popup(), "Rent or sell a house");
        Activity houses = TestApp.next();
        waitUntil(() -> text(houses).contains("Apartments for Rent"));
        click(houses, "Apartments for Rent");
        Activity post = TestApp.next();
        waitUntil(() -> text(post).contains("Region *"));
        click(post, "Region *");
        CarRegionFilterUI states = TestApp.next();
        waitUntil(() -> text(states).contains("Lagos"));
        click(states, "Lagos");

        CarRegionPage2FilterUI cities = TestApp.next();
        String shown = text(cities);
        // Each city must sit before the next in name order: Ikeja, then Lekki, then Yaba.
        assertTrue(shown, shown.indexOf("Ikeja") < shown.indexOf("Lekki") && shown.indexOf("Lekki") < shown.indexOf("Yaba"));
        click(cities, "Lekki");
        click(cities, "Confirm");
        MapSelectLocationUI map = TestApp.next();
        // Lekki's latitude, 6.45, is handed to the map exactly, so the allowed difference is 0.
        assertEquals(6.45, map.getIntent().getDoubleExtra("latitude", 0), 0);
    }
}
