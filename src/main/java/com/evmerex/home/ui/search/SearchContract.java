/*
 * Names the search screen's view type; it adds nothing to ViewContract.View2.
 */
package com.evmerex.home.ui.search;

import com.evmerex.base.base.ViewContract;

public class SearchContract {

    interface SearchView2 extends ViewContract.View2 {

    }

}
