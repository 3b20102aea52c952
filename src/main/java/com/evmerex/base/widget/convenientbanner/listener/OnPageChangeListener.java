/*
 * Callbacks for page movement: raw RecyclerView scroll deltas, scroll state changes, and the newly
 * selected page position.
 */
package com.evmerex.base.widget.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int position);

    void onScrollStateChanged(RecyclerView recyclerView, int state);

}
