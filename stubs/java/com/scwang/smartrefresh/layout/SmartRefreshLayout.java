/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served; 2.x moved to another
 * package). A layout holding its content and a ClassicsHeader (its own, or one it makes): pulling
 * the content down past the header's height while the content is at its top, or autoRefresh(),
 * shows the header in its refreshing state and tells the OnRefreshListener; finishRefresh() hides
 * it again.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
  private boolean mEnableRefresh = true;
  private boolean mRefreshing;
  private OnRefreshListener mRefreshListener;
  private ClassicsHeader mHeader;
  private int mOffset;
  private float mDownY;
  private final int mTouchSlop;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof ClassicsHeader) {
        mHeader = (ClassicsHeader) getChildAt(i);
      }
    }
    if (mHeader == null) {
      mHeader = new ClassicsHeader(getContext());
      addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  private View content() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) != mHeader) {
        return getChildAt(i);
      }
    }
    return null;
  }

  // ---- RefreshLayout ----

  @Override
  public RefreshLayout setEnableRefresh(boolean enabled) {
    mEnableRefresh = enabled;
    return this;
  }

  @Override
  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    mRefreshListener = listener;
    return this;
  }

  /** Starts a refresh as if the user had pulled: false when refresh is off or already running. */
  @Override
  public boolean autoRefresh() {
    if (!mEnableRefresh || mRefreshing) {
      return false;
    }
    startRefresh();
    return true;
  }

  @Override
  public RefreshLayout finishRefresh() {
    if (mRefreshing || mOffset != 0) {
      mRefreshing = false;
      if (mHeader != null) {
        mHeader.setState(ClassicsHeader.FINISHED);
      }
      // Closes at once; the library's header holds the finished text for a short while, then
      // animates closed.
      moveTo(0);
    }
    return this;
  }

  /** The app turns on no load-more here, so there is no "no more data" state to clear. */
  @Override
  public RefreshLayout resetNoMoreData() {
    return this;
  }

  private void startRefresh() {
    mRefreshing = true;
    if (mHeader != null) {
      mHeader.setState(ClassicsHeader.REFRESHING);
      moveTo(headerHeight());
    }
    OnRefreshListener listener = mRefreshListener;
    if (listener != null) {
      // after the header has shown, as the library does at the end of its animation
      new Handler(Looper.getMainLooper()).post(() -> {
        if (mRefreshing) {
          listener.onRefresh(this);
        }
      });
    }
  }

  private int headerHeight() {
    return mHeader == null ? 0 : mHeader.getMeasuredHeight();
  }

  private void moveTo(int offset) {
    // Jumps to the offset in one layout pass; the library animates the move.
    mOffset = offset;
    requestLayout();
  }

  // ---- pulling ----

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      mDownY = event.getY();
      return false;
    }
    View content = content();
    return event.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh && !mRefreshing
        && event.getY() - mDownY > mTouchSlop && content != null && !content.canScrollVertically(-1);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!mEnableRefresh || mRefreshing) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mDownY = event.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        int offset = (int) Math.max(0, (event.getY() - mDownY) / 2);
        if (mHeader != null) {
          mHeader.setState(offset >= headerHeight() ? ClassicsHeader.RELEASE_TO_REFRESH : ClassicsHeader.PULLING);
        }
        // Capped at twice the header height; the library's default cap is 2.5 times and it damps
        // the pull past the header.
        moveTo(Math.min(offset, 2 * headerHeight()));
        return true;
      case MotionEvent.ACTION_UP:
        if (mHeader != null && mOffset >= headerHeight() && headerHeight() > 0) {
          startRefresh();
        } else {
          moveTo(0);
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        moveTo(0);
        return true;
      default:
        return true;
    }
  }

  // ---- measuring and placing: the header sits just above the content, both move down by mOffset ----

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child == mHeader) {
        measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      } else {
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        width = Math.max(width, child.getMeasuredWidth());
        height = Math.max(height, child.getMeasuredHeight());
      }
    }
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childTop = child == mHeader ? mOffset - child.getMeasuredHeight() : mOffset;
      child.layout(0, childTop, child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }
  }
}
