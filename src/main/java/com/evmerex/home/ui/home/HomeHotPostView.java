/*
 * Shows one hot-post preview: its text followed by a colored "…More" suffix, plus up to three
 * image slots, each filled from a base photo URL and a per-image path. setData also copies the
 * post's topic id, title and name into fields, and a click anywhere on the view passes these to
 * the tribe topic page.
 */
package com.evmerex.home.ui.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.banner.CResourceBean;
import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.ArrayList;

import unnamed.GlideImageLoader;

public class HomeHotPostView extends ConstraintLayout implements View.OnClickListener {
    private Context context;
    private TextView contentText;
    /**
     * These are parallel lists: index i of imageRows is the container of index i in imageViews.
     */
    private ArrayList<View> imageRows = new ArrayList<>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();

    /**
     * The topic fields are filled by setData and read only by onClick.
     */
    private int topicId;
    private String topicTitle;
    private String topicName;

    public HomeHotPostView(Context context) {
        super(context);
        initView(context, null);
    }

    public HomeHotPostView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeHotPostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_layout_hot_post, this, true);
        contentText = rootView.findViewById(R.id.tv_post_content);
        imageRows.add(rootView.findViewById(R.id.rl_post_img1));
        imageRows.add(rootView.findViewById(R.id.rl_post_img2));
        imageRows.add(rootView.findViewById(R.id.rl_post_img3));
        imageViews.add(rootView.findViewById(R.id.iv_post_img1));
        imageViews.add(rootView.findViewById(R.id.iv_post_img2));
        imageViews.add(rootView.findViewById(R.id.iv_post_img3));
        rootView.setOnClickListener(this);
    }

    public void setData(CResourceBean data) {
        TopicDetail topic = data.getTopic();
        // Without a topic the fields go back to their initial values, so a reused view does not
        // keep the previous post's topic.
        if (topic != null) {
            topicId = topic.getId();
            topicTitle = topic.getTitle();
            topicName = topic.getName();
        } else {
            topicId = 0;
            topicTitle = null;
            topicName = null;
        }
        String contentStr = data.resource_name + "…" + "More";
        SpannableStringBuilder builder = new SpannableStringBuilder(contentStr);
        // 给"…More"着色
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_009aff));
        // The span starts right after the post name and covers the 5 characters of "…More"; for
        // example, a name of length 2 gives a 7-character text whose characters 2 through 6 are
        // colored.
        builder.setSpan(span, data.resource_name.length(), data.resource_name.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(builder);
        // With images, slot i shows the i-th URL and unused slots turn INVISIBLE so they keep
        // their space; for example, 2 URLs fill slots 0 and 1 and blank slot 2. Without images,
        // every row is GONE and the image area collapses.
        if (data.getUrl().length > 0) {
            for (int i = 0; i < imageViews.size(); i++) {
                View rl = imageRows.get(i);
                ImageView img = imageViews.get(i);
                if (i < data.getUrl().length) {
                    rl.setVisibility(View.VISIBLE);
                    // Each image address is the shared photo_url prefix followed by that image's
                    // path.
                    GlideImageLoader.loadImage(data.getPhoto_url() + data.getUrl()[i], img, false);
                } else {
                    rl.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            for (View imageRow : imageRows) {
                imageRow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the values stored by the last setData, which are 0 and nulls when that post had no
        // topic.
        PageNavigator.skip2TribeTopicPage(topicId, topicTitle, topicName);
    }
}
