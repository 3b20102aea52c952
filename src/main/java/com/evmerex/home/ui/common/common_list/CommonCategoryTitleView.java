/*
 * Inflates the title layout and wires two taps itself. The menu opens the all-category list for
 * the catId last given to setData. The message area opens the message list, or the login page when
 * no user is signed in, checked at each tap. The host passes a query listener through setListener
 * and updates the dot and category with setData; getters expose inner views for further setup.
 */
package com.evmerex.home.ui.common.common_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.R;

/**
 * Title bar of the category pages: back, title, the all-categories menu, messages with their dot,
 * and the search box.
 */
public class CommonCategoryTitleView extends RelativeLayout {
    private SearchView searchView;
    private RelativeLayout topTitleLayout;
    private ImageView menuImg;
    private ImageView msgIv;
    private RoundMessageView msgDot;
    /**
     * Null until setData is called, so a menu tap before that passes null.
     */
    private String catId;

    public CommonCategoryTitleView(Context context) {
        this(context, null);
    }

    public CommonCategoryTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_view_common_category_title, this, true);
        searchView = findViewById(R.id.search_view);
        topTitleLayout = findViewById(R.id.top_title_layout);
        menuImg = findViewById(R.id.iv_menu);
        msgIv = findViewById(R.id.img_msg);
        msgDot = findViewById(R.id.msg_dot);
        menuImg.setOnClickListener(v -> PageNavigator.skip2AllCategoryList(catId));
        findViewById(R.id.msg_layout).setOnClickListener(v -> {
            // The login check runs at tap time, so logging in or out needs no rebinding.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login();
            } else {
                PageNavigator.skip2MessageListUI();
            }
        });
    }

    /**
     * Replaces any earlier listener, since SearchView holds only one.
     */
    public void setListener(SearchView.OnQueryTextListener queryTextListener) {
        searchView.setOnQueryTextListener(queryTextListener);
    }

    /**
     * Shows the message dot for the unread count; catId is the category the menu opens.
     */
    public void setData(int unreadMsgCount, String catId) {
        this.catId = catId;
        // Any count above zero shows the dot; zero or a negative count hides it.
        msgDot.setHasMessage(unreadMsgCount > 0);
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public RelativeLayout getTopTitleLayout() {
        return topTitleLayout;
    }

    public ImageView getMenuImg() {
        return menuImg;
    }

    public ImageView getMsgIv() {
        return msgIv;
    }
}
