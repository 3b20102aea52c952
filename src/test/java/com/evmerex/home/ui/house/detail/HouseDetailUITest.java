/*
 * Opens the house detail page and checks the shown house, the favourite toggle and the agent
 * message popup. A second test has the owner close a copy of a house ad. Results are read back
 * from the stub server's store and polled with waitUntil.
 */
package com.evmerex.home.ui.house.detail;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 16: the house detail page. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void showsTheHouseKeepsTheFavouriteAndLeavesTheAgentAMessage() {
        TestApp.signIn(3);
        HouseDetailUI house = open(302);
        waitUntil(() -> text(house).contains("4 bedroom duplex for sale"));
        String shown = text(house);
        // The price, agent name and bedroom count are checked together, and the whole page text is
        // printed if any is missing.
        assertTrue(shown, shown.contains("₦ 85,000,000") && shown.contains("Bayo Cole") && shown.contains("4 Bedrooms"));

        house.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> store.favourites(3).contains(302L));
        house.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> !store.favourites(3).contains(302L));

        // Moving the main looper's clock 15 seconds ahead runs delayed work. After that, popup()
        // is expected to return the message form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        ((EditText) popup().findViewById(R.id.et_name)).setText("Chi");
        ((EditText) popup().findViewById(R.id.et_phone)).setText("08031234567");
        click(popup(), house.getString(R.string.home_submit));
        // The match needs both the item id and the kind "message", so other leads for this house
        // do not satisfy it.
        waitUntil(() -> store.table("leads").stream().anyMatch(l -> l.get("item_id").getAsLong() == 302
                && "message".equals(l.get("kind").getAsString())));
    }

    @Test
    public void theOwnerClosesTheHouseAd() {
        // The copy under item id 9302 takes the close, so ad 302 stays as the first test expects
        // it.
        JsonObject ad = store.ad(302).deepCopy();
        ad.addProperty("item_id", 9302);
        store.table("ads").add(ad);
        TestApp.signIn(2);
        HouseDetailUI house = open(9302);
        waitUntil(() -> text(house).contains(house.getString(R.string.home_ad_manage)));
        click(house, house.getString(R.string.home_ad_manage));
        assertTrue(text(popup()), text(popup()).contains(house.getString(R.string.home_edit)));
        click(popup(), house.getString(R.string.home_close));
        waitUntil(() -> store.ad(9302).get("status").getAsInt() == 32);
        store.table("ads").remove(ad);
    }

    private static HouseDetailUI open(long itemId) {
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(itemId));
        extras.putString("item_id", String.valueOf(itemId));
        // Both id and item_id carry the same value, and the category id differs from the generic
        // detail test's.
        extras.putString("cat_id", "19");
        return TestApp.start(HouseDetailUI.class, extras);
    }
}
