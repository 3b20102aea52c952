/*
 * Inflates its layout into itself and exposes the back icon for the host to wire, as
 * CategoryGroupListUI does with finish(), plus a setter for the title text.
 */
package com.evmerex.home.ui.category_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.home.R;

/**
 * Title bar of a category group's list: back and the group's name.
 */
public class GroupListTitleView extends RelativeLayout {
    private final ImageView backIv;
    private final TextView titleTv;

    public GroupListTitleView(Context context) {
        this(context, null);
    }

    public GroupListTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_view_group_list_title, this, true);
        backIv = findViewById(R.id.iv_back);
        // The title text lives in the view with id tv_back.
        titleTv = findViewById(R.id.tv_back);
    }

    public ImageView getBackIv() {
        return backIv;
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
