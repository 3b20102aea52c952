/*
 * Binds each FieldValueBean to a home_item_detail_house_service row, showing its value as text,
 * its resId as the left icon, and a selected or unselected right icon chosen by isSelected.
 * convert only delegates to bindItem, so a subclass can override bindItem to change how a row is
 * bound.
 */
package com.evmerex.home.ui.house.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.home.R;

import java.util.List;

public class ExteriorAndInteriorAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    public ExteriorAndInteriorAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.home_item_detail_house_service, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FieldValueBean fieldValueBean) {
        bindItem(baseViewHolder, fieldValueBean);
    }

    protected void bindItem(BaseViewHolder holder, FieldValueBean bean) {
        TextView text = holder.getView(R.id.houseDetailExteriorInterior);
        ImageView left = holder.getView(R.id.leftIcon);
        ImageView rightIcon = holder.getView(R.id.rightIcon);
        text.setText(bean.getValue());
        left.setImageResource(bean.resId);
        // Both branches set an icon, so a recycled row never keeps the previous item's selected
        // mark.
        if (bean.isSelected) {
            rightIcon.setImageResource(R.mipmap.post_item_whitebg_selected_icon);
        } else {
            rightIcon.setImageResource(R.drawable.item_unselected_gray);
        }
        // The text's selected state follows the same flag, so a state-based style in the layout
        // can highlight selected rows. It is set on every bind.
        text.setSelected(bean.isSelected);
    }

}
