/*
 * Binds one video card for each AdBean in the otraining list. It shows the author's name and
 * avatar, the update time formatted in English as month, day and year, and the title. When the
 * video field has enough parts, it also shows the duration and loads a cover image.
 */
package com.evmerex.home.ui.otraining.list;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class OtrainingListAdapter extends BaseQuickAdapter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,y", Locale.ENGLISH);

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindAd(holder, (AdBean) o);
    }

    public OtrainingListAdapter(List data) {
        super(R.layout.home_otraining_list_item, data);
    }

    protected void bindAd(BaseViewHolder holder, AdBean data) {
        holder.setText(R.id.userName, data.getUser_name());
        ImageView imageView = holder.getView(R.id.userHeader);
        GlideImageLoader.loadImageInUser(data.getAvatar(), imageView);
        // update_time is in seconds, so multiplying by 1000L gives the milliseconds Date expects;
        // the long literal makes the product long even if the field is an int.
        holder.setText(R.id.publishTime, dateFormat.format(new Date(data.getUpdate_time() * 1000L)));
        ImageView videoCover = holder.getView(R.id.videoCover);
        holder.setText(R.id.videoTitle, data.getTitle());
        // video is a comma-separated string, and it is used only when it has more than three
        // parts. Part 0 names the cover image and part 2 is passed to CommonUtils.getTime to show
        // the duration.
        if (!TextUtils.isEmpty(data.video) && data.video.split(",").length > 3) {
            String[] arr = data.video.split(",");
            holder.setText(R.id.videoTotalTime, CommonUtils.getTime(arr[2]));
            // For example, with videoBaseUrl "B/" and part 0 "abc", the cover URL becomes
            // "B/img/abc_03.jpg".
            String url = String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, arr[0]);
            GlideImageLoader.loadImage(url, videoCover, false);
        }
    }
}
