/*
 * Adds a favourite of ad 302 for user 3 directly into the favorites table and opens the favourites
 * list from the profile tab. It then removes that ad through its favourite icon and the confirm
 * popup, checking both the server and the list.
 */
package com.evmerex.mine.ui.favorite;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.popup;
import static com.evmerex.component.testing.TestApp.row;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.mine.MineFT;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: the favourites list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteAdsUITest {
    private final Store store = TestApp.server().store();

    @Test
    public void listsTheFavouritesAndRemovesOneOnTheServer() {
        JsonObject favourite = new JsonObject();
        favourite.addProperty("user_id", 3);
        favourite.addProperty("item_id", 302);
        // The removal through the screen below is what takes this row out of the table again.
        store.table("favorites").add(favourite);
        TestApp.signIn(3);
        TestApp.startFragment(MineFT.class).findViewById(R.id.tvFavorite).performClick();
        FavoriteAdsUI favourites = TestApp.next();
        waitUntil(() -> text(favourites).contains("4 bedroom duplex for sale"));
        assertTrue(text(favourites), text(favourites).contains("Toyota Corolla 2015 automatic"));

        row(favourites, "4 bedroom duplex for sale").findViewById(R.id.img_favorite).performClick();
        // Settling lets the confirm popup appear before it is looked up.
        TestApp.settle();
        click(popup(), favourites.getString(R.string.dialog_yes));
        waitUntil(() -> !store.favourites(3).contains(302L));
        waitUntil(() -> !text(favourites).contains("4 bedroom duplex for sale"));
        // The seeded favourite 201 must survive, showing that only the tapped ad was removed.
        assertTrue(store.favourites(3).contains(201L));
    }
}
