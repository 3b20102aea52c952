/*
 * A LinearLayout that lays out sub-category item views in wrapping rows, with item widths derived
 * from the current activity's screen width, and tracks a multi-choice selection keyed by title.
 * setData rebuilds the children from SubCategoryBean.typeList and seeds the selection from entries
 * already marked selected. Each click adds or removes its title in mSelectedMaps, resetChecked
 * then copies that map back onto every bean and view by index, and the listener is told which bean
 * changed. Child i always stands for typeList entry i, which resetChecked depends on.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class OlistSubCatGroup extends LinearLayout {
    //子view所占的行数
    private int rowNm = 0;
    private int startX = 0;
    private int startY = 0;
    //子view之间竖向外间距
    private int childMarginVertical;
    //子view之间横向外间距
    private int childMarginHorizontal;
    private SubCategoryBean data;
    /**
     * Keyed by title, so entries sharing a title select and deselect together.
     */
    private Map<String, TypeBean> mSelectedMaps;
    /**
     * Read once when the view is created; onMeasure and onLayout use it in place of the group's
     * own width.
     */
    private int screenWidth;

    public OlistSubCatGroup(Context context) {
        this(context, (AttributeSet) null);
    }

    public OlistSubCatGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public OlistSubCatGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        childMarginVertical = childMarginHorizontal = DensityUtils.dp2px(5.0F);
        mSelectedMaps = new HashMap<>();

        //当前Activity所在屏幕的宽度
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        initView(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            startX = 0;
            rowNm = 0;//回归
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);//调用这个方法，child.getmeasureW才会被赋值
                // Example: a 1080px screen with dp2px(50) giving 150 yields (1080 - 150) / 3 = 310
                // per item.
                int itemDefaultWidth = (screenWidth - DensityUtils.dp2px(50.0F)) / 3;
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.width = itemDefaultWidth;
                // Tests whether this item and one more would still fit, starting from the previous
                // item's x.
                int left_tmp = startX + 2 * itemDefaultWidth + 2 * childMarginHorizontal + getPaddingLeft() + getPaddingRight();
                // Trace with 310px items, 15px margins and no padding on a 1080px screen: child 1
                // gives 650 and x 340, child 2 gives 990 and x 680, child 3 gives 1330 and wraps
                // to x 0 on row 1, so three items fit per row.
                if (i != 0 && left_tmp <= screenWidth) {
                    startX = startX + itemDefaultWidth + 2 * childMarginHorizontal;
                } else {
                    startX = 0;
                    // 刚好和容器壁碰到，自动换行
                    if (left_tmp > screenWidth) {
                        rowNm = rowNm + 1;
                    }
                }
                // Computed on every pass, so the height comes from the last child's height and the
                // final row count, plus vertical padding.
                int top = (rowNm + 1) * (child.getMeasuredHeight() + 2 * childMarginVertical) + getPaddingBottom();
                height = top + getPaddingTop();
            }
        }

        width = getMeasuredWidth();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        startX = 0;
        startY = 0;
        rowNm = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int itemDefaultWidth = (screenWidth - DensityUtils.dp2px(50.0F)) / 3;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            lp.width = itemDefaultWidth;

            int left_tmp = startX + 2 * itemDefaultWidth + 2 * childMarginHorizontal + getPaddingLeft() + getPaddingRight();
            if (i != 0 && left_tmp <= screenWidth) {
                startX = startX + itemDefaultWidth + 2 * childMarginHorizontal;
            } else {
                startX = 0;
                //刚好和容器壁碰到，自动换行
                if (left_tmp > screenWidth) {
                    rowNm = rowNm + 1;
                }
            }
            // The top is the row number times the child height plus two vertical margins.
            startY = rowNm * (child.getMeasuredHeight() + 2 * childMarginVertical);
            // The right edge uses itemDefaultWidth rather than the measured width, so every item
            // gets the same width.
            child.layout(startX, startY, itemDefaultWidth + startX, startY + child.getMeasuredHeight());

        }

    }

    private void initView(Context context) {
        mContext = context;
    }

    private Context mContext;

    private OlistSubCatGroup.SubCatCheckListener mSubCatCheckListener;

    public void setData(SubCategoryBean data, OlistSubCatGroup.SubCatCheckListener listener) {
        // Views, selection and listener are cleared before the null check, so passing null leaves
        // an empty group with no listener.
        removeAllViews();
        mSelectedMaps.clear();
        mSubCatCheckListener = null;
        if (data == null) {
            return;
        }
        this.data = data;
        mSubCatCheckListener = listener;

        for (TypeBean typeBean : data.typeList) {
            if (typeBean.isSelected()) {
                mSelectedMaps.put(typeBean.getTitle(), typeBean);
            }
        }
        for (int i = 0; i < data.typeList.size(); i++) {
            final TypeBean bean = data.typeList.get(i);
            final View child = getChild();
            final String title = bean.getTitle();
            TextView textView = child.findViewById(R.id.tv_title);
            textView.setText(bean.getTitle());
            textView.setSelected(mSelectedMaps.containsKey(title));
            child.setSelected(mSelectedMaps.containsKey(title));
            child.setOnClickListener(v -> {
                // The view's selected state, kept in step by resetChecked, decides whether the
                // click adds or removes the title.
                if (!child.isSelected()) {
                    bean.setSelected(true);
                    mSelectedMaps.put(title, bean);
                } else {
                    if (!mSelectedMaps.isEmpty() && mSelectedMaps.containsKey(title)) {
                        bean.setSelected(false);
                        mSelectedMaps.remove(title);
                    }
                }
                // Runs after the map changes so every bean and view, including others with the
                // same title, match the map before the listener is called.
                resetChecked();

                if (mSubCatCheckListener != null) {
                    mSubCatCheckListener.onCheckedChange(data, bean);
                }
            });
            addView(child);
        }
        postInvalidate();
    }

    private View getChild() {
        // Inflated with attachToRoot false; setData attaches it with addView after wiring it up.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_sub_cat_item,this,false);
    }

    /**
     * 重置所有选项
     */
    private void resetChecked() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Child i is read against typeList entry i, so the children must stay in the order
            // setData added them.
            TypeBean bean = data.typeList.get(i);
            boolean isSelected = mSelectedMaps.containsKey(bean.getTitle());
            TextView textView = view.findViewById(R.id.tv_title);
            bean.setSelected(isSelected);
            textView.setSelected(isSelected);
            view.setSelected(isSelected);
        }
    }

    public interface SubCatCheckListener {
        void onCheckedChange(SubCategoryBean data, TypeBean typeBean);
    }
}
