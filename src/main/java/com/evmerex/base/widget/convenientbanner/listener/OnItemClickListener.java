/*
 * Callback that receives the position of a clicked item.
 */
package com.evmerex.base.widget.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
