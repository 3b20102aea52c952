/*
 * Opens seller 1's page as user 2 and waits for the seller's ads and post count to load. It taps
 * Follow, checks that the follows table records it, and checks that a freshly opened page shows
 * the follower count raised from 1 to 2 along with the seller's post. Helpers start the page by
 * user id, read the follower-count view and search the follows table.
 */
package com.evmerex.home.ui.seller;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: a seller's page (it offers following only; unfollowing is on the oTribe pages). */
@RunWith(RobolectricTestRunner.class)
public class SellerUITest {

    @Test
    public void showsTheSellersAdsAndPostsAndFollowingChangesTheCount() {
        TestApp.signIn(2);
        SellerUI seller = open(1);
        waitUntil(() -> text(seller).contains("Samsung Galaxy S10 128GB") && text(seller).contains("Posts (1)"));
        assertEquals("1", followers(seller));

        click(seller, "Follow");
        // Waiting on the store first ensures the follow is stored before a fresh page is opened to
        // read the count.
        waitUntil(() -> following(2, 1));
        SellerUI again = open(1);
        waitUntil(() -> "2".equals(followers(again)));
        click(again, "Posts (1)");
        waitUntil(() -> text(again).contains("The Tecno Camon 17 is my pick under 100k."));
        // Removes user 2's follows so the seeded count of 1 holds for later tests; this line runs
        // only if every check above passed.
        TestApp.server().store().table("follows").removeIf(f -> f.get("user_id").getAsLong() == 2);
    }

    private static SellerUI open(long userId) {
        Bundle extras = new Bundle();
        extras.putLong("user_id", userId);
        return TestApp.start(SellerUI.class, extras);
    }

    private static String followers(SellerUI seller) {
        return ((TextView) seller.findViewById(R.id.tv_followers_num)).getText().toString();
    }

    private static boolean following(long user, long seller) {
        return TestApp.server().store().table("follows").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == user && f.get("followed_user_id").getAsLong() == seller);
    }
}
