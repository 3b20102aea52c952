/*
 * Pairs an item layout id with a factory that builds a Holder for each item view.
 */
package com.evmerex.base.widget.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
