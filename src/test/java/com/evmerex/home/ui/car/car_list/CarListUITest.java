/*
 * Checks the cars list for category 17. It lists the two seeded cars, reorders them by the sort
 * popup, narrows them to a price range, and opens the detail page from a row. Search results may
 * include only cars, and scrolling to the end loads a second page. Tests that add ads to the
 * shared store remove them in finally, because ids below 10000 outlive TestApp's cleanup.
 */
package com.evmerex.home.ui.car.car_list;

import static com.evmerex.component.testing.TestApp.adTitles;
import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.car_detail.CarDetailUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 12: the cars list, its sort and price filter, its search and its next page. */
@RunWith(RobolectricTestRunner.class)
public class CarListUITest {
    private static final String COROLLA = "Toyota Corolla 2015 automatic", ACCORD = "Honda Accord 2012";

    @Test
    public void listsTheCarsSortsThemByPriceAndNarrowsThemToAPriceRange() {
        CarListUI list = TestApp.fromHome("Cars");
        // adTitles skips ad slots, so only the two seeded cars count, in the server's default
        // order.
        waitUntil(() -> adTitles(list).equals(asList(COROLLA, ACCORD)));

        click(list, list.getString(R.string.home_sort));
        click(popup(), list.getString(R.string.home_car_cheapest));
        popup().findViewById(R.id.contact_tv).performClick();
        // Choosing the cheapest sort and confirming with contact_tv reverses the order, so the
        // Accord comes first.
        waitUntil(() -> adTitles(list).equals(asList(ACCORD, COROLLA)));

        click(list, list.getString(R.string.home_Price));
        click(popup(), "₦ 3,000,000 - ₦ 5,000,000");
        popup().findViewById(R.id.contact_tv).performClick();
        // The Accord, at ₦ 2,800,000, falls below the ₦ 3,000,000 to ₦ 5,000,000 range, so only
        // the Corolla remains.
        waitUntil(() -> adTitles(list).equals(List.of(COROLLA)));
        // a car opens the cars' detail page
        click(list, COROLLA);
        assertEquals(CarDetailUI.class, TestApp.next().getClass());
    }

    @Test
    public void aSearchFromTheCarsListFindsOnlyCars() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        // A copy of ad 103 retitled to mention Toyota; the search below must still leave it out.
        JsonObject charger = TestApp.server().store().ad(103).deepCopy();
        charger.addProperty("item_id", 9103);
        charger.addProperty("title", "Toyota car charger");
        ads.add(charger);
        try {
            Bundle cars = new Bundle();
            cars.putString("cat_id", "17");
            CarListUI list = TestApp.start(CarListUI.class, cars);
            ((SearchView) list.findViewById(R.id.search_view)).setQuery("Toyota", true);
            CarSearchListUI found = TestApp.next();
            waitUntil(() -> adTitles(found).equals(List.of(COROLLA)));
        } finally {
            ads.remove(charger);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        // Adds 25 copies of ad 202 with ids 9501 to 9525, so the category holds 27 cars.
        for (int i = 1; i <= 25; i++) {
            JsonObject car = TestApp.server().store().ad(202).deepCopy();
            car.addProperty("item_id", 9500 + i);
            ads.add(car);
        }
        try {
            Bundle cars = new Bundle();
            cars.putString("cat_id", "17");
            CarListUI list = TestApp.start(CarListUI.class, cars);
            // The first page is expected to show 20 cars.
            waitUntil(() -> adTitles(list).size() == 20);
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // Scrolling to the last row loads the next page, which brings the total to 27, or 20 +
            // 7.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            waitUntil(() -> adTitles(list).size() == 27);
        } finally {
            // Ids above 9500 match exactly the 25 copies, so the seeded cars stay.
            ads.removeIf(ad -> ad.get("item_id").getAsLong() > 9500);
        }
    }
}
