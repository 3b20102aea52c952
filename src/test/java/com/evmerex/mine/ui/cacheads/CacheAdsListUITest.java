/*
 * Views ad 103 as user 2 and taps the icon that keeps it on the phone. It then opens the
 * cached-ads list and drives that row through favouring, unfavouring and removing. Along the way
 * it checks the stub server's favourites and the local AdCacheManager entry. Last, it checks that
 * a newly started list shows the empty text.
 */
package com.evmerex.mine.ui.cacheads;

import static com.evmerex.component.testing.TestApp.row;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;

import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.detail.DetailUI;
import com.evmerex.mine.R;
import com.evmerex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdCacheManager;

/** Job 32: the ads kept on the phone after they were viewed. */
@RunWith(RobolectricTestRunner.class)
public class CacheAdsListUITest {
    /**
     * Handle on the stub server's store, read to see what the app's requests changed.
     */
    private final Store store = TestApp.server().store();

    @Test
    public void anAdViewedIsKeptAndCanBeFavouredAndRemoved() {
        TestApp.signIn(2);
        Bundle extras = new Bundle();
        extras.putString("id", "103");
        extras.putString("item_id", "103");
        extras.putString("cat_id", "2");
        DetailUI detail = TestApp.start(DetailUI.class, extras);
        waitUntil(() -> text(detail).contains("HP laptop 8GB RAM"));
        detail.findViewById(R.id.iv_cache).performClick();

        CacheAdsListUI cache = TestApp.start(CacheAdsListUI.class, null);
        waitUntil(() -> text(cache).contains("HP laptop 8GB RAM"));
        // row() finds the list row containing this title, and that row's own favourite icon is
        // tapped.
        row(cache, "HP laptop 8GB RAM").findViewById(R.id.ads_fav).performClick();
        // the server keeps it before the app takes its reply, which the next tap reads
        waitUntil(() -> store.favourites(2).contains(103L) && AdCacheManager.getManager().getAdById(103).getInfo().getIs_favorite() == 1);
        row(cache, "HP laptop 8GB RAM").findViewById(R.id.ads_fav).performClick();
        waitUntil(() -> !store.favourites(2).contains(103L));

        row(cache, "HP laptop 8GB RAM").findViewById(R.id.ads_remove).performClick();
        waitUntil(() -> !text(cache).contains("HP laptop 8GB RAM"));
        // A freshly started list confirms that the removal cleared the stored cache, not just the
        // visible row.
        CacheAdsListUI again = TestApp.start(CacheAdsListUI.class, null);
        waitUntil(() -> text(again).contains(again.getString(R.string.mine_cache_empty)));
    }
}
