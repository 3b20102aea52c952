package com.evmerex.home.ui.house.detail;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.home.R;

import java.util.List;

/**
 * The basic facts of a house ad, one row each: icon, label (idStr) and value (valueId).
 */
public class DetailBasicInfoAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    public DetailBasicInfoAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.home_item_detail_house_basic_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        // Each item must carry a drawable in resId; the row sets no other icon.
        icon.setImageResource(item.resId);
        helper.setText(R.id.tv_label, item.getIdStr());
        // String.valueOf makes sure the value is always set as text, never taken as a resource id.
        helper.setText(R.id.tv_value, String.valueOf(item.valueId));
    }
}
