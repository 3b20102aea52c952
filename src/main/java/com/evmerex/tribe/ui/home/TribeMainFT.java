/*
 * Tribe screen fragment with two tabs of TribeHomeChildFT pages in a ViewPager: in topic mode
 * Trending and Latest for the given category under a topic header, otherwise Following (category
 * 4) and Trending (category 7). initView subscribes to the TRIBE_TOPIC_INFO event that
 * TribeListPresenter posts after each load, then builds the tabs. Posting and the following
 * placeholder need a logged-in user, and the login result returns through onActivityResult by
 * request code. Page changes, onResume, onPause and onHiddenChanged send tracking events and set
 * BaseUI.previousPage from currentIndex.
 */
package com.evmerex.tribe.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeFragmentMainBinding;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.TrackingConstants;

@Route(path = "/tribe/Tab")
public class TribeMainFT extends BaseFT implements View.OnClickListener {

    private static String TAG = "TribeMainFT";

    private TribeFragmentMainBinding mBinding;
    private TextView tvPost;

    private TribePagerAdapter adapter;

    /**
     * Index of the selected tab, where 0 is Following in home mode; tracking code uses it to pick
     * scene and page names.
     */
    private int currentIndex = 0;

    /**
     * Parallel lists matched by index, handed to the adapter by reference in configUI.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();

    private boolean is_topic_page;
    private int category_id;
    private String topic_title;
    private String topic_name;
    /**
     * Read only from the arguments in onCreate; newInstance does not put it, so it is false unless
     * the arguments come from elsewhere.
     */
    private boolean is_home_tab;

    private String scene = "";
    private String pt = "";

    /**
     * Becomes true on the first non-hidden resume outside topic mode; that first resume logs no
     * list event, later ones do.
     */
    private boolean isJumpFristResume;

    /**
     * The values travel in the arguments so onCreate can read them back, including after the
     * fragment is recreated.
     */
    public static TribeMainFT newInstance(boolean is_topic_page, int category_id, String topic_title, String topic_name) {
        TribeMainFT ft = new TribeMainFT();
        DebugLog.i(TAG, " is_topic_page = " + is_topic_page + " category_id = " + category_id + " topic_title = " + topic_title + " topic_name = " + topic_name);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_topic_page", is_topic_page);
        bundle.putInt("category_id", category_id);
        bundle.putString("topic_title", topic_title);
        bundle.putString("topic_name", topic_name);
        ft.setArguments(bundle);
        return ft;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            is_topic_page = args.getBoolean("is_topic_page");
            category_id = args.getInt("category_id");
            topic_title = args.getString("topic_title");
            topic_name = args.getString("topic_name");
            is_home_tab = args.getBoolean("is_home_tab");
        }
        DebugLog.i(TAG, " is_topic_page = " + is_topic_page + " category_id = " + category_id + " topic_title = " + topic_title
                + " topic_name = " + topic_name);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View setContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.tribe_fragment_main, null);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        new RequestParams().setPlaceId(UserInfo.getInstance().getUser() == null ? 1 : UserInfo.getInstance().getUser().getCollege());
        // Subscribing here lets the "--" placeholders that configUI puts in the topic header be
        // replaced by counts from list responses.
        registeEvent();
        configUI();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 204 and 202 are the ones isLogin passes for the post button and the following
        // placeholder, so after a successful login the interrupted action continues; any other
        // code goes to the fragment of the current page.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 204) {
                ARouter.getInstance()
                        .build("/tribe/TribePost")
                        .withInt("category_id", category_id)
                        .withString("topic_title", topic_title)
                        .navigation();
                return;
            } else if (requestCode == 202) {
                selectFollowingTab();
                return;
            }
            int pos = mBinding.viewPager.getCurrentItem();
            adapter.getItem(pos).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void registeEvent() {
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                // The payload is the TribeListResp of the latest load; discussion and visit totals
                // are shown through formatKiloNum.
                if ("TRIBE_TOPIC_INFO".equals(taggedValue.tag)) {
                    TribeListResp b = (TribeListResp) taggedValue.value;
                    mBinding.titleText.setText(CommonUtils.formatKiloNum(b.getAll_discussion()));
                    mBinding.subtitleText.setText(CommonUtils.formatKiloNum(b.getAll_visit()));
                    TopicDetail detail = b.getTopic_detail();
                    // An empty description leaves the counter text as it was.
                    if (!TextUtils.isEmpty(detail.getDescription())) {
                        mBinding.counterText.setText(detail.getDescription());
                    }

                }
            }
        });

    }

    private void configUI() {

        setTop(mBinding.getRoot().findViewById(R.id.v_top));

        TextView title = mBinding.getRoot().findViewById(R.id.tv_toolbar_title);
        if (title != null) {
            title.setText(is_topic_page ? topic_title : getResources().getString(R.string.tribe_tribe));
        }

        TextView back = mBinding.getRoot().findViewById(R.id.tv_back_title);
        if (back != null) {
            back.setText(getResources().getString(R.string.tribe_Olist));
            // As a home tab the back row is hidden; otherwise clicking it finishes the hosting
            // activity.
            back.setVisibility(is_home_tab ? View.GONE : View.VISIBLE);
        }

        View view = mBinding.getRoot().findViewById(R.id.ll_back);
        if (view != null) {
            setOnClickListener(view, this);
            view.setVisibility(is_home_tab ? View.GONE : View.VISIBLE);
        }

        tvPost = mBinding.getRoot().findViewById(R.id.tv_post);
        if (tvPost != null) {
            tvPost.setEnabled(true);
            setOnClickListener(tvPost, this);
            tvPost.setVisibility(View.VISIBLE);
        }

        // The topic header shows only in topic mode and the divider only outside it; the divider
        // also gets this fragment as click listener.
        mBinding.constraintLayout.setVisibility(is_topic_page ? View.VISIBLE : View.GONE);

        mBinding.divider.setVisibility(is_topic_page ? View.GONE : View.VISIBLE);
        setOnClickListener(mBinding.divider, this);
        // Pages are added through the activity's fragment manager, not this fragment's child
        // manager.
        adapter = new TribePagerAdapter(activity.getSupportFragmentManager());
        if (is_topic_page) {
            // Topic mode: both tabs load the given category, the first sorted by score, the second
            // by newest.
            fragmentList.add(TribeHomeChildFT.newInstance(category_id, "score", is_topic_page, topic_name));
            fragmentList.add(TribeHomeChildFT.newInstance(category_id, "new", is_topic_page, topic_name));
            titleList.add(getString(R.string.tribe_trending));
            titleList.add(getString(R.string.tribe_latest));
            mBinding.titleText.setText("--");
            mBinding.subtitleText.setText("--");
        } else {
            // Home mode: Following loads category 4 by newest and Trending loads category 7 by
            // score; topic_name is still passed through.
            fragmentList.add(TribeHomeChildFT.newInstance(4, "new", is_topic_page, topic_name));
            fragmentList.add(TribeHomeChildFT.newInstance(7, "score", is_topic_page, topic_name));
            titleList.add(getString(R.string.tribe_following));
            titleList.add(getString(R.string.tribe_trending));
        }
        // The limit equals the page count, 2, so neither page is torn down while the other is
        // shown.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Page changes only matter in home mode; the post button is hidden on Following
                // (position 0) and shown on Trending.
                if (!is_topic_page) {
                    if (tvPost != null) {
                        tvPost.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    }
                    scene = currentIndex == 0 ? TrackingConstants.otribeFollowing : TrackingConstants.otribeTrending;
                    pt = currentIndex == 0 ? TrackingConstants.otribeFollowingPage : TrackingConstants.otribeTrendingPage;
                    setOlistEvent(pt, scene);

                    // previousPage takes the form "<scene>_0_0_0", e.g. scene "S" gives "S_0_0_0".
                    BaseUI.previousPage = String.format("%s_%d_%d_%d", scene, 0, 0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setArguments(fragmentList, titleList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setxTabDisplayNum(2);
        mBinding.tabLayout.setTabGravity(1);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Both modes open on Trending, which is index 1 at home and index 0 for a topic;
        // currentIndex is set directly so onResume's tracking matches the starting tab.
        if (is_topic_page) {
            mBinding.viewPager.setCurrentItem(0);
            currentIndex = 0;
        } else {
            mBinding.viewPager.setCurrentItem(1);
            currentIndex = 1;
        }
    }

    /**
     * Post and following-placeholder clicks first check login; without a user the action resumes
     * from onActivityResult once login succeeds.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            activity.finish();
        } else if (id == R.id.tv_post) {
            if (isLogin(204)) {
                ARouter.getInstance()
                        .build("/tribe/TribePost")
                        .withInt("category_id", category_id)
                        .withString("topic_title", topic_title)
                        .navigation();
            }
        } else if (id == R.id.v_following_placeholder) {
            if (isLogin(202)) {
                selectFollowingTab();
            }
        }
    }

    /**
     * When no user is stored this opens the login page with the given request code and returns
     * false, and the caller stops until onActivityResult.
     */
    private boolean isLogin(int requestCode) {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(getActivity(), requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tab 0 is Following in home mode but Trending in topic mode.
     */
    private void selectFollowingTab() {
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a home-tab instance logs an event when shown again, with the scene picked from
        // currentIndex.
        if (is_home_tab && !hidden) {
            scene = currentIndex == 0 ? TrackingConstants.otribeFollowing : TrackingConstants.otribeTrending;
            setOlistEvent(scene, currentIndex == 0 ? TrackingConstants.otribeFollowing : TrackingConstants.otribeTrending);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment logs nothing on resume; onHiddenChanged covers the moment it is shown.
        if (isHidden()) {
            return;
        }

        // Scene and page names are picked even in topic mode, because previousPage below is always
        // built from scene.
        scene = currentIndex == 0 ? TrackingConstants.otribeFollowing : TrackingConstants.otribeTrending;
        pt = currentIndex == 0 ? TrackingConstants.otribeFollowingPage : TrackingConstants.otribeTrendingPage;
        if (is_topic_page) {
            setOlistEvent(TrackingConstants.otribeTopic, TrackingConstants.otribeTopicList, CommonUtils.getPageParam(TrackingConstants.topicName, topic_name));
        } else if (isJumpFristResume) {
            setOlistEvent(pt, scene);
        } else {
            isJumpFristResume = true;
        }

        BaseUI.previousPage = String.format("%s_%d_%d_%d", scene, 0, 0, 0);
    }

    @Override
    public void onPause() {
        // When hidden, the page path is cleared; otherwise the selected child gets onPauseShow,
        // but only if the tab position lies inside the adapter's range.
        if (isHidden()) {
            mPagePath = "";
        } else {
            if (mBinding.tabLayout.getSelectedTabPosition() >= 0 &&
                    mBinding.tabLayout.getSelectedTabPosition() < adapter.getCount() &&
                    adapter.getItem(mBinding.tabLayout.getSelectedTabPosition()) instanceof TribeHomeChildFT) {
                ((TribeHomeChildFT) adapter.getItem(mBinding.tabLayout.getSelectedTabPosition())).onPauseShow();
            }
        }
        super.onPause();

        // This runs after super.onPause, so in topic mode previousPage ends as "<topic
        // list>_<category_id>_0_0", e.g. category 9 gives "…_9_0_0", replacing what onResume set.
        if (is_topic_page) {
            BaseUI.previousPage = String.format("%s_%d_%d_%d", TrackingConstants.otribeTopicList, category_id, 0, 0);
        }
    }
}
