/*
 * List adapter that shows one label-value row per AdAttrBean. Each value is written to both an
 * inline view and a vertical view. Only one of them is shown, depending on whether the label plus
 * the value fits within the screen width minus a fixed 47dp margin, which is computed once when
 * the adapter is built.
 */
package com.evmerex.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.home.R;

import java.util.List;

public class AttrAdapter extends BaseQuickAdapter {


    /**
     * Pixel budget for label plus value. It is fixed at construction, so a later width change is
     * not reflected.
     */
    private int valueMaxWidth;

    public AttrAdapter(@Nullable List data) {
        super(R.layout.home_item_item_detail_attr, data);
        // Reads the width from whichever activity AppManager reports as current at the time of
        // construction.
        valueMaxWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity()) - DimenUtils.dp2px(47.0F);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAttr(baseViewHolder,  (AdAttrBean)o);
    }

    protected void bindAttr(BaseViewHolder helper, AdAttrBean bean) {
        TextView tvValue = helper.getView(R.id.tv_value);
        TextView tvValueVertical = helper.getView(R.id.tv_value_vertical);
        helper.setText(R.id.tv_name, bean.getLabel());
        // Rows with an empty value clear both value views.
        if(!TextUtils.isEmpty(bean.getValueStr())){
            if("int_input".equals(bean.getType()) || "int_select".equals(bean.getType())){
                // For integer types a trailing ".0" is removed, so "12.0" shows as "12" while
                // "12.5" stays unchanged.
                if(bean.getValueStr().endsWith(".0")){
                    tvValue.setText(bean.getValueStr().substring(0,bean.getValueStr().length()-2));
                    tvValueVertical.setText(bean.getValueStr().substring(0,bean.getValueStr().length()-2));
                }else{
                    tvValue.setText(bean.getValueStr());
                    tvValueVertical.setText(bean.getValueStr());
                }
            }else{
                tvValue.setText(bean.getValueStr());
                tvValueVertical.setText(bean.getValueStr());
            }
            // Measured with the vertical view's paint on the raw value, so for "12.0" the two
            // stripped characters still count toward the width.
            float valueWidth = tvValueVertical.getPaint().measureText(bean.getLabel() + bean.getValueStr());
            if (valueWidth < valueMaxWidth) {
                tvValue.setVisibility(View.VISIBLE);
                tvValueVertical.setVisibility(View.GONE);
            } else {
                tvValue.setVisibility(View.GONE);
                tvValueVertical.setVisibility(View.VISIBLE);
            }
        }else{
            tvValue.setText("");
            tvValueVertical.setText("");
            tvValue.setVisibility(View.VISIBLE);
            tvValueVertical.setVisibility(View.GONE);
        }
    }

}
