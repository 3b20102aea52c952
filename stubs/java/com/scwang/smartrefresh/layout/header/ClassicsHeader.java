/*
 * Stand-in for SmartRefreshLayout 1.x's header.ClassicsHeader (not served): the header above the
 * content that tells the pull state in words, with the time of the last refresh under it.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends LinearLayout {
  /** The states SmartRefreshLayout shows through setState. */
  public static final int PULLING = 0;
  public static final int RELEASE_TO_REFRESH = 1;
  public static final int REFRESHING = 2;
  public static final int FINISHED = 3;

  private final TextView mTitle;
  private final TextView mLastTime;
  private boolean mEnableLastTime = true;

  public ClassicsHeader(Context context) {
    this(context, null);
  }

  public ClassicsHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    int padding = (int) (12 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    mTitle = new TextView(context);
    mLastTime = new TextView(context);
    mLastTime.setVisibility(GONE);
    addView(mTitle);
    addView(mLastTime);
    setState(PULLING);
  }

  public ClassicsHeader setEnableLastTime(boolean enable) {
    mEnableLastTime = enable;
    mLastTime.setVisibility(enable && mLastTime.length() > 0 ? VISIBLE : GONE);
    return this;
  }

  public void setState(int state) {
    // Fixed English titles, with no arrow or progress icon; the library's ClassicsHeader takes its
    // texts from string resources and shows an arrow and a spinner.
    switch (state) {
      case RELEASE_TO_REFRESH:
        mTitle.setText("Release to refresh");
        break;
      case REFRESHING:
        mTitle.setText("Refreshing…");
        break;
      case FINISHED:
        mTitle.setText("Refresh finished");
        mLastTime.setText("Last update " + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
        mLastTime.setVisibility(mEnableLastTime ? View.VISIBLE : View.GONE);
        break;
      default:
        mTitle.setText("Pull down to refresh");
    }
  }
}
