/*
 * Form field view that shows a label above a TagFlowLayout of selectable options and implements
 * OnPostViewCallback for reading, filling and clearing its selection. initData limits selection to
 * one option unless the field type is "multiple_select", builds a TagAdapter over the bean's value
 * list, and subscribes to an RxBus tag made from the bean's id and parent id. Receiving that same
 * bean instance on the tag rebuilds the adapter from the bean's current value list. getContent
 * turns selected positions into option ids, and setContent maps ids back to positions. setTags
 * instead shows plain strings with the label hidden and forwards taps to a TagClickListener.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlowView extends RelativeLayout implements OnPostViewCallback {

    private View mView;

    private Context mContext;

    private FieldBean mFieldBean;

    private Map<String, Object> map = new HashMap<>();

    /**
     * 选中项的 id
     */
    private List<Integer> selectList = new ArrayList();

    private int intTag;
    private String mBusTag;
    private RxBus.Callback<FieldBean> mBusCallback;

    private TagFlowLayout mFlowLayout;

    private TextView tv_name;

    private TagAdapter tagAdapter;

    /**
     * Options in display order; positions from the flow layout's selection index into this list.
     */
    private List<FieldValueBean> list;

    private TagClickListener tagClickListener;

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_flowlayout_view, this, true);

        initView();
    }

    private void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
    }

    public void initData(FieldBean fieldBean) {
        if (fieldBean != null) {
            // Only "multiple_select" passes -1; every other type, including a null one, gets a
            // limit of 1.
            if ("multiple_select".equals(fieldBean.getField_type())) {
                mFlowLayout.setMaxSelectCount(-1);
            } else {
                mFlowLayout.setMaxSelectCount(1);
            }

            // Stores the bean as the view's tag so code holding the view can recover it with
            // getTag.
            setTag(fieldBean);

            this.mFieldBean = fieldBean;
            if (fieldBean.getRequired() > 0) {
                tv_name.setText(fieldBean.getLabel() + "*");
            } else {
                tv_name.setText(fieldBean.getLabel());
            }

            // A null value list becomes an empty one so getContent and setContent can always index
            // it.
            list = fieldBean.getValueList() == null ? new ArrayList<>() : fieldBean.getValueList();

            tagAdapter = new TagAdapter<FieldValueBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, FieldValueBean fieldValueBean) {
                    // attachToRoot is false, so the item is only inflated with mFlowLayout's
                    // layout params and returned, not added here.
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow, mFlowLayout, false);
                    view.setText(fieldValueBean.getValue());
                    return view;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);

            mBusTag = mFieldBean.getId() + "-" + fieldBean.getParent_id();
            mBusCallback = new RxBus.Callback<FieldBean>() {
                @Override
                public void onEvent(FieldBean fields) {
                    // Identity match on the bean from initData; the value list is re-read because
                    // it may have changed since then, and a new adapter replaces the old one.
                    if (fields != null && mFieldBean == fields) {
                        list = mFieldBean.getValueList();
                        list = list == null ? new ArrayList<>() : list;
                        tagAdapter = new TagAdapter<FieldValueBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, FieldValueBean fieldValueBean) {
                                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow, mFlowLayout, false);
                                view.setText(fieldValueBean.getValue());
                                return view;
                            }
                        };
                        mFlowLayout.setAdapter(tagAdapter);
                    }
                }
            };
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    /**
     * Replaces the options with plain strings in a different item layout; list is left as it was,
     * so getContent and setContent still refer to the options from initData.
     */
    public void setTags(List<String> tags){
        if (tags != null){
            LogUtils.e("------setTags---"+tags.size());
            tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String fieldValueBean) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag, mFlowLayout, false);
                    view.setText(fieldValueBean);
                    return view;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The listener is read on each tap, so setOnTagClickListener works whether it
                    // is called before or after setTags.
                    if (tagClickListener != null){
                        tagClickListener.onTagClickListener(position);
                    }
                    return false;
                }
            });
            // Hides the label and zeroes the flow layout's margins so the tags take the whole
            // view; -2 is WRAP_CONTENT for both width and height.
            tv_name.setVisibility(GONE);
            LayoutParams layoutParams = new LayoutParams(-2,-2);
            layoutParams.setMargins(0,0,0,0);
            mFlowLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after initData has created a callback; unregistering first prevents a second
        // subscription when the view is attached again.
        if (mBusCallback != null) {
            RxBus.getDefault().unregister(this);
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the bus subscriptions while detached; onAttachedToWindow adds them back.
        RxBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void clearContent() {
        // Clears only the selection; the option list, which may be the bean's own value list, is
        // kept.
        tagAdapter.setSelectedList(new HashSet<Integer>());
        // Requires an adapter, so initData or setTags must have run before clearContent.
        tagAdapter.notifyDataChanged();
    }

    @Override
    public Map<String, Object> getContent() {
        selectList.clear();
        // Each selected position becomes the id at that position: with option ids [7, 9, 4] and
        // positions {0, 2}, the list becomes [7, 4] in the set's iteration order.
        Iterator<Integer> iterator = mFlowLayout.getSelectedList().iterator();
        while (iterator.hasNext()) {
            int s = iterator.next();
            selectList.add(list.get(s).getId());
        }
        // Keyed by the bean's name, so initData must have run first.
        map.put(mFieldBean.getName(), selectList);
        return map;
    }

    @Override
    public void setContent(FieldBean values) {
        // Null or empty id lists leave the current selection untouched, as does a view with no
        // options or adapter yet.
        if (values != null && values.getContentIdList() != null && values.getContentIdList().size() > 0) {
            if (list != null && list.size() > 0 && tagAdapter != null) {
                Set<Integer> set = new HashSet<>();
                int a = values.getContentIdList().size();
                int b = list.size();
                for (int i = 0; i < a; i++) {
                    for (int j = 0; j < b; j++) {
                        // Any option whose id matches any requested id is selected by its
                        // position: ids [4, 7] against options [7, 9, 4] select positions {0, 2}.
                        if (values.getContentIdList().get(i) == list.get(j).getId()) {
                            set.add(j);
                        }
                    }
                }
                tagAdapter.setSelectedList(set);
                // The adapter is set again after its selection changes so the flow layout rebuilds
                // its items with the new selection.
                mFlowLayout.setAdapter(tagAdapter);
            }
        }
    }

    @Override
    public int getIntTag() {
        return intTag;
    }

    /**
     * View匹配用的Tag
     */
    @Override
    public void setIntTag(int intTag) {
        this.intTag = intTag;
    }

    @Override
    public void setViewEnable(boolean Enable) {
        this.setEnabled(Enable);
    }

    /**
     * Receives the tapped position within the strings passed to setTags.
     */
    public interface TagClickListener{
        void onTagClickListener(int position);
    }

    public void setOnTagClickListener(TagClickListener tagClickListener){
        this.tagClickListener = tagClickListener;
    }
}
