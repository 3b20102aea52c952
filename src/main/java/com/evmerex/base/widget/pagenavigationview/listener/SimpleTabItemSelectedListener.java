/*
 * Single callback receiving the selected index and the previous one.
 */
package com.evmerex.base.widget.pagenavigationview.listener;

public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);

}
