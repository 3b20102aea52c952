/*
 * Binds the fixed grid of popular brands, setting each cell's name text and its logo from the
 * bean's resId drawable.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.home.R;

import java.util.List;

public class CarBrandFilterTopAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    public CarBrandFilterTopAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.home_activity_brand_filter_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FieldValueBean item) {

        TextView mTextView = helper.getView(R.id.region_item_tv);
        ImageView mImageView = helper.getView(R.id.brand_logo);
        mTextView.setText(item.getValue());
        // A resId of 0 clears the image, which is what happens when no matching brand logo
        // drawable exists.
        mImageView.setImageResource(item.resId);
    }
}
