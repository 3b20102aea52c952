package com.evmerex.base.base;

import android.view.View;

import com.evmerex.base.entity.post.FieldValueBean;

import java.util.ArrayList;

/**
 * A pick in a selection popup: the position, the picked value (when the popup lists field values)
 * and the popup's whole list, of the popup's item type T (a region, a college...).
 */
public interface OnFieldClickListener<T> {
    /**
     * bean is null unless the popup lists field values; list is the popup's whole list, not only
     * the pick.
     */
    void onViewClick(View view, int position, FieldValueBean bean, int resId, ArrayList<T> list);
}
