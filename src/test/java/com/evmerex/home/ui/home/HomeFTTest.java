/*
 * Starts the home tab fragment in a container activity and checks the server data it shows and how
 * its ad list pages and refreshes. The first test seeds 25 extra ads to force a second page. The
 * second pulls to refresh and taps a row after a late row arrives. laptops() counts the seeded ads
 * in the adapter, and draw() forces a layout pass from inside a waitUntil condition.
 */
package com.evmerex.home.ui.home;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.detail.DetailUI;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 8: the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFTTest {

    @Test
    public void showsTheServersCategoriesBannersHotPostsAndAdsAndScrollingLoadsTheNextPage() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject model = TestApp.server().store().ad(103);
        // The copies get item ids 9001 to 9025, all above 9000, which is how laptops() and the
        // cleanup in finally find them.
        for (int i = 1; i <= 25; i++) {
            JsonObject ad = model.deepCopy();
            ad.addProperty("item_id", 9000 + i);
            ad.addProperty("title", "Used laptop " + i);
            ads.add(ad);
        }
        try {
            ContainerActivity home = TestApp.startFragment(HomeFT.class);
            waitUntil(() -> text(home).contains("Samsung Galaxy S10 128GB"));
            String shown = text(home);
            assertTrue(shown, shown.contains("Phones & Tablets") && shown.contains("Houses for Sale"));
            assertTrue(shown, shown.contains("Best phones under 100k"));
            assertTrue(shown, shown.contains("Toyota Corolla 2015 automatic"));

            RecyclerView list = home.findViewById(R.id.recyclerView);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Fewer than 25 seeded ads before scrolling shows the first page did not hold them
            // all; scrolling to the last item must then load the rest.
            assertTrue(laptops(adapter) < 25);
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitUntil(() -> laptops(adapter) == 25);
        } finally {
            ads.removeIf(ad -> ad.get("item_id").getAsLong() > 9000);
        }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void afterARefreshEveryRowOpensItsOwnAdOnceTheTopicsCardIsIn() {
        ContainerActivity home = TestApp.startFragment(HomeFT.class);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil(() -> text(home).contains("HP laptop 8GB RAM"));
        List<?> before = adapter.getData();
        // the user pulls the feed down; the phone draws the new first page before the topics it asks for come back
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // The adapter's data list is compared by reference, so the wait ends only once refreshed
        // data has replaced the old list and a layout has run.
        waitUntil(() -> adapter.getData() != before && draw(list));
        waitUntil(() -> adapter.getData().stream().anyMatch(row -> ((AdBean) row).getItemType() == 18));
        TestApp.settle();
        // The tap comes after the late row is in and pending work has run, so it resolves against
        // the row positions that follow that insertion.
        TestApp.click(home, "HP laptop 8GB RAM");
        DetailUI detail = TestApp.next();
        assertEquals("103", detail.getIntent().getStringExtra("item_id"));
    }

    /** A frame: the list lays its rows out as they are now. */
    private static boolean draw(RecyclerView list) {
        // Measures with the list's current size as exact specs and lays it out at its current
        // bounds. Returning true lets it sit at the end of a && condition.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return true;
    }

    private static long laptops(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().stream().filter(row -> ((AdBean) row).getItem_id() > 9000).count();
    }
}
