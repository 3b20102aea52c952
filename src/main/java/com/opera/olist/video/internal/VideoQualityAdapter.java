package com.opera.olist.video.internal;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.opera.olist.video.R;

import java.util.List;

/**
 * The qualities the stream offers, one row each, labelled with the value the picker sets.
 */
public class VideoQualityAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    public VideoQualityAdapter(List<FieldValueBean> data) {
        super(R.layout.video_quality_item, data);
    }

    /**
     * The root of video_quality_item must be a TextView; it shows the item's value.
     */
    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        ((TextView) helper.itemView).setText(item.getValue());
    }
}
