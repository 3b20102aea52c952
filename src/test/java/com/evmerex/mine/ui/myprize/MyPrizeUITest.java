/*
 * Marks users 2 and 3 as invited by user 1 so that user 1 has cash prizes, and checks that the
 * prize screen shows a balance of 1100. It then binds a payout account on BindOpayUI and confirms
 * the withdrawal. Afterwards it checks the cash log, the stored account, the prize screen's zero
 * balance and the history list. The finally block undoes each store change: the invitations, the
 * cash log and the account.
 */
package com.evmerex.mine.ui.myprize;

import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.bindopay.BindOpayUI;
import com.evmerex.mine.ui.mine.MineFT;
import com.evmerex.mine.ui.myprize.exchangecash.ExchangeCashHistoryUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 36: the cash prizes for invitations, withdrawn to OPay. */
@RunWith(RobolectricTestRunner.class)
public class MyPrizeUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void thePrizesOfTwoInvitationsAreWithdrawnToOpayAndListed() {
        JsonObject ada = store.user(1);
        List<JsonObject> log = store.table("cash_logs");
        store.user(2).addProperty("invited_by", 1);
        store.user(3).addProperty("invited_by", 1);
        try {
            TestApp.signIn(1);
            ContainerActivity mine = TestApp.startFragment(MineFT.class);
            waitUntil(() -> text(mine).contains(mine.getString(R.string.mine_welfare)));
            TestApp.click(mine, mine.getString(R.string.mine_welfare));
            MyPrizeUI prize = TestApp.next();
            // 1100 is the balance the screen is expected to show for the two invitations; the same
            // figure is passed to the bind screen below.
            waitUntil(() -> text(prize).contains(prize.getString(R.string.mine_bind_opay_cash_count, 1100)));

            Bundle extras = new Bundle();
            extras.putInt("bind_opay_cash", 1100);
            extras.putInt("bind_opay_min_cash", 1000);
            // The bind screen is started directly, with the balance and a minimum of 1000 as
            // extras.
            BindOpayUI bind = TestApp.start(BindOpayUI.class, extras);
            ((EditText) bind.findViewById(R.id.et_enter_account)).setText("08030000001");
            ((EditText) bind.findViewById(R.id.et_re_enter_account)).setText("08030000001");
            TestApp.click(bind, bind.getString(R.string.mine_submit));
            // Runs the main-looper tasks due within the next second, after which the confirm popup
            // is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            popup().findViewById(R.id.btn_confirm).performClick();
            waitUntil(() -> !log.isEmpty());
            // The withdrawal is logged as a negative amount for the whole balance.
            assertEquals(-1100, log.get(0).get("amount").getAsInt());
            assertEquals("08030000001", ada.get("opay_account").getAsString());
            // The prize screen, still open, must refresh to a zero balance.
            waitUntil(() -> text(prize).contains(prize.getString(R.string.mine_bind_opay_cash_count, 0)));

            ExchangeCashHistoryUI history = TestApp.start(ExchangeCashHistoryUI.class, null);
            waitUntil(() -> text(history).contains(history.getString(R.string.mine_negative_unit, 1100)));
        } finally {
            store.user(2).remove("invited_by");
            store.user(3).remove("invited_by");
            log.clear();
            ada.addProperty("opay_account", "");
        }
    }
}
