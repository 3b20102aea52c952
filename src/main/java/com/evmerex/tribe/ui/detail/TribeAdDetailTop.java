/*
 * Shows a post's header as a custom ConstraintLayout: author, date, text, counts, follow state,
 * topic, discussion total and a photo grid. Every constructor inflates the same layout into this
 * view and wires six child views to a shared click handler, which passes the clicked view's id to
 * a HeaderClickListener. setData fills the views from a TribeDetail and can be called again to
 * refresh them. The photo listener has to be set before setData, because setData hands it to the
 * grid.
 */
package com.evmerex.tribe.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.tribe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class TribeAdDetailTop extends ConstraintLayout implements View.OnClickListener {

    private ImageView likeIcon;

    private EmojiTextViewWithoutLink contentView;
    private TextView nameView;
    private CircleImageView avatarView;
    private TextView dateView;
    private TextView likeCountView;
    private TextView watchView;
    private TextView followView;
    private View shareLayout;
    private View likeLayout;
    private View readMoreLayout;
    private FeedGridView photosGrid;
    private TextView tagView;

    private TextView topicView;
    private TextView discussionView;

    /**
     * Kept from initView so setData can load string resources.
     */
    private Context context;
    /**
     * Read only in setData, so a listener set after the last setData call does not reach the grid.
     */
    private FeedGridView.GridPhotoListenser gridPhotoListener;

    public void setGridPhotoListenser(FeedGridView.GridPhotoListenser listenser) {
        this.gridPhotoListener = listenser;
    }

    public void updateSize(int mSize) {
    }

    private void initView(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated children part of this layout, so the lookups
        // below find them.
        View layout = LayoutInflater.from(context).inflate(R.layout.tribe_layout_detail_top, this, true);

        nameView = layout.findViewById(R.id.tv_name);
        avatarView = layout.findViewById(R.id.iv_avatar);
        dateView = layout.findViewById(R.id.tv_date);
        contentView = layout.findViewById(R.id.tv_content);

        likeCountView = layout.findViewById(R.id.tv_num_like);
        watchView = layout.findViewById(R.id.tv_num_watch);
        shareLayout = layout.findViewById(R.id.ll_share);
        likeLayout = layout.findViewById(R.id.ll_num_like);
        likeIcon = layout.findViewById(R.id.iv_num_like);
        followView = layout.findViewById(R.id.tv_follow);
        tagView = layout.findViewById(R.id.tv_tag);
        photosGrid = layout.findViewById(R.id.fg_photos);
        readMoreLayout = layout.findViewById(R.id.cl_read_more);
        topicView = layout.findViewById(R.id.tv_topic);
        discussionView = layout.findViewById(R.id.tv_num_discussions);

        // Share, like, follow, avatar, name and read-more all report through onClick; other views
        // such as the topic are not wired here.
        shareLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        followView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        readMoreLayout.setOnClickListener(this);
    }

    public TribeAdDetailTop(Context context) {
        super(context);
        initView(context);
    }

    public TribeAdDetailTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TribeAdDetailTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setData(TribeDetail mTribeDetailBean) {

        // A null detail leaves whatever was shown before in place.
        if (mTribeDetailBean == null) {
            return;
        }
        nameView.setText(mTribeDetailBean.getFirst_name());
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(mTribeDetailBean.getPhoto_url(), mTribeDetailBean.getAvatar()), avatarView);
        dateView.setText(mTribeDetailBean.getCreated_at());
        contentView.setText(mTribeDetailBean.getContent());
        // Any positive count is formatted; zero shows the literal "like".
        likeCountView.setText(mTribeDetailBean.getLike_num() > 0 ? CommonUtils.formatNum(mTribeDetailBean.getLike_num()) : "like");
        updateSize(mTribeDetailBean.getComment_num());
        likeIcon.setSelected(mTribeDetailBean.isLike());
        // Unlike the list adapter, this compares against the detail's own user_id; follow hides
        // only for a signed-in user viewing their own post.
        if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == mTribeDetailBean.getUser_id()) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
            followView.setSelected(mTribeDetailBean.isFollow());
            followView.setText(mTribeDetailBean.isFollow() ? context.getResources().getString(R.string.tribe_followed) : context.getResources().getString(R.string.tribe_follow));
        }

        watchView.setText(context.getResources().getString(R.string.tribe_browsing, CommonUtils.formatNum(mTribeDetailBean.getVisit_num())));
        topicView.setText(mTribeDetailBean.getTopic_title());
        // Uses the kilo formatter, unlike the other counts, which use formatNum.
        discussionView.setText(CommonUtils.formatKiloNum(mTribeDetailBean.getAll_discussion()));


        if (mTribeDetailBean.getPhotos() != null && mTribeDetailBean.getPhotos().size() > 0) {
            photosGrid.setVisibility(View.VISIBLE);

            // The grid gets post id, trace id and rinfo to attach to photo interactions.
            RequestParams params = new RequestParams();
            params.setPost_id(mTribeDetailBean.getId());
            params.setTrace_id(mTribeDetailBean.getTrace_id());
            params.setRinfo(mTribeDetailBean.getRinfo());

            photosGrid.setParams(params);
            photosGrid.setGridPhotoListenser(gridPhotoListener);

            // Placeholder entries are passed through without a URL prefix
            List<String> thumbnailPhotos = new ArrayList<>();
            List<String> normalPhotos = new ArrayList<>();
            // Thumbnails take the pc_photoUrl prefix and full images the photo_url prefix, so
            // "a.jpg" with "P/" and "F/" becomes "P/a.jpg" and "F/a.jpg".
            for (String s : mTribeDetailBean.getPhotos()) {
                thumbnailPhotos.add(s.contains("TRIBE_PLACEHOLDER") ? s : mTribeDetailBean.getPc_photoUrl() + s);
                normalPhotos.add(s.contains("TRIBE_PLACEHOLDER") ? s : mTribeDetailBean.getPhoto_url() + s);
            }

            photosGrid.setPhotoAdapter(thumbnailPhotos, normalPhotos);
        } else {
            // Hidden rather than emptied, so a post without photos takes no space.
            photosGrid.setVisibility(View.GONE);
        }
    }

    public static interface HeaderClickListener {
        /**
         * Receives the resource id of the clicked child view.
         */
        void onViewClick(int mId);
    }

    private HeaderClickListener headerClickListener;

    public void setHeaderViewClick(HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (headerClickListener != null) {
            headerClickListener.onViewClick(v.getId());
        }
    }
}
