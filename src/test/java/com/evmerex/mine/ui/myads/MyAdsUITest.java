/*
 * Drives the my-ads screen under Robolectric against the stub server, then checks both what the
 * screen shows and what the server's Store tables hold. Each test signs a user in and reaches
 * MyAdsUI, either through the profile fragment's ads entry or by starting it directly. It waits
 * for the seeded rows to render, then clicks through row buttons and popups. The Store is shared
 * by every test, so each test undoes its change to seeded data, either right away or in a finally
 * block, so that later tests see the seed unchanged.
 */
package com.evmerex.mine.ui.myads;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.row;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evmerex.base.global.ApiUrls;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.house.post_house.PostHouseUI;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.mine.MineFT;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: my ads and the actions on each (on a tall screen, where all the rows are laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyAdsUITest {
    /**
     * The waits below poll JsonObjects taken from this store, and these are the rows the server
     * edits when the screen sends its requests, so a finished request shows up in them.
     */
    private final Store store = TestApp.server().store();

    @Test
    public void theOwnerRefreshesClosesFiltersAndDeletesAnAd() {
        // A deep copy of ad 102 gets a fresh item_id, 9102, and its own title. That gives the test
        // a row it may close and delete without touching the seeded ad. The same object is added
        // to the table, so later waits on it see the server's edits.
        JsonObject ad = store.ad(102).deepCopy();
        ad.addProperty("item_id", 9102);
        ad.addProperty("title", "Spare charger");
        store.table("ads").add(ad);
        JsonObject ada = store.user(1);
        // Kept so the refresh can be checked as a decrease of exactly one and then restored; with
        // 3 stored, the wait expects 2.
        long refreshes = ada.get("available_renew_times").getAsLong();
        TestApp.signIn(1);
        TestApp.startFragment(MineFT.class).findViewById(R.id.tvProfileAds).performClick();
        MyAdsUI myAds = TestApp.next();
        waitUntil(() -> text(myAds).contains("Spare charger"));
        // Two seeded ads of user 1 must be listed beside the added one, so the list is more than
        // the new row.
        assertTrue(text(myAds), text(myAds).contains("Samsung Galaxy S10 128GB") && text(myAds).contains("Ankara dress size 12"));

        row(myAds, "Spare charger").findViewById(R.id.tv_refresh).performClick();
        TestApp.settle();
        // The refresh takes effect only after the popup's confirm button is pressed; settle lets
        // the popup open before it is looked up.
        popup().findViewById(R.id.confirm_tv).performClick();
        waitUntil(() -> ada.get("available_renew_times").getAsLong() == refreshes - 1);
        // The counter is written back at once, so other tests start with the seeded number of
        // refreshes.
        ada.addProperty("available_renew_times", refreshes);

        row(myAds, "Spare charger").findViewById(R.id.iv_operate).performClick();
        TestApp.settle();
        // Closing takes two popups, the operate menu's close entry and then the confirm dialog;
        // after that, the ad's stored status must read 32.
        click(popup(), myAds.getString(R.string.pop_btn_close));
        click(popup(), myAds.getString(R.string.dialog_btn_confirm));
        waitUntil(() -> ad.get("status").getAsInt() == 32);

        // The v_2 view opens the status filter. Choosing not-active must drop the open seeded ad
        // and keep the just-closed ad, and the assertion expects the other seeded ad to stay
        // listed too.
        myAds.findViewById(R.id.v_2).performClick();
        TestApp.settle();
        click(myAds, myAds.getString(R.string.mine_ads_not_active));
        waitUntil(() -> !text(myAds).contains("Samsung Galaxy S10 128GB"));
        assertTrue(text(myAds), text(myAds).contains("Spare charger") && text(myAds).contains("Ankara dress size 12"));

        row(myAds, "Spare charger").findViewById(R.id.iv_operate).performClick();
        TestApp.settle();
        click(popup(), myAds.getString(R.string.pop_btn_delete));
        click(popup(), myAds.getString(R.string.dialog_btn_confirm));
        // The wait checks both sides: first that the server no longer finds item 9102, then that
        // its row is gone from the screen, which also leaves the ads table as seeded.
        waitUntil(() -> store.ad(9102) == null);
        waitUntil(() -> !text(myAds).contains("Spare charger"));
    }

    @Test
    public void editingAHouseAdOpensItsFormWithTheBedroomsChosen() {
        TestApp.signIn(2);
        TestApp.startFragment(MineFT.class).findViewById(R.id.tvProfileAds).performClick();
        MyAdsUI myAds = TestApp.next();
        waitUntil(() -> text(myAds).contains("2 bedroom flat in Lekki"));
        // User 2's house ad opens PostHouseUI pre-filled. The text check expects the bedrooms
        // label followed by 2 on its own line, so the chosen value is rendered under its field.
        row(myAds, "2 bedroom flat in Lekki").findViewById(R.id.tv_edit).performClick();
        PostHouseUI form = TestApp.next();
        assertTrue(text(form), text(form).contains("2 bedroom flat in Lekki") && text(form).contains("Bedrooms *\n2\n"));
    }

    @Test
    public void cancellingPremiumGivesTheSlotBackAndMorePremiumIsBoughtOnTheWebPage() {
        JsonObject samsung = store.ad(101);
        JsonObject vip = store.user(1).getAsJsonArray("vip").get(0).getAsJsonObject();
        TestApp.signIn(1);
        MyAdsUI myAds = TestApp.start(MyAdsUI.class, null);
        waitUntil(() -> text(myAds).contains("Samsung Galaxy S10 128GB"));
        try {
            // The premium counter starts at 4. Cancelling premium on ad 101 must set its
            // promote_level to 0 and raise the first vip entry's premium_remaining to 5, and then
            // the counter on screen must read 5.
            assertEquals("4", ((TextView) myAds.findViewById(R.id.tv_vip_num1)).getText().toString());
            row(myAds, "Samsung Galaxy S10 128GB").findViewById(R.id.tv_cancel_premium).performClick();
            waitUntil(() -> samsung.get("promote_level").getAsInt() == 0);
            assertEquals(5, vip.get("premium_remaining").getAsInt());
            waitUntil(() -> "5".contentEquals(((TextView) myAds.findViewById(R.id.tv_vip_num1)).getText()));
        } finally {
            // These are the server's live rows, so level 1 and 4 remaining are put back even when
            // an assertion above fails.
            samsung.addProperty("promote_level", 1);
            vip.addProperty("premium_remaining", 4);
        }

        row(myAds, "Tecno Camon 17 brand new").findViewById(R.id.tv_fast).performClick();
        // The check reads the url extra from the next intent recorded by the activity's shadow:
        // baseUrl plus vip/retail with cat_id 1 and item_id 102.
        assertEquals(ApiUrls.baseUrl + "vip/retail?cat_id=1&item_id=102", shadowOf(myAds).getNextStartedActivity().getStringExtra("url"));
    }
}
