/*
 * Holds the tab items and the selected index, which starts at -1 for none. The constructor wires
 * each item's click to select, which turns a tap on the selected item into onRepeat and any other
 * tap into setSelect. setSelect unchecks the old item, checks the new one and tells the listeners
 * the new and old index; out-of-range and unchanged indexes are ignored.
 */
package com.evmerex.base.widget.pagenavigationview;

import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;
import com.evmerex.base.widget.pagenavigationview.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the items built by PageNavigationView.custom(): which one is selected, their message
 * dots, and the listeners told of each selection.
 */
public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    /**
     * Package-private; the list is the builder's own, not a copy.
     */
    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            // The index is captured per item, so a click maps to that item's place in the list.
            items.get(i).setOnClickListener(v -> select(index));
        }
    }

    /**
     * A tap on an item: onSelected for a new item, onRepeat for the selected one.
     */
    private void select(int index) {
        if (index == selected) {
            // Listeners are called over a copy, so one may add another during the callback without
            // breaking the loop.
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        setSelect(index);
    }

    public void setSelect(int index) {
        // Example: setSelect(5) with four items does nothing, and selecting the current item again
        // sends no onSelected.
        if (index < 0 || index >= items.size() || index == selected) {
            return;
        }
        int old = selected;
        // On the first selection old is -1, which listeners receive as the previous index.
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setHasMessage(int index, boolean hasMessage) {
        // An index out of range is ignored.
        if (index >= 0 && index < items.size()) {
            items.get(index).setHasMessage(hasMessage);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
