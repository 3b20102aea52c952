/*
 * Checks the car detail page against the shared StubServer store. Each test opens CarDetailUI
 * through open, which passes the same item id under both "id" and "item_id" along with cat_id 17.
 * The test then waits for the server's data to show and asserts on the store's tables, not on the
 * screen, for favourites, leads and ad status. One test adds a copied ad and removes it
 * afterwards.
 */
package com.evmerex.home.ui.car.car_detail;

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
import com.evmerex.home.ui.car.loanmoney.LoanMoneyUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 13: the car detail page. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailUITest {
    /**
     * server() starts the server only once, so every test in this class reads and changes the same
     * store.
     */
    private final Store store = TestApp.server().store();

    @Test
    public void showsTheCarKeepsTheFavouriteAndPassesTheBuyersInterestOn() {
        // Stores user 3's token and then the profile fetched with it, so favourites and leads are
        // recorded for user 3.
        TestApp.signIn(3);
        CarDetailUI car = open(202);
        waitUntil(() -> text(car).contains("Honda Accord 2012"));
        String shown = text(car);
        // text() prints one view per line, so a label is followed by its value on the next line,
        // as in "Make\nHonda".
        assertTrue(shown, shown.contains("₦ 2,800,000") && shown.contains("Make\nHonda") && shown.contains("Year\n2012"));

        car.findViewById(R.id.iv_love).performClick();
        // The first click adds ad 202 to user 3's favourites and the second removes it; each wait
        // checks the server, not the heart icon.
        waitUntil(() -> store.favourites(3).contains(202L));
        car.findViewById(R.id.iv_love).performClick();
        waitUntil(() -> !store.favourites(3).contains(202L));

        // Advances the main looper's clock by 15 seconds so that tasks posted with that delay run;
        // the popup with name and phone boxes is expected to be showing after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        ((EditText) popup().findViewById(R.id.et_name)).setText("Chi");
        ((EditText) popup().findViewById(R.id.et_phone)).setText("08031234567");
        click(popup(), car.getString(R.string.home_submit));
        // One submit is expected to record two leads for ad 202 and user 3, one of kind "message"
        // and one of kind "interest".
        waitUntil(() -> lead("message") && lead("interest"));
    }

    @Test
    public void theOwnerClosesTheCarAd() {
        // The copy leaves ad 202 unchanged. Item id 9202 is below 10000, so TestApp's cleanup of
        // each new test would not drop it, and it is removed at the end of this test.
        JsonObject ad = store.ad(202).deepCopy();
        ad.addProperty("item_id", 9202);
        store.table("ads").add(ad);
        TestApp.signIn(2);
        CarDetailUI car = open(9202);
        waitUntil(() -> text(car).contains(car.getString(R.string.home_ad_manage)));
        click(car, car.getString(R.string.home_ad_manage));
        assertTrue(text(popup()), text(popup()).contains(car.getString(R.string.home_edit)));
        click(popup(), car.getString(R.string.home_close));
        // Waits until the server stores status 32 for the copied ad.
        waitUntil(() -> store.ad(9202).get("status").getAsInt() == 32);
        store.table("ads").remove(ad);
    }

    @Test
    public void theLoanRowShowsTheServersLoanFiguresAndOpensTheBookingThatKeepsTheBooker() {
        CarDetailUI car = open(201);
        waitUntil(() -> text(car).contains("Toyota Corolla 2015 automatic"));
        String shown = text(car);
        assertTrue(shown, shown.contains("Down payment\n₦ 1,350,000") && shown.contains("Monthly\n₦ 315,000"));

        click(car, car.getString(R.string.home_loan_installment));
        LoanMoneyUI loan = TestApp.next();
        List<JsonObject> leads = store.table("leads");
        // Counted after the loan screen opens, so only the row this submit adds is measured; leads
        // is the store's live list, so its size grows as rows arrive.
        int before = leads.size();
        ((EditText) loan.findViewById(R.id.edt_contact_name)).setText("Bayo Cole");
        ((EditText) loan.findViewById(R.id.edt_contact_phone)).setText("08030000009");
        ((EditText) loan.findViewById(R.id.edt_contact_email)).setText("bayo@example.com");
        loan.findViewById(R.id.submit_info).performClick();
        waitUntil(() -> leads.size() == before + 1);
        // The new lead is appended, so it sits at index before.
        assertEquals("Bayo Cole", leads.get(before).get("full_name").getAsString());
        assertEquals("bayo@example.com", leads.get(before).get("email").getAsString());
    }

    private boolean lead(String kind) {
        // Matches leads for item 202 and user 3 with the given kind.
        return store.table("leads").stream().anyMatch(l -> l.get("item_id").getAsLong() == 202
                && kind.equals(l.get("kind").getAsString()) && l.get("user_id").getAsLong() == 3);
    }

    private static CarDetailUI open(long itemId) {
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(itemId));
        extras.putString("item_id", String.valueOf(itemId));
        extras.putString("cat_id", "17");
        return TestApp.start(CarDetailUI.class, extras);
    }
}
