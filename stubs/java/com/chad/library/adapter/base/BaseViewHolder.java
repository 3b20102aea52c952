/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (not served): a row's view holder
 * with a cache of looked-up views, chained setters, and child click listeners that report to the
 * adapter's OnItemChildClickListener / OnItemChildLongClickListener with the row's data position.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> mViews = new SparseArray<>();
  private BaseQuickAdapter<?, ?> mAdapter;

  public BaseViewHolder(View view) {
    super(view);
  }

  void setAdapter(BaseQuickAdapter<?, ?> adapter) {
    mAdapter = adapter;
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    View view = mViews.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      mViews.put(viewId, view);
    }
    return (T) view;
  }

  public BaseViewHolder setText(int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value);
    return this;
  }

  public BaseViewHolder setText(int viewId, int strId) {
    TextView view = getView(viewId);
    view.setText(strId);
    return this;
  }

  public BaseViewHolder setTextColor(int viewId, int textColor) {
    TextView view = getView(viewId);
    view.setTextColor(textColor);
    return this;
  }

  /** Shown when visible, else gone. */
  public BaseViewHolder setGone(int viewId, boolean visible) {
    getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }

  /** Shown when visible, else invisible. */
  public BaseViewHolder setVisible(int viewId, boolean visible) {
    getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    return this;
  }

  public BaseViewHolder setTag(int viewId, Object tag) {
    getView(viewId).setTag(tag);
    return this;
  }

  public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
    getView(viewId).setOnClickListener(listener);
    return this;
  }

  /** The views' clicks go to the adapter's OnItemChildClickListener. */
  public BaseViewHolder addOnClickListener(int... viewIds) {
    for (int viewId : viewIds) {
      View view = getView(viewId);
      if (view == null) {
        continue;
      }
      view.setOnClickListener(v -> {
        int position = dataPosition();
        if (position >= 0 && mAdapter.getOnItemChildClickListener() != null) {
          mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, position);
        }
      });
    }
    return this;
  }

  /** The views' long clicks go to the adapter's OnItemChildLongClickListener. */
  public BaseViewHolder addOnLongClickListener(int... viewIds) {
    for (int viewId : viewIds) {
      View view = getView(viewId);
      if (view == null) {
        continue;
      }
      view.setOnLongClickListener(v -> {
        int position = dataPosition();
        return position >= 0 && mAdapter.getOnItemChildLongClickListener() != null
            && mAdapter.getOnItemChildLongClickListener().onItemChildLongClick(mAdapter, v, position);
      });
    }
    return this;
  }

  /** The position in the adapter's data (headers left out), or -1 while the row is not placed. */
  int dataPosition() {
    int position = getAdapterPosition();
    return position == RecyclerView.NO_POSITION ? -1 : position - mAdapter.getHeaderLayoutCount();
  }
}
