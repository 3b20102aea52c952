/*
 * Hosts the school forum screen: a header for the user's college, and a pager with two child post
 * lists whose tabs use custom title views. When the user has a college, it asks the presenter for
 * forum posts and fills up to three header rows from the result. Taps on those rows open the
 * matching post. The same college check runs again when a login-update event arrives on RxBus. Tab
 * selection and pager position are kept in step by two listeners. The selected tab is styled
 * larger and bold, and each selection requests an unread-notification check.
 */
package com.evmerex.school.ui.schoolforum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.evmerex.base.BaseFT;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.school.R;
import com.evmerex.school.UnreadNotificationChecker;
import com.evmerex.school.databinding.SchoolForumActivityBinding;
import com.evmerex.school.ui.goods.adapter.SchoolFtPagerAdapter;
import com.evmerex.school.ui.schoolforum.fragment.SchoolForumChildFT;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

@Route(path = "/school/SchoolForum")
public class SchoolForumFT extends BaseFT implements View.OnClickListener, SchoolForumContract.SchoolForumView {
    private View view;
    private SchoolForumActivityBinding mBinding;
    private SchoolForumPresenter schoolForumP;
    private SchoolFtPagerAdapter adapter;
    /**
     * Starts empty and is replaced only by a non-null list in showForumTitle. onClick uses it to
     * turn header taps into post indexes.
     */
    private List<SchoolAdDetailBean.UCommunityDetail> communityDetailList = new ArrayList<>();

    @Override
    protected View setContentView() {
        // Inflated without a parent; BaseFT receives the returned view as the fragment's content.
        view = LayoutInflater.from(activity).inflate(R.layout.school_forum_activity, null);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        initToolBar(false, R.string.school_forum_title);
        setTop(view.findViewById(R.id.v_top));
        schoolForumP = new SchoolForumPresenter();
        // The view is attached before any request, so the presenter callback can reach
        // showForumTitle.
        schoolForumP.attachView(this);
        registeEvent();
        // Only a logged-in user with a positive college id sees the college header and causes a
        // forum request, with that id as the place id.
        if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getCollege() > 0) {
            mBinding.collegeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getCollege_name())) {
                mBinding.tvContentTitle.setText("Faculty of " + UserInfo.getInstance().getUser().getCollege_name());
            }
            RequestParams params = new RequestParams();
            params.setPlaceId(UserInfo.getInstance().getUser() == null ? 1 : UserInfo.getInstance().getUser().getCollege());
            schoolForumP.getForumTitle(params);

        } else {
            mBinding.collegeLayout.setVisibility(View.GONE);
        }
        view.findViewById(R.id.view_go).setOnClickListener(view -> {
            ARouter.getInstance().build("/school/Topic").navigation();
        });
        adapter = new SchoolFtPagerAdapter(getChildFragmentManager());
        adapter.add(SchoolForumChildFT.newInstance(0, getString(R.string.school_hot)));
        adapter.add(SchoolForumChildFT.newInstance(1, getString(R.string.school_new)));
        mBinding.vpList.setAdapter(adapter);
        // Creates one tab per adapter page, taking titles from the adapter. The custom views below
        // replace the default tab content.
        mBinding.tabForum.setupWithViewPager(mBinding.vpList);
        mBinding.tabForum.setTabMode(TabLayout.MODE_FIXED);
        ViewHelper.setTabWidth(mBinding.tabForum, 18, 17, 1);
        int tabCount = mBinding.tabForum.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tabForum.getTabAt(i);
            // A missing tab or custom view returns from initView and skips all of the setup after
            // it.
            if (tab == null) return;
            tab.setCustomView(R.layout.school_forum_tab_item);
            View tabItemView = tab.getCustomView();
            if (tabItemView == null) return;
            TextView tvTitle = tabItemView.findViewById(R.id.tab_title);
            tvTitle.setText(adapter.getPageTitle(i));
        }
        mBinding.tabForum.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab, true);
                // The custom view was set in the loop above, so it is present for these tabs.
                // Selecting a tab hides its red dot.
                tab.getCustomView().findViewById(R.id.tab_red_dot).setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pager swipes move the tab indicator, and the listener below makes tab taps move the
        // pager; each keeps the other in step.
        mBinding.vpList.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabForum));
        mBinding.tabForum.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpList.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        SpannableString spannableString = SpannableString.valueOf(getString(R.string.school_hot_with_brackets));
        // Colors characters 1 through 3 of the string, because the end index 4 is exclusive. The
        // string must be at least four characters long.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFA0101), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view.findViewById(R.id.tv_hot)).setText(spannableString);

        SpannableString spannableString1 = SpannableString.valueOf(getString(R.string.school_new_with_brackets));
        spannableString1.setSpan(new ForegroundColorSpan(0xFF72CE46), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) view.findViewById(R.id.tv_new_1)).setText(spannableString1);
        ((TextView) view.findViewById(R.id.tv_new_2)).setText(spannableString1);
        TabLayout.Tab tabAt = mBinding.tabForum.getTabAt(0);
        if (tabAt == null) return;
        // The styling listener was added after setupWithViewPager built the tabs, so the first tab
        // gets its selected look here by hand.
        selectTab(tabAt, true);
        mBinding.vpList.setCurrentItem(0);
        schoolForumP.getUnreadNotificationNum();
    }

    private void registeEvent() {
        // Subscribes with this fragment as the RxBus owner. On a login update it repeats the
        // college check from initView, so the header follows a new or departed user.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue obj) {
                if ("LOGIN_UPDATE_MSG".equals(obj.tag)) {
                    if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getCollege() > 0) {
                        mBinding.collegeLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getCollege_name())) {
                            mBinding.tvContentTitle.setText("Faculty of " + UserInfo.getInstance().getUser().getCollege_name());
                        }

                        RequestParams params = new RequestParams();
                        params.setPlaceId(UserInfo.getInstance().getUser() == null ? 1 : UserInfo.getInstance().getUser().getCollege());
                        schoolForumP.getForumTitle(params);

                    } else {
                        // Hides the header but keeps the text and listeners from the last forum
                        // result.
                        mBinding.collegeLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && communityDetailList == null) {
            RequestParams params = new RequestParams();
            params.setPlaceId(UserInfo.getInstance().getUser() == null ? 1 : UserInfo.getInstance().getUser().getCollege());
            schoolForumP.getForumTitle(params);
        }
    }

    private void selectTab(TabLayout.Tab tab, boolean sel) {
        View tabView = tab.getCustomView();
        if (tabView == null) return;
        if (sel) {
            // Runs for every selection, including the manual one at the end of initView.
            UnreadNotificationChecker.requestUnreadNoti();
        }
        TextView tvTitle = tabView.findViewById(R.id.tab_title);
        if (tvTitle != null) {
            // Selected tabs use 17dip bold dark text, and unselected tabs use 13dip normal lighter
            // text.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sel ? 17 : 13);
            tvTitle.setTextColor(ContextCompat.getColor(getActivity(), sel ? R.color.color_333333 : R.color.color_666666));
            tvTitle.setTypeface(Typeface.defaultFromStyle(sel ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for request code 115 is passed on, and only to the page
            // that is showing.
            if (requestCode == 115) {
                int currentItem = mBinding.vpList.getCurrentItem();
                adapter.getItem(currentItem).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void unbindBinding() {
        // Null checks cover the case where setContentView or initView has not run.
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (schoolForumP != null) {
            schoolForumP.detachView();
        }
    }

    @Override
    public void showForumTitle(List<SchoolAdDetailBean.UCommunityDetail> communityDetailList) {
        // A null result keeps the previous list. Any non-null list, even an empty one, replaces
        // it.
        if (communityDetailList == null) return;
        TextView textViewHotTitle = view.findViewById(R.id.tv_hot_detail);
        this.communityDetailList = communityDetailList;
        // Fills header rows in order: item 0 goes to the hot row, 1 to the first new row, and 2 to
        // the second. Filling stops at the first missing item, so a list of two leaves the second
        // new row untouched and without listeners.
        if (communityDetailList.size() < 1) return;
        // Each row shows the title, falls back to the content, and then to a fixed images label
        // when both are empty.
        if (!TextUtils.isEmpty(communityDetailList.get(0).title)) {
            textViewHotTitle.setText(communityDetailList.get(0).title);
        } else {
            if (!TextUtils.isEmpty(communityDetailList.get(0).content)) {
                textViewHotTitle.setText(communityDetailList.get(0).content);
            } else {
                textViewHotTitle.setText(R.string.school_images);
            }
        }
        textViewHotTitle.setOnClickListener(this);
        this.view.findViewById(R.id.tv_hot).setOnClickListener(this);

        if (communityDetailList.size() < 2) return;
        if (!TextUtils.isEmpty(communityDetailList.get(1).title)) {
            ((TextView) this.view.findViewById(R.id.tv_new_1_detail)).setText(communityDetailList.get(1).title);
        } else {
            if (!TextUtils.isEmpty(communityDetailList.get(1).content)) {
                ((TextView) this.view.findViewById(R.id.tv_new_1_detail)).setText(communityDetailList.get(1).content);
            } else {
                ((TextView) this.view.findViewById(R.id.tv_new_1_detail)).setText(R.string.school_images);
            }
        }
        this.view.findViewById(R.id.tv_new_1_detail).setOnClickListener(this);
        view.findViewById(R.id.tv_new_1).setOnClickListener(this);

        if (communityDetailList.size() < 3) return;
        if (!TextUtils.isEmpty(communityDetailList.get(2).title)) {
            ((TextView) this.view.findViewById(R.id.tv_new_2_detail)).setText(communityDetailList.get(2).title);
        } else {
            if (!TextUtils.isEmpty(communityDetailList.get(2).content)) {
                ((TextView) this.view.findViewById(R.id.tv_new_2_detail)).setText(communityDetailList.get(2).content);
            } else {
                ((TextView) this.view.findViewById(R.id.tv_new_2_detail)).setText(R.string.school_images);
            }
        }
        this.view.findViewById(R.id.tv_new_2_detail).setOnClickListener(this);
        this.view.findViewById(R.id.tv_new_2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row maps to a fixed index, and the size check repeats because the list may have
        // been replaced by a shorter one since the listeners were set.
        if (communityDetailList == null) return;
        int id = v.getId();
        if (id == R.id.tv_new_2_detail || id == R.id.tv_new_2) {
                if (communityDetailList.size() > 2) {
                    // Opens the post by its id and title. The 0 and false arguments are the same
                    // for all three rows.
                    PageNavigator.jump2SchoolAdDetail(getActivity(), communityDetailList.get(2).id, communityDetailList.get(2).title, 0, false);

                }
        } else if (id == R.id.tv_new_1 || id == R.id.tv_new_1_detail) {
                if (communityDetailList.size() > 1) {
                    PageNavigator.jump2SchoolAdDetail(getActivity(), communityDetailList.get(1).id, communityDetailList.get(1).title, 0, false);
                }
        } else if (id == R.id.tv_hot || id == R.id.tv_hot_detail) {
                if (communityDetailList.size() > 0) {
                    PageNavigator.jump2SchoolAdDetail(getActivity(), communityDetailList.get(0).id, communityDetailList.get(0).title, 0, false);
                }
        }
    }

    private boolean isLogin() {
        if (UserInfo.getInstance().getUser() == null) {
            // A user who is not logged in is sent to login with request code 101, and the caller
            // gets false.
            PageNavigator.skip2Login(getActivity(), 101);
            return false;
        }
        return true;
    }
}
