/*
 * Shows a post's photos in a grid that measures all of its rows, narrows to the width of its first
 * row and opens a photo viewer on tap. setPhotoAdapter does all the setup: it pads a four-photo
 * list with a placeholder at index 2, picks the column count, sizes cells from the screen width,
 * installs a FeedPhotoAdapter and sets the width. Clicks check the padded list but pass on the
 * unpadded one.
 */
package com.evmerex.base.widget.feedgridview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class FeedGridView extends GridView implements AdapterView.OnItemClickListener {

  private List<String> mDatas = new ArrayList<>();

  private List<String> mTrueDatas = new ArrayList<>();

  private int mColumnNum;

  private int mHorizontalSpacing;

  private int mVerticalSpacing;

  private int mPaddingSpacing;

  private FeedPhotoAdapter photoAdapter;

  /**
   * Any list entry containing this marker is treated as an empty cell, which is neither loaded nor
   * clickable.
   */
  public static final String IMG_PLACEHOLDER = "TRIBE_PLACEHOLDER";

  private GridPhotoListenser gridPhotoListenser;

  /**
   * True only while the shown list holds the inserted placeholder, which shifts later click
   * positions by one.
   */
  private boolean isNeedFilter = false;

  RequestParams mParams;

  public FeedGridView(Context context) {
    super(context);
  }

  public FeedGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Only this constructor reads the spacing attributes, and the other two leave all three
    // spacings at 0.
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FeedGridView);
    mHorizontalSpacing = array.getDimensionPixelSize(R.styleable.FeedGridView_hSpacing, 0);
    mVerticalSpacing = array.getDimensionPixelSize(R.styleable.FeedGridView_vSpacing, 0);
    mPaddingSpacing = array.getDimensionPixelSize(R.styleable.FeedGridView_pSpacing, 0);
    array.recycle();
  }

  public FeedGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setGridPhotoListenser(GridPhotoListenser listenser) {
    this.gridPhotoListenser = listenser;
  }

  public void setParams(RequestParams mParams) {
    this.mParams = mParams;
  }

  /**
   * A four-item list is changed in place by the placeholder insert, so the caller's list grows to
   * five.
   */
  public void setPhotoAdapter(List<String> list, List<String> trueList) {
    mDatas.clear();
    mTrueDatas.clear();
    mTrueDatas.addAll(trueList);
    isNeedFilter = false;
    // 如果图片等于4张，需要插入一张占位图
    if (list.size() == 4) {
      isNeedFilter = true;
      list.add(2, IMG_PLACEHOLDER);
    }
    mDatas.addAll(list);
    int nums = mDatas.size();
    // 根据图片个数，设置GridView的列数
    if (nums >= 2) {
      mColumnNum = 3;
    } else {
      mColumnNum = nums;
    }
    setNumColumns(mColumnNum);
    setHorizontalSpacing(mHorizontalSpacing);
    setVerticalSpacing(mVerticalSpacing);
    // 计算单个ImageView的大小
    int columnWidth = calculateColumnWidth();
    // 设置每一列的宽度
    setColumnWidth(columnWidth);

    // The view's context must be an Activity, or this cast fails.
    photoAdapter = new FeedPhotoAdapter((Activity) getContext(), mDatas, columnWidth);
    setAdapter(photoAdapter);
    setOnItemClickListener(this);
    photoAdapter.notifyDataSetChanged();
    // For four photos, 4 is passed instead of the padded size of 5, which makes the width span
    // three cells.
    setGridViewWidthBasedOnChildren(this, isNeedFilter ? 4 : mDatas.size());
  }

  /**
   * 计算单个ImageView的大小
   */
  private int calculateColumnWidth() {
    // The screen width less 58dp, minus both side paddings and the column gaps, is split evenly
    // between the columns. For example, a 1080px screen at density 3 gives 906px, and with 12px
    // gaps and no padding each of three columns gets 294px, while a single column keeps all 906px.
    int width = ScreenUtils.getScreenWidth(getContext()) - dp2px(getContext(), 58);
    int columnWidth = width;
    if (mColumnNum == 2) {
      columnWidth = (width - 2 * mPaddingSpacing - mHorizontalSpacing) / mColumnNum;
    } else if (mColumnNum == 3) {
      columnWidth = (width - 2 * mPaddingSpacing - 2 * mHorizontalSpacing) / mColumnNum;
    }
    return columnWidth;
  }


  /**
   * dp转px
   */
  public int dp2px(Context context, float dpVal) {
    return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
  }


  /**
   * 以极大的AT_MOST高度测量，使所有行都能显示
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A measure spec keeps its mode in the top two bits, so the size is shifted right by two to
    // fit in the size field.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

  public void setGridViewWidthBasedOnChildren(GridView gridView, int nums) {
    ListAdapter listAdapter = gridView.getAdapter();
    if (listAdapter == null) {
      return;
    }
    int totalWidth = 0;
    int mLen;
    // Only the first row is measured: the count is capped by the adapter size, four photos count
    // as three columns, and each cell adds its width plus twice the horizontal spacing.
    if (listAdapter.getCount() < nums) {
      mLen = listAdapter.getCount();
    } else {
      mLen = nums;
    }
    // 四张时按3列计算宽度
    if (nums == 4) {
      mLen = 3;
    }

    for (int i = 0; i < mLen; i++) {
      View listItem = listAdapter.getView(i, null, gridView);
      listItem.measure(0, 0);
      // 累加gridview中子View的宽度
      totalWidth = totalWidth + listItem.getMeasuredWidth() + mHorizontalSpacing * 2;
    }

    ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();

    layoutParams.width = totalWidth;
    gridView.setLayoutParams(layoutParams);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    if (!mDatas.get(position).contains(IMG_PLACEHOLDER)) {
      List<BannerBean> images = new ArrayList<>();
      for (int i = 0; i < mTrueDatas.size(); i++) {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setUrl(mTrueDatas.get(i));
        images.add(bannerBean);
      }
      // With the placeholder at index 2, padded positions 3 and 4 map back to photos 2 and 3, and
      // position 2 itself never reaches this code.
      ARouter.getInstance().build("/home/PicDetail")
          .withParcelableArrayList("images", (ArrayList) images)
          .withInt("position", isNeedFilter && position > 2 ? position - 1 : position)
          .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
          .navigation();
      // The listener gets whatever setParams stored, which is null if setParams was never called.
      if (gridPhotoListenser != null) {
        gridPhotoListenser.onGridPhotoClick(mParams);
      }
    }
  }

  public interface GridPhotoListenser {

    void onGridPhotoClick(RequestParams params);
  }
}
