/*
 * Callback for tab selection changes, passing new and old indices.
 */
package com.evmerex.base.widget.pagenavigationview.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);

}
