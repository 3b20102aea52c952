/*
 * Hooks a scroll listener onto a list. Each time scrolling stops, it walks the positions visible
 * in a LinearLayoutManager and maps them past the adapter's header views to data items. The item
 * id of every AdBean found is added to a set the caller owns. That same set, growing over time and
 * never emptied here, goes to the callback after every stop.
 */
package com.evmerex.base.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.entity.ad.AdBean;

import java.util.Set;

/**
 * Collects the ids of the ads a list has shown: each time the list comes to rest, the ads on
 * screen join the set, which goes to the callback.
 */
public class AdExposureTracker {

    public interface Callback {
        void onItemIds(Set<Long> ids);
    }

    /**
     * Each call adds another listener, so calling it twice on one list reports every stop twice.
     */
    public static void getItemIds(RecyclerView recyclerView, BaseQuickAdapter adapter, Set<Long> itemIds, Callback callback) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only the idle state counts. GridLayoutManager also passes the check, as a
                // subclass of LinearLayoutManager.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                // A null adapter argument means the list's own adapter, which must then be a
                // BaseQuickAdapter.
                BaseQuickAdapter list = adapter != null ? adapter : (BaseQuickAdapter) view.getAdapter();
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // findFirstVisibleItemPosition gives -1 when nothing is shown, so the i >= 0 test
                // ends the loop at once.
                for (int i = manager.findFirstVisibleItemPosition(); i >= 0 && i <= manager.findLastVisibleItemPosition(); i++) {
                    // Adapter positions count header views. With one header, visible position 3 is
                    // data item 2.
                    Object item = list.getItem(i - list.getHeaderLayoutCount());
                    if (item instanceof AdBean) {
                        itemIds.add(((AdBean) item).getItem_id());
                    }
                }
                // The whole set is reported, even after a stop that added no new ad.
                callback.onItemIds(itemIds);
            }
        });
    }
}
