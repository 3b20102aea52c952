package com.evmerex.home.ui.house.house_list;

import static com.evmerex.component.testing.TestApp.adTitles;
import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.waitUntil;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 15: the houses list and its filter panel. */
@RunWith(RobolectricTestRunner.class)
public class HouseListUITest {

    @Test
    public void listsTheHousesForSaleAndThePricePanelNarrowsThem() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject bungalow = TestApp.server().store().ad(302).deepCopy();
        bungalow.addProperty("item_id", 9302);
        bungalow.addProperty("price", 40000000);
        bungalow.addProperty("title", "3 bedroom bungalow");
        ads.add(bungalow);
        try {
            Bundle sale = new Bundle();
            sale.putString("cat_id", "19");
            sale.putString("name", "sale");
            HouseListUI list = TestApp.start(HouseListUI.class, sale);
            waitUntil(() -> adTitles(list).size() == 2 && adTitles(list).contains("3 bedroom bungalow"));

            click(list, list.getString(R.string.home_Price));
            click(list, "₦ 30,000,000 - ₦ 50,000,000");
            list.findViewById(R.id.tv_apply).performClick();
            waitUntil(() -> adTitles(list).equals(List.of("3 bedroom bungalow")));
        } finally {
            ads.remove(bungalow);
        }
    }
}
