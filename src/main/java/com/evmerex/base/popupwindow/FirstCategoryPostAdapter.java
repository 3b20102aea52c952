/*
 * Binds publish categories to grid cells. Each cell shows the category title and its image cropped
 * to a circle, or a default circle image when no URL is set.
 */
package com.evmerex.base.popupwindow;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

import unnamed.GlideImageLoader;

public class FirstCategoryPostAdapter extends BaseQuickAdapter<PublishCategoryBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PublishCategoryBean item) {
        bindCategory(helper, item);

    }

    public FirstCategoryPostAdapter(@Nullable List<PublishCategoryBean> data) {
        super(R.layout.item_publish_category, data);
    }

    /**
     * Called from convert for every cell.
     */
    protected void bindCategory(BaseViewHolder helper, PublishCategoryBean item) {
        ImageView icon = helper.getView(R.id.icon);
        // An empty or null img_url shows the bundled default instead of starting an image load.
        if (TextUtils.isEmpty(item.img_url)) {
            icon.setImageResource(R.drawable.default_img_circle);
        } else {
            GlideImageLoader.loadCircleImage(item.img_url, icon);
        }
        helper.setText(R.id.name, item.title);

    }
}
