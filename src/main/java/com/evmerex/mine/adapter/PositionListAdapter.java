/*
 * Binds job position entries into rows with a flow of icon tags and two action buttons.
 * bindPosition calls initAttr, which parses the item's JSON attrs into beans, turns each value
 * into display text and appends them to the shared attrList field. bindPosition then maps known
 * attribute names to tags or the company view, sorts the tags by key and hands them to a fresh
 * TagAdapter. The detail button opens the ad detail page, and the apply button routes to the
 * resume screen with the job's item id.
 */
package com.evmerex.mine.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.mine.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositionListAdapter extends BaseQuickAdapter {
    public PositionListAdapter(List data) {
        super(R.layout.mine_position_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPosition(helper, (AdDetailBean) item);
    }


    /**
     * Rebuilt on every bind and filled by initAttr, so it only holds the attributes of the row
     * bound last.
     */
    List<AdAttrBean> attrList;

    protected void bindPosition(BaseViewHolder helper, AdDetailBean item) {
        attrList = new ArrayList<>();
        attrList.clear();
        // Must run before the loop below, since it is what fills attrList.
        initAttr(item);
        List<PositionTag> datas = new ArrayList<>();
        // Cleared first because rows are recycled and only a company_name attribute sets it again.
        helper.setText(R.id.position_nul, "");
        for (AdAttrBean attr : attrList) {
            // Attribute names must be non-null, as a switch on a null String throws
            // NullPointerException; unknown names are ignored.
            switch (attr.getName()) {
                case "minimum_experience":
                    datas.add(new PositionTag(attr.getValueStr(), R.drawable.home_detail_work, "b"));
                    break;
                case "quantity":
                    datas.add(new PositionTag(attr.getValueStr(), R.drawable.home_detail_people, "a"));
                    break;
                case "level":
                    datas.add(new PositionTag(attr.getValueStr(), R.drawable.home_detail_school, "c"));
                    break;
                case "company_name":
                    // The company name goes into its own view instead of a tag; it is left
                    // empty when the attribute is missing.
                    helper.setText(R.id.position_nul, attr.getValueStr());
                    break;
            }
        }


        helper.setText(R.id.position_name, item.getTitle());
        helper.setText(R.id.position_price, item.getSalary());
        helper.setText(R.id.position_make, item.getStatus_description());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.position_information);

        // The tag layout and the two click listeners are set for every row, even with no tags.
        if (datas.size() > 0) {
            // List.sort exists only from API 24, so older devices keep attribute order. Example:
            // keys a, b, c order the tags quantity, experience, level.
            if (Build.VERSION.SDK_INT >= 24)
                datas.sort(new Comparator<PositionTag>() {
                    @Override
                    public int compare(PositionTag a, PositionTag b) {
                        return a.key.compareTo(b.key);
                    }
                });
        }
        TagAdapter tagAdapter = new TagAdapter<PositionTag>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, PositionTag tag) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mine_position_information_item, parent, false);
                // Bounds are required for setCompoundDrawables to draw the icon; the padding is
                // 10dp converted to pixels.
                Drawable getdrawable = mContext.getResources().getDrawable(tag.iconRes);
                getdrawable.setBounds(0, 0, getdrawable.getMinimumWidth(), getdrawable.getMinimumHeight());
                tv.setCompoundDrawables(getdrawable, null, null, null);
                tv.setCompoundDrawablePadding(DensityUtils.dp2px(10));
                tv.setText(tag.text);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);

        // Both listeners capture this row's item, replacing any listener left by the previous
        // binding.
        helper.getView(R.id.position_detail).setOnClickListener(view ->
                PageNavigator.skipToAdDetailPage(null, item.getItem_id(), item.getCat_id()));
        helper.getView(R.id.position_application).setOnClickListener(view ->
                ARouter.getInstance().build("/mine/Resume")
                        .withLong("job_item_id", item.getItem_id())
                        .navigation());

    }

    private void initAttr(AdDetailBean item) {
        // The parsed list is stored back on the item, so each bind reparses attrs and overwrites
        // it.
        item.setAttrsList(JsonUtils.parsJsonArrayList(item.getAttrs(), AdAttrBean.class));
        if (item.getAttrsList() != null) {
            for (AdAttrBean attrBean : item.getAttrsList()) {
                // Example: a List of "A", "B" prints as "[A, B]", and the substring drops the
                // brackets to give "A, B"; an empty list leaves valueStr unset.
                if (attrBean.getValue() instanceof List) {
                    List list = (List) attrBean.getValue();
                    if (list != null && !list.isEmpty()) {
                        attrBean.setValueStr(list.toString().substring(1, list.toString().length() - 1));
                    }
                } else if (attrBean.getValue() instanceof Boolean) {
                    attrBean.setValueStr((boolean) attrBean.getValue() ? "Yes" : "No");
                } else if (attrBean.getValue() instanceof Integer) {
                    attrBean.setValueStr((int) attrBean.getValue() + "");
                } else if (attrBean.getValue() instanceof Long) {
                    attrBean.setValueStr((long) attrBean.getValue() + "");
                } else if (attrBean.getValue() instanceof Double) {
                    // Doubles are cut to whole numbers with longValue, so 3.9 shows as "3".
                    attrBean.setValueStr(((Double) attrBean.getValue()).longValue() + "");
                } else if (attrBean.getValue() != null) {
                    // A null value leaves valueStr unset.
                    attrBean.setValueStr(attrBean.getValue().toString());
                }
                // Every parsed bean is added, including those whose valueStr stayed unset.
                attrList.add(attrBean);
            }
        }
    }

    /**
     * One tag: its display text, an icon drawable resource, and a key used only for ordering.
     */
    public class PositionTag {
        private String text;
        private int iconRes;
        private String key;

        PositionTag(String text, int iconRes, String key) {
            this.text = text;
            this.iconRes = iconRes;
            this.key = key;
        }
    }
}
