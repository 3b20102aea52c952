/*
 * Drives the car loan page with a fixed car, checks the monthly payments and down payment it
 * shows, then submits the booking form and reads the stub server's "leads" table to see whether a
 * row was added. Both tests open the page through open() and submit through fill(). Each counts
 * the leads before submitting and compares against that count, so rows left by earlier tests do
 * not matter.
 */
package com.evmerex.home.ui.car.loanmoney;

import static com.evmerex.component.testing.TestApp.settle;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 14: the car loan calculator and its booking form. */
@RunWith(RobolectricTestRunner.class)
public class LoanMoneyUITest {
    /**
     * The tests expect this list to grow as the server stores bookings, so they only compare its
     * size against a count taken first.
     */
    private final List<JsonObject> leads = TestApp.server().store().table("leads");

    @Test
    public void showsTheMonthlyPaymentsOfTheServersProgrammeAndSendsTheBooking() {
        LoanMoneyUI loan = open();
        waitUntil(() -> text(loan).contains("12 months\n₦ 315,000") && text(loan).contains("36 months\n₦ 140,000"));
        // With the price of 4,500,000 set in open(), the shown down payment of 1,350,000 is 30
        // percent of it, leaving 3,150,000 to spread over the months.
        assertEquals("₦ 1,350,000", ((android.widget.TextView) loan.findViewById(R.id.down_payment_money_num)).getText().toString());

        int before = leads.size();
        fill(loan, "Bayo Cole", "08030000009");
        waitUntil(() -> leads.size() == before + 1);
        JsonObject booking = leads.get(before);
        assertEquals("loan", booking.get("kind").getAsString());
        assertEquals(201, booking.get("item_id").getAsLong());
    }

    @Test
    public void theBookingNeedsANameAndAValidPhone() {
        LoanMoneyUI loan = open();
        int before = leads.size();
        // A name made of a single space must be refused like an empty one.
        fill(loan, " ", "08030000009");
        assertEquals("Name is a required field", ShadowToast.getTextOfLatestToast());
        fill(loan, "Bayo Cole", "12");
        assertEquals("Please enter a valid phone number!", ShadowToast.getTextOfLatestToast());
        // Running pending work before counting makes sure neither refused submit sent a booking
        // late.
        settle();
        assertEquals(before, leads.size());
    }

    private static LoanMoneyUI open() {
        Bundle car = new Bundle();
        car.putLong("price", 4500000);
        car.putString("name", "Toyota Corolla 2015 automatic");
        car.putString("item_id", "201");
        return TestApp.start(LoanMoneyUI.class, car);
    }

    private static void fill(LoanMoneyUI loan, String name, String phone) {
        ((EditText) loan.findViewById(R.id.edt_contact_name)).setText(name);
        ((EditText) loan.findViewById(R.id.edt_contact_phone)).setText(phone);
        loan.findViewById(R.id.submit_info).performClick();
    }
}
