/*
 * Binds campus news items into rows of one layout. Each row shows the title, author, creation time
 * and main picture, shows or hides a divider, and opens the item's URL in a web view screen when
 * tapped.
 */
package com.evmerex.school.ui.schoolnews.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.campus.CampusNewsBean;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.school.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class SchoolNewsAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to CampusNewsBean, so the data list may hold only that type.
        bindItem(helper, (CampusNewsBean)item);
    }

    public SchoolNewsAdapter(List data) {
        super(R.layout.school_news_item, data);
    }

    protected void bindItem(BaseViewHolder helper, final CampusNewsBean data) {
        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.tv_type, data.getAuthor());
        helper.setText(R.id.tv_create_time, data.getCreateTime());
        GlideImageLoader.loadImage(data.getMain_pic(),(ImageView)helper.getView(R.id.iv_icon),false);
        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous item's divider state.
        if (data.getLine()) {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }

        helper.getView(R.id.itemId).setOnClickListener(v -> {
            // mContext is cast to Activity, so the adapter has to be created and used inside an
            // activity.
            BridgeWebViewUI.startAct((Activity) mContext,data.getUrl(),data.getTitle());
        });
    }
}
