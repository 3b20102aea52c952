/*
 * Binds one row per HotKeywordData: a background image, the category title, a "more" control that
 * opens the ad list for that category, and a flow of keyword tags, each of which opens its own
 * target URL when tapped.
 */
package com.evmerex.home.ui.category_hot_keyword;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.hotkeyword.HotKeywordData;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class CategoryHotKeywordAdapter extends BaseQuickAdapter<HotKeywordData, BaseViewHolder> {

    public CategoryHotKeywordAdapter(@Nullable List<HotKeywordData> data) {
        super(R.layout.home_item_category_hot_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeywordData item) {

        // convert holds no logic of its own; all binding happens in bindKeyword.
        bindKeyword(helper, item);
    }

    protected void bindKeyword(BaseViewHolder helper, final HotKeywordData data) {
        GlideImageLoader.loadImageBig(data.cat_icon_background, (ImageView)helper.getView(R.id.ivIcon));
        helper.setText(R.id.tvName, data.cat_title);
        helper.getView(R.id.tvMore).setOnClickListener((v)->{
            // A null or empty title is passed as an empty list name. The row's cat_name, cat_id
            // and parent_id identify the category, and the remaining filters are left null.
            String listName = TextUtils.isEmpty(data.cat_title) ? "" : data.cat_title;
            PageNavigator.skipToAdListPage(false, false, listName, data.cat_name,
                    data.cat_id, data.parent_id, null, null, null, null);
        });
        TagFlowLayout tagFlow = helper.getView(R.id.tagFlow);
        // A null keyword list is replaced by an empty one, so the row draws no tags.
        tagFlow.setAdapter(new TagAdapter<TypeBean>(data.list != null?data.list:new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, TypeBean bean) {
                // The tag is inflated with attachToRoot false because the flow layout adds the
                // returned view itself.
                View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_category_hot_keyword_tag, tagFlow, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(bean.key_word);
                return view;
            }
        });
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            // The position indexes data.list, which is the same list, in the same order, that
            // supplied the tags.
            PageNavigator.skipBannerPage(mContext, data.list.get(position).target_url);
            DebugLog.d("debugLog",data.list.get(position).target_url);
            return false;
        });
    }
}
