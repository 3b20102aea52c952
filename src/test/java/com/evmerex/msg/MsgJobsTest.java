package com.evmerex.msg;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.keyboard.MsgChatKeyBoard;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.detail.DetailUI;
import com.evmerex.msg.ui.chat.ChatContentActivity;
import com.evmerex.msg.ui.chatmsg.ChatMsgFT;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 40-42: the Messages tab, the chat with a seller about an ad, the notification lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a long screen: the lists show the rows other tests add too
public class MsgJobsTest {
    private final Store store = TestApp.server().store();

    @Test
    public void messagesTabListsTheTalksAndOpeningOneClearsItsUnreadMark() {
        TestApp.signIn(3);
        ContainerActivity tab = TestApp.startFragment(ChatMsgFT.class);
        waitUntil(() -> text(tab).contains(store.user(1).get("first_name").getAsString() + "\nYes it is.\n"));
        View unread = tab.findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());

        click(tab, "Yes it is.");
        Activity chat = TestApp.next();
        waitUntil(() -> text(chat).contains("Samsung Galaxy S10 128GB") && text(chat).contains("Yes it is.\n"));
        waitUntil(() -> store.find("messages", 2).get("is_read").getAsInt() == 1);
        store.find("messages", 2).addProperty("is_read", 0);
    }

    @Test
    public void chatWithTheSellerAboutAnAdSendsTheAdThenAMessage() {
        TestApp.signIn(2);
        Bundle ad = new Bundle();
        ad.putString("id", "102");
        ad.putString("item_id", "102");
        ad.putString("cat_id", "1");
        DetailUI detail = TestApp.start(DetailUI.class, ad);
        waitUntil(() -> text(detail).contains("Tecno Camon 17 brand new"));
        detail.findViewById(com.evmerex.home.R.id.tv_want_it).performClick();
        Activity chat = TestApp.next();
        waitUntil(() -> text(chat).contains("Tecno Camon 17 brand new"));
        JsonObject card = last();
        assertEquals(2, card.get("sender_id").getAsInt());
        assertEquals(1, card.get("user_id").getAsInt());
        assertEquals(1, card.get("is_item").getAsInt());

        MsgChatKeyBoard bar = chat.findViewById(R.id.msgChatBoard);
        bar.getEtChat().setText("Can you do 80k?");
        bar.getBtnSend().performClick();
        waitUntil(() -> "Can you do 80k?".equals(last().get("message").getAsString()));
        waitUntil(() -> text(chat).contains("Can you do 80k?"));
        store.table("messages").removeIf(m -> m.get("sender_id").getAsInt() == 2);
    }

    @Test
    public void aTalkAboutAJobOffersTheJobsQuickRepliesAndOneFillsTheBox() {
        store.table("messages").add(JsonParser.parseString("{id: 900, sender_id: 3, user_id: 4, item_id: 401, message: '',"
                + " is_item: 1, is_read: 1, created_timestamp: 1714600000}").getAsJsonObject());
        TestApp.signIn(3);
        // opened from the talks list: no category with it, the server's tells the replies
        Bundle extras = new Bundle();
        extras.putLong("seller_id", 4);
        extras.putLong("UUID", 1004);
        extras.putString("item_id", "401");
        extras.putString("user_name", "Dan");
        Activity chat = TestApp.start(ChatContentActivity.class, extras);
        waitUntil(() -> text(chat).contains("Android developer"));
        MsgChatKeyBoard bar = chat.findViewById(R.id.msgChatBoard);
        waitUntil(() -> ((ViewGroup) bar.findViewById(R.id.ly_kvml)).getChildCount() > 0); // the replies came
        bar.findViewById(R.id.btn_face).performClick();
        TestApp.settle();
        click(chat, "Is the position still open?");
        assertEquals("Is the position still open?", bar.getEtChat().getText().toString());
        store.table("messages").removeIf(m -> m.get("id").getAsInt() == 900);
    }

    @Test
    public void aLongTalkShowsTheLatestTwentyAndPullingDownTheOlderAboveThem() {
        for (int i = 1; i <= 24; i++) {
            store.table("messages").add(JsonParser.parseString(String.format("{id: %d, sender_id: %d, user_id: %d, item_id: 0,"
                    + " message: 'Message %02d', is_item: 0, is_read: 1, created_timestamp: %d}", 1000 + i, i % 2 == 0 ? 2 : 4,
                    i % 2 == 0 ? 4 : 2, i, 1714600000 + i * 60)).getAsJsonObject());
        }
        TestApp.signIn(2);
        Bundle extras = new Bundle();
        extras.putLong("seller_id", 4);
        extras.putLong("UUID", 1004);
        extras.putString("user_name", "Dan");
        Activity chat = TestApp.start(ChatContentActivity.class, extras);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitUntil(() -> text(chat).contains("Message 24"));
        assertEquals(20, list.getAdapter().getItemCount());

        ((SmartRefreshLayout) chat.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 24);
        list.scrollToPosition(0);
        TestApp.settle();
        String shown = text(chat);
        assertTrue(shown, shown.indexOf("Message 01") >= 0 && shown.indexOf("Message 01") < shown.indexOf("Message 02"));
        store.table("messages").removeIf(m -> m.get("id").getAsInt() > 1000);
    }

    @Test
    public void notificationListsShowWhatHappenedAndOpeningOneKindMarksItRead() {
        TestApp.signIn(1);
        ContainerActivity tab = TestApp.startFragment(ChatMsgFT.class);
        waitUntil(() -> ((TextView) tab.findViewById(R.id.reply_message_view)).getText().length() > 0);
        long unreadAboutAds = store.table("notifications").stream().filter(n -> n.get("user_id").getAsLong() == 1
                && n.get("notification_type").getAsInt() == 2 && n.get("is_read").getAsInt() == 0).count(); // other tests may add
        assertEquals(String.valueOf(unreadAboutAds), ((TextView) tab.findViewById(R.id.message_view)).getText().toString());

        click(tab, tab.getString(R.string.msg_otribe_notification));
        Activity tribe = TestApp.next();
        waitUntil(() -> text(tribe).contains("Agreed, great camera."));
        waitUntil(() -> store.find("notifications", 1).get("is_read").getAsInt() == 1);
        assertEquals(0, store.find("notifications", 2).get("is_read").getAsInt());
        click(tribe, "Agreed, great camera.");
        Activity post = TestApp.next();
        waitUntil(() -> text(post).contains("The Tecno Camon 17 is my pick under 100k."));
        click(tab, tab.getString(R.string.msg_system_notification));
        Activity system = TestApp.next();
        waitUntil(() -> text(system).contains("Your payment is under review"));
        click(tab, tab.getString(R.string.msg_campaign_notification));
        Activity campaigns = TestApp.next();
        waitUntil(() -> text(campaigns).contains("This week only"));
        store.table("notifications").forEach(n -> n.addProperty("is_read", 0));
    }

    private JsonObject last() {
        List<JsonObject> rows = store.table("messages");
        return rows.get(rows.size() - 1);
    }
}
