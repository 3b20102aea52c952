/*
 * A labelled tag list that lets the user pick options of a FieldBean, one at most unless the field
 * type is multiple_select. Selected positions in the flow layout map to option ids for getContent,
 * which also stores them in the FieldBean, and setContent maps stored ids back to positions.
 * initData builds the adapter from the field's value list and subscribes to RxBus under
 * "id-parent_id". When that same FieldBean instance is posted, the adapter is rebuilt from the
 * field's current value list. list and tagAdapter are shared by all these paths and are replaced
 * together.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 标签combinationView
 */
public class PostFlowView extends RelativeLayout implements OnPostViewCallback {


    private TagFlowLayout mFlowLayout;
    /**
     * Stored by setOnTagClickListener.
     */
    private TagClickListener tagClickListener;
    private TextView tv_name;
    private Map<String, Object> map = new HashMap<>();
    private TagAdapter tagAdapter;
    private List<FieldValueBean> list;
    /**
     * Reused by getContent; the same list object goes into the map and into the FieldBean, so each
     * later call changes what both hold.
     */
    private List<Integer> selectList = new ArrayList<>();
    private Context mContext;
    private View mView;
    private FieldBean mFieldBean;
    private int intTag;
    /**
     * Kept so onAttachedToWindow can subscribe again with the same tag after a detach.
     */
    private RxBus.Callback<FieldBean> mBusCallback;
    private String mBusTag;

    public PostFlowView(Context context) {
        this(context, null);
    }

    public PostFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_post_flowlayout_view, this, true);
        initView();
    }

    private void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
    }

    public void initData(FieldBean fieldBean) {
        if (fieldBean != null) {
            if ("multiple_select".equals(fieldBean.getField_type())) {
                // multiple_select fields get a max select count of -1, and all other types a count
                // of 1.
                mFlowLayout.setMaxSelectCount(-1);
            } else {
                mFlowLayout.setMaxSelectCount(1);
            }
            // The FieldBean is stored as this view's tag.
            setTag(fieldBean);
            mFieldBean = fieldBean;
            if (fieldBean.getRequired() > 0) {
                SpannableString spannableString = new SpannableString(fieldBean.getLabel() + "*");
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), fieldBean.getLabel().length(), fieldBean.getLabel().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(spannableString);
            } else {
                tv_name.setText(fieldBean.getLabel());
            }
            // A null value list becomes an empty list, so getContent, getValueList and setContent
            // index a list that exists.
            list = fieldBean.getValueList() == null ? new ArrayList<FieldValueBean>() : fieldBean.getValueList();
            tagAdapter = new TagAdapter<FieldValueBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, FieldValueBean fieldValueBean) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_post_flow, mFlowLayout, false);
                    view.setText(fieldValueBean.getValue());
                    return view;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);

            // Dropping any earlier subscription first keeps one subscription when initData runs
            // more than once.
            RxBus.getDefault().unregister(this);
            mBusTag = mFieldBean.getId() + "-" + fieldBean.getParent_id();
            mBusCallback = new RxBus.Callback<FieldBean>() {
                @Override
                public void onEvent(FieldBean fieldBean) {
                    // Reference equality, so only the bound FieldBean instance triggers a rebuild.
                    if (fieldBean != null && mFieldBean == fieldBean) {
                        List<FieldValueBean> valueList = mFieldBean.getValueList();
                        // list is replaced together with the adapter, so positions from
                        // getSelectedList keep indexing the same options the adapter shows.
                        list = valueList == null ? new ArrayList<FieldValueBean>() : valueList;
                        tagAdapter = new TagAdapter<FieldValueBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, FieldValueBean fieldValueBean) {
                                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_post_flow, mFlowLayout, false);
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBusCallback != null) {
            RxBus.getDefault().unregister(this);
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RxBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void clearContent() {
        // Clears only the selection; the option list, which may be the FieldBean's own value list,
        // is kept.
        tagAdapter.setSelectedList(new HashSet<Integer>());
        // Needs tagAdapter from initData; notifying after the empty set is applied redraws the
        // tags with nothing selected.
        tagAdapter.notifyDataChanged();
    }

    /**
     * 获取选中值
     */
    @Override
    public Map<String, Object> getContent() {
        selectList.clear();
        for (Integer i : mFlowLayout.getSelectedList()) {
            // Positions are mapped to option ids, e.g. positions 0 and 2 of options with ids 7, 8,
            // 9 give [7, 9].
            selectList.add(list.get(i).getId());
        }
        map.put(mFieldBean.getName(), selectList);

        // Stored ids let a later setContent with this FieldBean restore the same selection.
        mFieldBean.setContentIdList(selectList);

        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // Without stored ids, options or an adapter, nothing changes and the current selection
        // stays.
        if (fieldBean != null && fieldBean.getContentIdList() != null && fieldBean.getContentIdList().size() > 0 && list != null && list.size() > 0 && tagAdapter != null) {
            Set<Integer> set = new HashSet<Integer>();
            int selectSize = fieldBean.getContentIdList().size();
            int size = list.size();
            // Each stored id is matched against every option, e.g. ids [9] with option ids 7, 8, 9
            // select position 2; ids with no matching option are ignored.
            for (int i = 0; i < selectSize; i++) {
                for (int j = 0; j < size; j++) {
                    if (fieldBean.getContentIdList().get(i) == list.get(j).getId()) {
                        set.add(j);
                    }
                }
            }
            tagAdapter.setSelectedList(set);
            mFlowLayout.setAdapter(tagAdapter);
        }
    }

    public int getIntTag() {
        return intTag;
    }

    public void setIntTag(int tag) {
        this.intTag = tag;
    }

    public void setViewEnable(boolean isEnable) {
        setEnabled(isEnable);
    }

    public void setOnTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void hideTitle() {
        tv_name.setVisibility(View.GONE);
    }

    /**
     * Returns the option value texts of the current selection, read fresh each call, without
     * touching the map or the FieldBean.
     */
    public List<String> getValueList() {
        List<String> valueList = new ArrayList<>();
        for (Integer i : mFlowLayout.getSelectedList()) {
            valueList.add(list.get(i).getValue());
        }
        return valueList;
    }

    /**
     * Returns the same ids as getContent, but in a new list, and leaves the map and the FieldBean
     * untouched.
     */
    public List<Integer> getValueIdList() {
        List<Integer> valueList = new ArrayList<>();
        for (Integer i : mFlowLayout.getSelectedList()) {
            valueList.add(list.get(i).getId());
        }
        return valueList;
    }

    public interface TagClickListener {
        void onTagClickListener(int tag);
    }
}
