/*
 * Shows a grid of school categories, each with a name and an icon loaded by GlideImageLoader.
 * Tapping the entry whose id is 0 opens the all-categories page through ARouter. Tapping any other
 * entry posts a TaggedValue tagged school_switch_goods_tab on the default RxBus, carrying the
 * tapped category so a subscriber can switch to it.
 */
package com.evmerex.school.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.school.R;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.GlideImageLoader;

public class SchoolCategoryAdapter extends BaseQuickAdapter<SchoolTypeBeans, BaseViewHolder> {
    public SchoolCategoryAdapter(@Nullable List<SchoolTypeBeans> data) {
        super(R.layout.school_home_item_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTypeBeans item) {
        convertCategory(helper, item);
    }

    /**
     * Called once per bound row; the click listener is replaced on each bind, so a recycled view
     * always acts on its current item.
     */
    protected void convertCategory(BaseViewHolder helper, SchoolTypeBeans item) {
        ImageView icon = helper.getView(R.id.school_iv_icon);
        helper.setText(R.id.school_tv_name, item.name);
        GlideImageLoader.loadImage(item.res_id, icon);
        helper.itemView.setOnClickListener((view -> {
            if (item.id == 0) {
                ARouter.getInstance().build("/home/AllCategorySchool").navigation();
            } else {
                TaggedValue taggedValue = new TaggedValue("school_switch_goods_tab");
                taggedValue.value = item;
                RxBus.getDefault().post(taggedValue);
            }
        }));
    }
}
