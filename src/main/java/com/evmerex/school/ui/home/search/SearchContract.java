/*
 * Declares the view callback the search presenter uses to hand over sellers per page.
 */
package com.evmerex.school.ui.home.search;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.Seller;

import java.util.List;

class SearchContract {
    interface SearchView2 extends ViewContract.View2 {
        void addSellers(List<Seller> sellers, int page);

    }
}
