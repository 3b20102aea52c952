/*
 * View callbacks for the cached-ads screen: delivering the loaded ad list and a confirmed favorite
 * change at a row.
 */
package com.evmerex.mine.ui.cacheads;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.AdDetailData;

import java.util.List;

public class CacheAdsContract {

    public interface View2 extends ViewContract.View2 {
        void showDetail(List<AdDetailData> list);
        void showFavorite(int position, int is_favorite);
    }
}
