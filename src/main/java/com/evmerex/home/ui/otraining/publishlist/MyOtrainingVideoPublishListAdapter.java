/*
 * Binds each published training-video record into one list row: title, publish date, duration and
 * cover taken from the comma-separated videos field, view/like/comment counters, and a status
 * label. Edit and delete are registered as child-click targets so the hosting fragment decides
 * what they do, while the close icon only hides the rejection panel inside the row. Rows are
 * recycled by the RecyclerView, so every bind first resets edit, delete, rejection panel and
 * status label to their defaults, and then the status switch changes only what differs.
 */
package com.evmerex.home.ui.otraining.publishlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdVideoBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class MyOtrainingVideoPublishListAdapter extends BaseQuickAdapter<AdVideoBean.MessBean, BaseViewHolder> {

    /**
     * The pattern gives an English month abbreviation, a two-digit day, a comma with no space,
     * then the year. One formatter instance is shared by every bind.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,y", Locale.ENGLISH);
    private Drawable warningIcon = null;

    public MyOtrainingVideoPublishListAdapter(Context context, List<AdVideoBean.MessBean> data) {
        super(R.layout.home_activity_otraining_mypublish_list_item, data);
        // The icon is loaded once and reused for every rejected row. setCompoundDrawables draws
        // nothing unless the drawable has bounds, so they are set here to its minimum size.
        warningIcon = context.getResources().getDrawable(R.drawable.warning_red_icon);
        warningIcon.setBounds(0, 0, warningIcon.getMinimumWidth(), warningIcon.getMinimumHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, AdVideoBean.MessBean item) {
        bindVideoItem(helper, item);
    }

    protected void bindVideoItem(final BaseViewHolder helper, final AdVideoBean.MessBean item) {
        helper.setText(R.id.myvideoTitle, item.title);
        // create_time holds seconds and Date needs milliseconds: 86,400 becomes 86,400,000. The
        // long literal keeps the multiplication from overflowing int.
        helper.setText(R.id.myvideoViewPublishTime, dateFormat.format(new Date(item.create_time * 1000L)));
        ImageView imgCover = helper.getView(R.id.myvideoCover);
        // videos is comma-separated: the file name comes first, the duration at index 2
        if (!TextUtils.isEmpty(item.videos) && item.videos.split(",").length > 3) {
            helper.setText(R.id.myvideoTotalTime, CommonUtils.getTime(item.videos.split(",")[2]));
            // Builds the cover URL as videoBaseUrl + "img/" + the first field + "_03.jpg". The
            // presenter assigns videoBaseUrl on each list load, so that value must be set before
            // rows bind.
            GlideImageLoader.loadImage(String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, item.videos.split(",")[0]), imgCover, false);
        }
        // These clicks reach the OnItemChildClickListener set by the fragment, which tells the two
        // buttons apart by view id.
        helper.addOnClickListener(R.id.myvideoViewEdit);
        helper.addOnClickListener(R.id.myvideoViewDelete);
        helper.setText(R.id.myvideoViewViewNum, String.format("%s Views", CommonUtils.getMillionStr(item.play_num)));
        helper.setText(R.id.myvideoViewPraiseNum, CommonUtils.formatKiloNum(item.like_num));
        helper.setText(R.id.myvideoViewCommentNum, CommonUtils.formatKiloNum(item.comment_num));

        // Only this view is hidden; the item's status is unchanged, so a later bind with status 16
        // shows the panel again.
        helper.setOnClickListener(R.id.closeImg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.setVisible(R.id.rejectedLL, false);
                    }
                });

        TextView video_status = helper.getView(R.id.videoStatus);
        // Defaults for a recycled row. Without them, a row that last showed a rejected or
        // moderated item would keep its panel, label or hidden buttons.
        helper.setVisible(R.id.myvideoViewEdit, true);
        helper.setVisible(R.id.myvideoViewDelete, true);
        helper.setVisible(R.id.rejectedLL, false);
        video_status.setVisibility(View.GONE);

        // Values 1, 2 and 4 show the moderation label and hide edit. Value 16 shows the rejection
        // label, the warning icon and audit_result. Value 32 hides delete. Values 8, 64 and any
        // other value keep the defaults set above.
        switch (item.status) {
            case 1:
            case 2:
            case 4:
                video_status.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.myvideoViewEdit, false);
                video_status.setText(mContext.getString(R.string.home_car_on_moderation));
                // Clears any warning icon the recycled label still carries from an earlier
                // rejected row.
                video_status.setCompoundDrawables(null,
                        null,
                        null,
                        null);
                break;
            case 8:
                video_status.setVisibility(View.GONE);
                break;
            case 16:
                //        deny
                video_status.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.rejectedLL, true);
                video_status.setText(mContext.getString(R.string.home_car_rejected_reason));
                video_status.setCompoundDrawables(warningIcon,
                        null,
                        null,
                        null);
                helper.setText(R.id.rejectedTv, item.audit_result);
                break;
            case 32:
                helper.setVisible(R.id.myvideoViewDelete, false);
                break;
            case 64:
                break;
        }
    }
}
