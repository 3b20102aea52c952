/*
 * Each test starts from the houses list opened from the home screen, with a second ad added to the
 * fake server's ads table so that a filter has something to drop. The bungalow is built from a
 * deep copy of ad 302 and given its own item_id, price, title and three bedrooms. It is removed
 * after the test, so other tests see the table as before.
 */
package com.evmerex.home.ui.house.house_list;

import static com.evmerex.component.testing.TestApp.adTitles;
import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.house.detail.HouseDetailUI;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 15: the houses list and its filter panel. */
@RunWith(RobolectricTestRunner.class)
public class HouseListUITest {
    /**
     * The table list the fake server reads, so adding to it changes what the list loads.
     */
    private final List<JsonObject> ads = TestApp.server().store().table("ads");
    private final JsonObject bungalow = TestApp.server().store().ad(302).deepCopy();
    private HouseListUI list;

    @Before
    public void openTheHousesForSale() {
        bungalow.addProperty("item_id", 9302);
        bungalow.addProperty("price", 40000000);
        bungalow.addProperty("title", "3 bedroom bungalow");
        bungalow.getAsJsonObject("fields").addProperty("bedrooms", "3");
        ads.add(bungalow);
        list = TestApp.fromHome("Houses for Sale");
        waitUntil(() -> adTitles(list).size() == 2 && adTitles(list).contains("3 bedroom bungalow"));
    }

    @After
    public void dropTheBungalow() {
        ads.remove(bungalow);
    }

    @Test
    public void thePricePanelNarrowsTheList() {
        click(list, list.getString(R.string.home_Price));
        // The bungalow's 40,000,000 falls in this band and the duplex does not, so only the
        // bungalow remains.
        click(list, "₦ 30,000,000 - ₦ 50,000,000");
        list.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).equals(List.of("3 bedroom bungalow")));
        // a house opens the houses' detail page
        click(list, "3 bedroom bungalow");
        assertEquals(HouseDetailUI.class, TestApp.next().getClass());
    }

    @Test
    public void aTypedMinimumStaysWhenTheTypedMaximumIsCleared() {
        // The typed minimum of 50,000,000 must still apply once the maximum is cleared, which
        // drops the 40,000,000 bungalow.
        click(list, list.getString(R.string.home_Price));
        ((EditText) list.findViewById(R.id.price_min)).setText("50000000");
        ((EditText) list.findViewById(R.id.price_max)).setText("90000000");
        ((EditText) list.findViewById(R.id.price_max)).setText("");
        list.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).equals(List.of("4 bedroom duplex for sale")));
    }

    @Test
    public void theRoomsPanelNarrowsTheListToTheBedroomsPicked() {
        click(list, list.getString(R.string.home_house_rooms));
        // Four bedrooms keeps the duplex and drops the three-bedroom bungalow.
        click(list.findViewById(R.id.bedrooms_recycler), "4");
        list.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).equals(List.of("4 bedroom duplex for sale")));
    }
}
