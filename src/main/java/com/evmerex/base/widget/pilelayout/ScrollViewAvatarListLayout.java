/*
 * Builds a horizontal row of a fixed number of circular image views without a scroll bar. All the
 * views sit in one RelativeLayout, and each is shifted by a left margin so that neighbours overlap
 * by a set fraction. The constructor reads the count, size and overlap from XML attributes and
 * then calls init to create the views; setImageMaxCount throws them away and builds them again.
 * Each fill method first hides every view, then shows views from the last index downward. So the
 * first item lands at the left edge, drawn on top, and later items go further right, stopping once
 * index 0 is used.
 */
package com.evmerex.base.widget.pilelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.evmerex.base.R;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * Horizontally scrolling row of overlapping round avatars, built with a fixed number of image
 * views and rebuilt when that number is set.
 */
public class ScrollViewAvatarListLayout extends HorizontalScrollView {

    /**
     * Side length in pixels of each square avatar view; 75dp unless an attribute overrides it.
     */
    private int imageSize = DensityUtils.dp2px(75f);
    private int imageMaxCount = 6;
    /**
     * Fraction of each avatar that its neighbour covers; the constructor caps it at 1.
     */
    private float imageOffset = 0.3f;
    private Context context;
    private List<CircleImageView> imageViewList;

    public ScrollViewAvatarListLayout(Context context) {
        this(context, null);
    }

    public ScrollViewAvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewAvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewAvatarListLayout);
        imageMaxCount = ta.getInt(R.styleable.ScrollViewAvatarListLayout_image_max_count, imageMaxCount);
        imageSize = (int) ta.getDimension(R.styleable.ScrollViewAvatarListLayout_image_size, imageSize);
        imageOffset = ta.getFloat(R.styleable.ScrollViewAvatarListLayout_image_offset, imageOffset);
        // The cap at 1 keeps the step computed in init from going negative.
        imageOffset = imageOffset > 1 ? 1f : imageOffset;
        init();
        ta.recycle();
    }

    /**
     * Stores the value and rebuilds the views for it, since the constructor built them for the
     * previous count.
     */
    public void setImageMaxCount(int count) {
        imageMaxCount = count;
        // Drops the old inner layout first, because a HorizontalScrollView may host only one
        // direct child and init adds a new one.
        removeAllViews();
        init();
    }

    private void init() {
        this.setHorizontalScrollBarEnabled(false);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Horizontal step between neighbours: with a size of 100 px and an offset of 0.3, the step
        // is 100 - 30 = 70 px, so each view covers 30 px of the next.
        int offsetSize = imageSize - (int) (imageSize * imageOffset);
        imageViewList = new ArrayList<>(imageMaxCount);
        for (int i = 0; i < imageMaxCount; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
            CircleImageView imageVIew = new CircleImageView(context);
            imageVIew.setId(imageVIew.hashCode() + i);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Index i gets a left margin of (count - i - 1) steps: with 6 views and a 70 px step,
            // index 0 sits at 350 px and index 5 at 0, and index 5, being added last, draws on
            // top.
            params.setMargins((imageMaxCount - i - 1) * offsetSize, 0, 0, 0);
            relativeLayout.addView(imageVIew, params);
            imageViewList.add(imageVIew);
        }
        // -2 is WRAP_CONTENT, so the inner layout is as wide as the whole stack and the scroll
        // view can scroll across it.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));

        addView(relativeLayout);
    }

    /**
     * Hides every view, then hands the whole list to the caller, who must set images and
     * visibility itself.
     */
    public void setAvatarListListener(ShowAvatarListener listener) {
        hideAllImageView();
        listener.showImageView(imageViewList);
    }

    /**
     * Fills views from the last index downward: with a count of 6 and 8 resources, indices 5 to 0
     * take the first six and the rest are dropped; an empty list leaves every view hidden.
     */
    public void setAvatarListListener(List<Integer> avatarResList) {
        if (avatarResList == null) {
            return;
        }

        hideAllImageView();

        int targetIndex = imageMaxCount - 1;
        for (int res : avatarResList) {
            imageViewList.get(targetIndex).setImageResource(res);
            imageViewList.get(targetIndex).setVisibility(View.VISIBLE);
            // Stopping at index 0 keeps extra items from reaching index -1.
            if (targetIndex == 0) {
                break;
            } else {
                targetIndex--;
            }
        }
    }

    /**
     * Same fill order as the resource variant, but each string is loaded into its view through
     * GlideImageLoader.
     */
    public void setAvatarImgUrlsListener(List<String> avatarResList) {
        if (avatarResList == null) {
            return;
        }

        hideAllImageView();

        int targetIndex = imageMaxCount - 1;
        for (String res : avatarResList) {
            GlideImageLoader.loadImageInUser(res, imageViewList.get(targetIndex));
            imageViewList.get(targetIndex).setVisibility(View.VISIBLE);
            if (targetIndex == 0) {
                break;
            } else {
                targetIndex--;
            }
        }
    }

    /**
     * Resets the row before a refill so views left over from a longer earlier list do not stay
     * shown.
     */
    private void hideAllImageView() {
        for (CircleImageView view : imageViewList) {
            view.setVisibility(View.GONE);
        }
    }

    public interface ShowAvatarListener {
        void showImageView(List<CircleImageView> list);
    }
}
