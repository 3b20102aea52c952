/*
 * Binds MatchTypeBean rows into the title TextView of home_item_recommend_category. Real matches
 * read "category > subcategory", and the sentinel row flagged customIsLast gets a fixed prompt
 * with a right arrow.
 */
package com.evmerex.home.ui.post_new.second_step;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.publish_category.MatchTypeBean;
import com.evmerex.home.R;

import java.util.List;

public class RecommendCategoryAdapter extends BaseQuickAdapter<MatchTypeBean, BaseViewHolder> {

    public RecommendCategoryAdapter(@Nullable List<MatchTypeBean> data) {
        super(R.layout.home_item_recommend_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchTypeBean bean) {
        bindRecommendItem(helper, bean);
    }

    protected void bindRecommendItem(BaseViewHolder helper, MatchTypeBean bean) {
        TextView textView = helper.getView(R.id.title);
        if (bean.customIsLast) {
            textView.setText("None of the above, choose other");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_arrow_right);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // natural size; without this the arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setText(bean.cat_title + " > " + bean.subcat_title);
            // Rows are recycled, so the arrow is cleared here; otherwise a row that once held the
            // sentinel would keep it.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
