/*
 * Opens the generic ad detail page with item extras and checks what it shows, the favourite toggle
 * and the seller message popup. A second test has an owner close a copy of an ad. Favourites,
 * leads and ad status are read back from the stub server's store and polled with waitUntil rather
 * than asserted at once.
 */
package com.evmerex.home.ui.detail;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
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
import java.util.List;

/** Job 19: the generic ad detail page. */
@RunWith(RobolectricTestRunner.class)
public class DetailUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void showsTheAdKeepsTheFavouriteAndLeavesTheSellerAMessage() {
        TestApp.signIn(3);
        DetailUI detail = open(102);
        waitUntil(() -> text(detail).contains("Tecno Camon 17 brand new"));
        assertTrue(text(detail), text(detail).contains("₦ 85,000"));

        detail.findViewById(R.id.iv_love).performClick();
        // Two clicks must add and then remove the ad from user 3's favourites; each wait ends on
        // the store's state, not on the icon.
        waitUntil(() -> store.favourites(3).contains(102L));
        detail.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> !store.favourites(3).contains(102L));

        // Advancing the main looper's clock by 15 seconds runs work posted with a delay of up to
        // that long. After that, popup() is expected to hold the name and phone form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        ((EditText) popup().findViewById(R.id.et_name)).setText("Chi");
        ((EditText) popup().findViewById(R.id.et_phone)).setText("08031234567");
        click(popup(), detail.getString(R.string.home_submit));
        List<JsonObject> leads = store.table("leads");
        // Only the newest lead is checked, so rows left by other tests do not matter.
        waitUntil(() -> !leads.isEmpty() && leads.get(leads.size() - 1).get("item_id").getAsLong() == 102);
        assertEquals("08031234567", leads.get(leads.size() - 1).get("customer_phone").getAsString());
    }

    @Test
    public void theOwnerClosesTheAd() {
        // Closing is done on a copy under item id 9101, so ad 101's status stays as other tests
        // expect it.
        JsonObject ad = store.ad(101).deepCopy();
        ad.addProperty("item_id", 9101);
        store.table("ads").add(ad);
        TestApp.signIn(1);
        DetailUI detail = open(9101);
        waitUntil(() -> text(detail).contains(detail.getString(R.string.home_ad_manage)));
        click(detail, detail.getString(R.string.home_ad_manage));
        assertTrue(text(popup()), text(popup()).contains(detail.getString(R.string.home_edit)));
        click(popup(), detail.getString(R.string.home_close));
        waitUntil(() -> store.ad(9101).get("status").getAsInt() == 32);
        store.table("ads").remove(ad);
    }

    private static DetailUI open(long itemId) {
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(itemId));
        extras.putString("item_id", String.valueOf(itemId));
        extras.putString("cat_id", "1");
        return TestApp.start(DetailUI.class, extras);
    }
}
