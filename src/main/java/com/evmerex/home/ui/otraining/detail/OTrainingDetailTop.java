/*
 * A header view for a training detail page that inflates its layout into itself. setData then
 * fills the title, description, author name, view count, avatar, favorite icon and like count from
 * an AdDetailBean. The like, comment, share and favorite views all use this view as their click
 * listener, and onClick forwards each click to the one listener given to setHeaderViewClick.
 * likeView is assigned only inside setData, so setData with a non-null bean has to run before
 * updateLike.
 */
package com.evmerex.home.ui.otraining.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import unnamed.GlideImageLoader;

/**
 * Header of the training detail page: title, description, author and action buttons.
 */
public class OTrainingDetailTop extends ConstraintLayout implements View.OnClickListener {
    /**
     * Receives each action click forwarded by onClick; while it is null those clicks are dropped.
     */
    private View.OnClickListener headerClickListener;
    private View headerView;
    private Context context;
    private TextView likeView;

    public OTrainingDetailTop(Context context) {
        super(context);
        initView(context);
    }

    public OTrainingDetailTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OTrainingDetailTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        this.context = context;
        // With attachToRoot true, inflate returns the root, so headerView is this view itself and
        // findViewById searches the inflated children.
        headerView = LayoutInflater.from(context).inflate(R.layout.home_otraining_detail_item_header, this, true);
    }

    public void setData(AdDetailBean adDetailBean, String userId) {
        // A null bean leaves the header as inflated, with no listeners wired and likeView
        // unassigned.
        if (adDetailBean == null) {
            return;
        }
        ((TextView) headerView.findViewById(R.id.detailVideoTitle)).setText(adDetailBean.getTitle());
        final TextView descriptionContentTv = (TextView) headerView.findViewById(R.id.descriptionContentTv);
        descriptionContentTv.setText(adDetailBean.getContent());

        // Collapse long descriptions to three lines and show the expand button
        descriptionContentTv.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the line check run only once, on the
                        // first pre-draw after the text is set. Returning false cancels that frame
                        // so it is laid out again with the new line limit.
                        descriptionContentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                        int ellipsisCount = descriptionContentTv.getLineCount();
                        // Example: a description that lays out in 5 lines is capped at 3 and the
                        // expand button is shown; at 3 lines or fewer nothing changes here.
                        if (ellipsisCount > 3) {
                            descriptionContentTv.setMaxLines(3);
                            headerView.findViewById(R.id.pulldownLL).setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                });

        headerView.findViewById(R.id.pulldownLL).setOnClickListener(view -> {
            headerView.findViewById(R.id.pulldownLL).setVisibility(View.GONE);
            // Expanding hides the button and raises the cap to 30 lines, so a description longer
            // than 30 lines stays cut. No click path here collapses it again.
            descriptionContentTv.setMaxLines(30);
        });
        ((TextView) headerView.findViewById(R.id.userName)).setText(adDetailBean.getUser_name());
        String readNumber = CommonUtils.getMillionStr(adDetailBean.play_num);
        ((TextView) headerView.findViewById(R.id.detailVideoViewNum)).setText(readNumber + " Views");
        ImageView userHeader = (ImageView) headerView.findViewById(R.id.userHeader);
        // The avatar URL comes from UserInfo for the passed userId, not from the bean.
        GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(userId), userHeader);
        // Only a value of exactly 1 counts as favorited; any other value shows the grey icon.
        setFavoriteStatus(adDetailBean.getIs_favorite() == 1);
        likeView = ((TextView) headerView.findViewById(R.id.detailVideoPraiseNum));

        likeView.setOnClickListener(this);
        updateLike(adDetailBean.is_like, adDetailBean.like_num);
        headerView.findViewById(R.id.detailVideoCommuntNum).setOnClickListener(this);
        headerView.findViewById(R.id.detailVideoShare).setOnClickListener(this);
        headerView.findViewById(R.id.detailVideoFavorite).setOnClickListener(this);
    }

    public void setFavoriteStatus(boolean isFavoriteSelected) {
        TextView v = (TextView) headerView.findViewById(R.id.detailVideoFavorite);
        Drawable drawable = context.getResources().getDrawable(R.drawable.like_666d80_icon);
        if (isFavoriteSelected) {
            drawable = context.getResources().getDrawable(R.drawable.like_red_icon);
        }
        // setCompoundDrawables draws with the bounds already set, so each icon is sized here to
        // 15dp square and placed above the text.
        drawable.setBounds(0, 0, DensityUtils.dp2px(15.0F), DensityUtils.dp2px(15.0F));
        v.setCompoundDrawables(null, drawable, null, null);
    }

    public void updateLike(boolean isLike, int likeNum) {
        if (headerView != null) {
            // A count of zero or below shows the word "like" instead of a number.
            likeView.setText(likeNum > 0 ? CommonUtils.formatNum(likeNum) : "like");
            likeView.setSelected(isLike);
        }
    }

    public void updataCommuntNum(int commentNum) {
        // A count of zero or below leaves the earlier text in place.
        if (commentNum > 0) {
            ((TextView) headerView.findViewById(R.id.detailVideoCommuntNum)).setText(commentNum + "");
        }
    }


    public void setHeaderViewClick(OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is what lets the listener tell like, comment, share and favorite
        // apart.
        if (headerClickListener != null) {
            headerClickListener.onClick(v);
        }
    }
}
