/*
 * Caches child views for each item view in a SparseArray stored as that view's tag, keyed by view
 * id.
 */
package com.evmerex.base.widget.feedgridview;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
  /**
   * 通过View的tag缓存子View，避免每次都通过findViewById去获取
   */
  public static <T extends View> T get(View view, int id) {
    // The item view's tag must be free for this cache, because any other tag object fails this
    // cast.
    SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
    if (viewHolder == null) {
      viewHolder = new SparseArray<View>();
      view.setTag(viewHolder);
    }
    View childView = viewHolder.get(id);
    if (childView == null) {
      childView = view.findViewById(id);
      viewHolder.put(id, childView);
    }
    return (T) childView;
  }
}
