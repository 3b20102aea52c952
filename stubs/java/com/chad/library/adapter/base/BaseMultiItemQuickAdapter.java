/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter (not served): rows of
 * several kinds, each item's MultiItemEntity.getItemType() choosing the layout given by addItemType.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
    extends BaseQuickAdapter<T, K> {
  private static final int DEFAULT_VIEW_TYPE = -0xff;
  private final SparseIntArray mLayouts = new SparseIntArray();

  public BaseMultiItemQuickAdapter(List<T> data) {
    super(data);
  }

  protected void addItemType(int type, int layoutResId) {
    mLayouts.put(type, layoutResId);
  }

  @Override
  protected int getDefItemViewType(int position) {
    Object item = mData.get(position);
    return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : DEFAULT_VIEW_TYPE;
  }

  @Override
  protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
    int layoutResId = mLayouts.get(viewType, 0);
    // Unknown types throw here; the library instead passes a not-found layout id on and fails when
    // inflating it.
    if (layoutResId == 0) {
      throw new IllegalArgumentException("No layout added for item type " + viewType);
    }
    return createBaseViewHolder(parent, layoutResId);
  }
}
