/*
 * Loads each image URL into a MultiImageView and sizes it from the screen width, so a row shows
 * two, three or about three and a half items across. URLs that are not complete get a fixed prefix
 * before Glide loads them.
 */
package com.evmerex.base.widget.schoolimgs;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.MultiImageView;

import java.util.List;

import unnamed.GlideImageLoader;

public class SchoolImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Set only in the constructor, so later changes to the list do not update it.
     */
    private int size;
    private int width;

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        MultiImageView iv_img = helper.getView(R.id.img);

        // 非完整地址时补上图片前缀
        String photo = item;
        // Any URL that isNormalImgUrl rejects is prefixed with SchoolAdDetailBean.photoUrl.
        if (!CommonUtils.isNormalImgUrl(photo)) {
            photo = new StringBuffer(SchoolAdDetailBean.photoUrl).append(photo).toString();
        }
        GlideImageLoader.loadImage(photo, iv_img, false);

        // The cast requires the MultiImageView to be the root of the item layout.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) iv_img.getLayoutParams();
        params.rightMargin = DensityUtils.dp2px(5);
        params.leftMargin = DensityUtils.dp2px(5);

        // Gaps between items are 5dp per side and the outer edges are 10dp. For two items,
        // 10+5+5+10 = 30dp is subtracted. A single item still takes half the width.
        if (size <= 2) {
            // 单个、2个 均分布局
            params.width = (width - DensityUtils.dp2px(30)) / 2;
            params.height = (int) (params.width * 0.75);

            if (helper.getAdapterPosition() == 0) {
                params.leftMargin = DensityUtils.dp2px(10);
            } else if (helper.getAdapterPosition() == 1) {
                params.rightMargin = DensityUtils.dp2px(10);
            }
        } else if (size == 3) {
            // 3个整屏显示

            params.width = (width - DensityUtils.dp2px(40)) / 3;
            params.height = (int) (params.width * 0.75);

            if (helper.getAdapterPosition() == 0) {
                params.leftMargin = DensityUtils.dp2px(10);
            } else if (helper.getAdapterPosition() == 2) {
                params.rightMargin = DensityUtils.dp2px(10);
            }
        } else {
            // 大于3 按照3.5 整屏来显示

            params.width = (int) ((width - DensityUtils.dp2px(40)) / 3.5);
            params.height = (int) (params.width * 0.75);

            if (helper.getAdapterPosition() == 0) {
                params.leftMargin = DensityUtils.dp2px(10);
            } else if (helper.getAdapterPosition() == size - 1) {
                params.rightMargin = DensityUtils.dp2px(10);
            }
        }

        iv_img.setLayoutParams(params);
    }

    public SchoolImgsAdapter(@Nullable List<String> data, Context mContext) {
        super(R.layout.school_imgs_item, data);

        this.size = data != null ? data.size() : 0;

        this.width = ScreenUtils.getScreenWidth(mContext);
    }
}
