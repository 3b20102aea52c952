/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served; the registry has
 * only 3.x/4.x, whose API differs). A RecyclerView.Adapter that binds each data item into a row
 * inflated from a layout through convert(), with a header and a footer block, an empty view, a
 * load-more row (loading / failed, tap to retry / no more data), and item and child click listeners
 * that report data positions. Written from the app's calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  static final int HEADER_VIEW = Integer.MIN_VALUE + 1;
  static final int FOOTER_VIEW = Integer.MIN_VALUE + 2;
  static final int EMPTY_VIEW = Integer.MIN_VALUE + 3;
  static final int LOADING_VIEW = Integer.MIN_VALUE + 4;

  private static final int LOAD_IDLE = 0;
  private static final int LOAD_RUNNING = 1;
  private static final int LOAD_FAILED = 2;
  private static final int LOAD_ENDED = 3;

  protected Context mContext;
  protected int mLayoutResId;
  protected LayoutInflater mLayoutInflater;
  protected List<T> mData;

  private LinearLayout mHeaderLayout;
  private LinearLayout mFooterLayout;
  private FrameLayout mEmptyLayout;
  private RecyclerView mRecyclerView;
  private SpanSizeLookup mSpanSizeLookup;

  private OnItemClickListener mOnItemClickListener;
  private OnItemChildClickListener mOnItemChildClickListener;
  private OnItemChildLongClickListener mOnItemChildLongClickListener;

  private RequestLoadMoreListener mLoadMoreListener;
  private int mLoadState = LOAD_IDLE;
  private boolean mLoadMoreEndGone;

  public BaseQuickAdapter(int layoutResId, List<T> data) {
    mData = data == null ? new ArrayList<T>() : data;
    if (layoutResId != 0) {
      mLayoutResId = layoutResId;
    }
  }

  public BaseQuickAdapter(List<T> data) {
    this(0, data);
  }

  public BaseQuickAdapter(int layoutResId) {
    this(layoutResId, null);
  }

  /** Fills a row with its item. */
  protected abstract void convert(K helper, T item);

  // ---- data ----

  public List<T> getData() {
    return mData;
  }

  /** The item at a data position, or null outside the data. */
  public T getItem(int position) {
    return position >= 0 && position < mData.size() ? mData.get(position) : null;
  }

  public void setNewData(List<T> data) {
    mData = data == null ? new ArrayList<T>() : data;
    if (mLoadMoreListener != null) {
      mLoadState = LOAD_IDLE;
    }
    notifyDataSetChanged();
  }

  public void addData(T data) {
    mData.add(data);
    notifyItemInserted(mData.size() + getHeaderLayoutCount() - 1);
    onDataSizeChanged(1);
  }

  public void add(int position, T item) {
    mData.add(position, item);
    notifyItemInserted(position + getHeaderLayoutCount());
    onDataSizeChanged(1);
  }

  public void addData(int position, T data) {
    add(position, data);
  }

  public void addData(int position, Collection<? extends T> newData) {
    mData.addAll(position, newData);
    notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
    onDataSizeChanged(newData.size());
  }

  /** Replaces the item at a data position. */
  public void setData(int index, T data) {
    mData.set(index, data);
    notifyItemChanged(index + getHeaderLayoutCount());
  }

  public void addData(Collection<? extends T> newData) {
    mData.addAll(newData);
    notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    onDataSizeChanged(newData.size());
  }

  public void remove(int position) {
    mData.remove(position);
    int adapterPosition = position + getHeaderLayoutCount();
    notifyItemRemoved(adapterPosition);
    onDataSizeChanged(0);
    notifyItemRangeChanged(adapterPosition, mData.size() - position);
  }

  /** When the list just went from or to empty, the empty view comes or goes: redraw it all. */
  private void onDataSizeChanged(int added) {
    if (mEmptyLayout != null && mData.size() == added) {
      notifyDataSetChanged();
    }
  }

  // ---- headers, footers, empty view ----

  public int getHeaderLayoutCount() {
    return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
  }

  public LinearLayout getHeaderLayout() {
    return mHeaderLayout;
  }

  public int addHeaderView(View header) {
    if (mHeaderLayout == null) {
      mHeaderLayout = newBlock(header.getContext());
    }
    mHeaderLayout.addView(header);
    if (mHeaderLayout.getChildCount() == 1 && !isEmptyShown()) {
      notifyItemInserted(0);
    }
    return mHeaderLayout.getChildCount() - 1;
  }

  public void removeAllHeaderView() {
    if (getHeaderLayoutCount() == 0) {
      return;
    }
    mHeaderLayout.removeAllViews();
    if (!isEmptyShown()) {
      notifyItemRemoved(0);
    }
  }

  private int getFooterLayoutCount() {
    return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
  }

  public int addFooterView(View footer) {
    if (mFooterLayout == null) {
      mFooterLayout = newBlock(footer.getContext());
    }
    mFooterLayout.addView(footer);
    if (mFooterLayout.getChildCount() == 1 && !isEmptyShown()) {
      notifyItemInserted(getHeaderLayoutCount() + mData.size());
    }
    return mFooterLayout.getChildCount() - 1;
  }

  public void removeFooterView(View footer) {
    if (getFooterLayoutCount() == 0) {
      return;
    }
    mFooterLayout.removeView(footer);
    if (mFooterLayout.getChildCount() == 0 && !isEmptyShown()) {
      notifyItemRemoved(getHeaderLayoutCount() + mData.size());
    }
  }

  private static LinearLayout newBlock(Context context) {
    LinearLayout block = new LinearLayout(context);
    block.setOrientation(LinearLayout.VERTICAL);
    block.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return block;
  }

  /** Shown instead of the rows while the data is empty. */
  public void setEmptyView(View emptyView) {
    if (mEmptyLayout == null) {
      mEmptyLayout = new FrameLayout(emptyView.getContext());
      mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    mEmptyLayout.removeAllViews();
    mEmptyLayout.addView(emptyView);
    notifyDataSetChanged();
  }

  /** Inflates the empty view into the list this adapter is attached to. */
  public void setEmptyView(int layoutResId) {
    if (mRecyclerView == null) {
      throw new IllegalStateException("setEmptyView(int) needs the adapter attached to a RecyclerView");
    }
    setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
  }

  private boolean isEmptyShown() {
    return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
  }

  // ---- load more ----

  /** Asks for the next page when the load-more row at the end of the list comes into view. */
  public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
    mLoadMoreListener = listener;
    mRecyclerView = recyclerView;
    mLoadState = LOAD_IDLE;
  }

  public void loadMoreComplete() {
    setLoadState(LOAD_IDLE);
  }

  public void loadMoreFail() {
    setLoadState(LOAD_FAILED);
  }

  public void loadMoreEnd() {
    loadMoreEnd(false);
  }

  /** No more pages; with gone, the "no more data" row is not shown either. */
  public void loadMoreEnd(boolean gone) {
    // Unlike the library, this records the ended state even when no load-more row is shown, so a
    // list that gets data later shows the end row (or nothing, with gone) instead of asking for
    // more. The library's loadMoreEnd returns without any change in that case.
    if (getLoadMoreViewCount() == 0) {
      mLoadState = LOAD_ENDED;
      mLoadMoreEndGone = gone;
      return;
    }
    int position = getItemCount() - 1;
    mLoadState = LOAD_ENDED;
    mLoadMoreEndGone = gone;
    if (gone) {
      notifyItemRemoved(position);
    } else {
      notifyItemChanged(position);
    }
  }

  /**
   * The state is stored even when no load-more row is shown. The library's loadMoreComplete and
   * loadMoreFail return without any change in that case.
   */
  private void setLoadState(int state) {
    mLoadState = state;
    if (getLoadMoreViewCount() == 1) {
      notifyItemChanged(getItemCount() - 1);
    }
  }

  private int getLoadMoreViewCount() {
    if (mLoadMoreListener == null || mData.isEmpty()) {
      return 0;
    }
    return mLoadState == LOAD_ENDED && mLoadMoreEndGone ? 0 : 1;
  }

  private void requestMore() {
    mLoadState = LOAD_RUNNING;
    RequestLoadMoreListener listener = mLoadMoreListener;
    // not from inside the RecyclerView's layout pass
    new Handler(Looper.getMainLooper()).post(listener::onLoadMoreRequested);
  }

  private void showLoadState(TextView view) {
    switch (mLoadState) {
      case LOAD_FAILED:
        view.setText("Load failed, tap to retry");
        view.setOnClickListener(v -> {
          setLoadState(LOAD_IDLE);
        });
        break;
      case LOAD_ENDED:
        view.setText("No more data");
        view.setOnClickListener(null);
        break;
      default:
        view.setText("Loading…");
        view.setOnClickListener(null);
    }
  }

  // ---- listeners ----

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public final OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public void setOnItemChildClickListener(OnItemChildClickListener listener) {
    mOnItemChildClickListener = listener;
  }

  public final OnItemChildClickListener getOnItemChildClickListener() {
    return mOnItemChildClickListener;
  }

  public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
    mOnItemChildLongClickListener = listener;
  }

  public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
    return mOnItemChildLongClickListener;
  }

  /** Span sizes of the data rows in a GridLayoutManager; headers, footers and the like take a full row. */
  public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    mSpanSizeLookup = spanSizeLookup;
  }

  // ---- RecyclerView.Adapter ----

  @Override
  public int getItemCount() {
    if (isEmptyShown()) {
      return 1;
    }
    return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (isEmptyShown()) {
      return EMPTY_VIEW;
    }
    int headers = getHeaderLayoutCount();
    if (position < headers) {
      return HEADER_VIEW;
    }
    int dataPosition = position - headers;
    if (dataPosition < mData.size()) {
      return getDefItemViewType(dataPosition);
    }
    return dataPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
  }

  protected int getDefItemViewType(int position) {
    return 0;
  }

  @Override
  public K onCreateViewHolder(ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    mLayoutInflater = LayoutInflater.from(mContext);
    K holder;
    switch (viewType) {
      case HEADER_VIEW:
        holder = createBaseViewHolder(detached(mHeaderLayout));
        break;
      case FOOTER_VIEW:
        holder = createBaseViewHolder(detached(mFooterLayout));
        break;
      case EMPTY_VIEW:
        holder = createBaseViewHolder(detached(mEmptyLayout));
        break;
      case LOADING_VIEW:
        // The load-more row is a plain centred TextView with fixed English text, where the library
        // inflates the layout of its LoadMoreView.
        TextView loadView = new TextView(mContext);
        loadView.setId(android.R.id.text1);
        loadView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        loadView.setPadding(padding, padding, padding, padding);
        loadView.setLayoutParams(new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = createBaseViewHolder(loadView);
        break;
      default:
        holder = onCreateDefViewHolder(parent, viewType);
        K row = holder;
        // Every data row gets a click listener here, even with no OnItemClickListener set. The
        // library sets one only when a listener is set at the time the row is created.
        row.itemView.setOnClickListener(v -> {
          int position = row.dataPosition();
          if (position >= 0 && mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
          }
        });
    }
    holder.setAdapter(this);
    return holder;
  }

  protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
    return createBaseViewHolder(parent, mLayoutResId);
  }

  protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
    return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
  }

  @SuppressWarnings("unchecked")
  protected K createBaseViewHolder(View view) {
    // This is always a plain BaseViewHolder cast to K, so an adapter whose K is a subclass gets a
    // ClassCastException where the holder is used as that subclass. The library creates K itself
    // by reflection.
    return (K) new BaseViewHolder(view);
  }

  /** A block view that a discarded holder still holds cannot join a new one while attached. */
  private static View detached(View block) {
    if (block.getParent() instanceof ViewGroup) {
      ((ViewGroup) block.getParent()).removeView(block);
    }
    return block;
  }

  @Override
  public void onBindViewHolder(K holder, int position) {
    switch (holder.getItemViewType()) {
      case HEADER_VIEW:
      case FOOTER_VIEW:
      case EMPTY_VIEW:
        break;
      case LOADING_VIEW:
        if (mLoadState == LOAD_IDLE) {
          requestMore();
        }
        // found by its id: a swipe-menu list wraps each row's view in its own layout
        showLoadState((TextView) holder.itemView.findViewById(android.R.id.text1));
        break;
      default:
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    if (mRecyclerView == null) {
      mRecyclerView = recyclerView;
    }
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    if (manager instanceof GridLayoutManager) {
      GridLayoutManager grid = (GridLayoutManager) manager;
      grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          int type = getItemViewType(position);
          if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW) {
            return grid.getSpanCount();
          }
          return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(grid, position - getHeaderLayoutCount());
        }
      });
    }
  }

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface RequestLoadMoreListener {
    void onLoadMoreRequested();
  }

  public interface SpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int position);
  }
}
