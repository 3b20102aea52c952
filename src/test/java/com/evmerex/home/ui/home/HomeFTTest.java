package com.evmerex.home.ui.home;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 8: the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFTTest {

    @Test
    public void showsTheServersCategoriesBannersHotPostsAndAdsAndScrollingLoadsTheNextPage() {
        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject model = TestApp.server().store().ad(103);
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
            assertTrue(laptops(adapter) < 25);
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitUntil(() -> laptops(adapter) == 25);
        } finally {
            ads.removeIf(ad -> ad.get("item_id").getAsLong() > 9000);
        }
    }

    private static long laptops(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().stream().filter(row -> ((AdBean) row).getItem_id() > 9000).count();
    }
}
