/*
 * Binds each FieldValueBean to the body-type row layout: its value goes into the title, and its
 * icon is picked by a drawable name built from that value.
 */
package com.evmerex.home.ui.post_new.cars_first_step;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.List;

public class CarsCategoryAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItemView(helper, item);
    }

    public CarsCategoryAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.home_item_post_cars_type, data);
    }

    /**
     * The icon name is "home_post_cars_" plus the first space-separated word of the value,
     * lowercased. For example, "Sedan Car" gives home_post_cars_sedan. The value must be non-null
     * for split to work.
     */
    protected void bindItemView(BaseViewHolder helper, FieldValueBean item) {
        ((TextView) helper.getView(R.id.title)).setText(item.getValue());
        ((ImageView) helper.getView(R.id.icon_view)).setImageResource(CommonUtils.getResourceId("drawable", "home_post_cars_" + item.getValue().split(" ")[0].toLowerCase()));
    }
}
