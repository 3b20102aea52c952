/*
 * A view type that adds nothing to BaseContract.View2.
 */
package com.evmerex.home.ui.seller;

import com.evmerex.base.base.BaseContract;

public interface SellerView extends BaseContract.View2 {
}
