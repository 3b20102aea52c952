/*
 * Declares the callbacks a goods view receives: search item data, a page of sellers with its page
 * index, and a no-more-results signal for a given page.
 */
package com.evmerex.school.ui.goods;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.Seller;
import com.evmerex.base.entity.search_item.SearchItemBean;

import java.util.List;

public class GoodsContract {

    public interface GoodsView extends ViewContract.View2 {
        void showSearchItems(SearchItemBean result);

        void showSellers(List<Seller> sellers, int indexPage);

        void showNoMore(int indexPage);
    }
}
