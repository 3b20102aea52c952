/*
 * Shows a seller's profile header with two tabs, ads and posts, and lets the user follow the
 * seller. initView attaches a SellerPresenter, subscribes to RxBus, builds the pager, then asks
 * for follow counts and, when needed, follow status. Header fields and tab titles are filled only
 * from RxBus events: SellerAdPresenter posts SELLER_INFO and SELLER_INFO_AD_NUM on its first page,
 * and getUserInfo posts SELLER_USER_INFO. Follow results return through followCallback and
 * followStatusCallback, which keep is_followed and the binding's n view in step. A follow tap by a
 * logged-out user opens login, and the follow is sent once login succeeds.
 */
package com.evmerex.home.ui.seller;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.seller.SellerData;
import com.evmerex.base.entity.tribe.FollowNumResp;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivitySellerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringUtils;
import unnamed.TaggedValue;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

@Route(path = "/home/SellerDetail")
public class SellerUI extends BaseUI implements View.OnClickListener, SellerCallbacks.Callback {
    /**
     * Seller being shown; compared with the logged-in user's id to decide whether follow controls
     * appear.
     */
    @Autowired(name = "user_id")
    long user_id;
    /**
     * Follow state; starts from the launch extra and is then replaced by each follow or status
     * callback. Follow clicks act only while it is false.
     */
    @Autowired(name = "is_follow")
    boolean is_followed;
    private SellerPagerAdapter adapter;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();
    private HomeActivitySellerBinding mBinding;
    private SellerPresenter sellerP;
    /**
     * Last SELLER_INFO payload; null until that event arrives, and onClick checks it before
     * opening the credit page.
     */
    SellerData sellerData;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_seller);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        new RequestParams().setPlaceId(UserInfo.getInstance().getUser() == null ? 1 : UserInfo.getInstance()
                .getUser().getCollege());
        // The presenter is attached before any request so that its callbacks find a view.
        sellerP = new SellerPresenter();
        sellerP.attachView(this);
        // Subscribing before getUserInfo below ensures the SELLER_USER_INFO event posted from its
        // reply has a receiver.
        registeEvent();
        configUI();
        sellerP.getUserInfo(user_id);
        // Three cases: on one's own page n is hidden; a true launch extra shows the followed state
        // at once; otherwise n stays hidden until getFollowStatus answers and followStatusCallback
        // shows it.
        if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == user_id) {
            mBinding.n.setVisibility(View.GONE);
        } else if (is_followed) {
            mBinding.n.setVisibility(View.VISIBLE);
            mBinding.n.setSelected(is_followed);
            mBinding.n.setText(is_followed ? getResources().getString(R.string.home_followed) : getResources().getString(R
                    .string.home_follow));
            mBinding.n.setOnClickListener(this);
        } else {
            sellerP.getFollowStatus(user_id);
            mBinding.n.setVisibility(View.GONE);
            mBinding.n.setOnClickListener(this);
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The result is forwarded only to the tab currently showing.
            int position = mBinding.y.getCurrentItem();
            BaseFT fragment = adapter.getItem(position);
            fragment.onActivityResult(requestCode, resultCode, data);
            // 101 is the request code isLogin uses to open login, so a successful login sends the
            // follow again; isLogin is checked once more in case no user is logged in yet.
            if (requestCode == 101 && !is_followed && isLogin()) {
                sellerP.follow(user_id, -1, false);
            }

        }
    }

    private void registeEvent() {
        // The tag picks the branch and fixes the value's type, which each branch casts without
        // checking.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue value) {
                if ("SELLER_INFO".equals(value.tag)) {
                    sellerData = (SellerData) value.value;
                    // A null payload leaves the header unchanged and skips wiring e's click.
                    if (sellerData == null) {
                        return;
                    }
                    if (sellerData.user != null) {
                        GlideImageLoader.loadImageInUser(sellerData.user.getAvatar(), mBinding.i);
                        // The company name is used when non-empty, otherwise the first name.
                        mBinding.u.setText(TextUtils.isEmpty(sellerData.user.getCompany_name()) ? sellerData.user.getFirst_name() :
                                           sellerData.user.getCompany_name());
                        if (!StringUtils.isEmpty(sellerData.user.getCompany_about())) {
                            mBinding.m.setText(sellerData.user.getCompany_about());
                        }
                        String datetimeFormat = sellerData.user.getCreated_at();
                        // Values longer than 12 characters are cut to their first 10; for example,
                        // a 19-character timestamp keeps 10 characters, while a 12-character one
                        // is shown whole.
                        String new_datetimeFormat = (!StringUtils.isEmpty(datetimeFormat) && datetimeFormat.length() > 12) ?
                                                    datetimeFormat.substring(0, 10) : datetimeFormat;
                        mBinding.v.setText(new_datetimeFormat);

                        String address = CommonUtils.getAddress(sellerData.user.getCity_name(), sellerData.user.getState_name());
                        if (!StringUtils.isEmpty(sellerData.user.getAddress())) {
                            // A street address, when present, goes in front: street + ", " + the
                            // city and state text from CommonUtils.
                            address = sellerData.user.getAddress() + ", " + address;
                        }
                        mBinding.t.setText(address);
                        // b and c are shown only when the count is positive.
                        if (sellerData.user.getHas_vip_product() > 0) {
                            visible(mBinding.b, mBinding.c);
                        } else {
                            gone(mBinding.b, mBinding.c);
                        }
                    }
                    if (sellerData.user_credit != null) {
                        mBinding.l.setVisibility(View.VISIBLE);
                        mBinding.s.setVisibility(View.VISIBLE);
                        mBinding.h.setVisibility(View.VISIBLE);
                        if (sellerData.user_credit.credit_level != null) {
                            // credit_level must be a decimal integer string, or parseInt throws.
                            mBinding.l.initData(Integer.parseInt(sellerData.user_credit.credit_level));
                        }
                        // Without a level, the rate is formatted as 0%.
                        String creditStr = sellerData.user_credit.credit_level != null ? String.format(getResources().getString(R
                                .string.mine_credit_rate), sellerData.user_credit.defeat_rate + "%") : String.format(getResources()
                                .getString(R.string.mine_credit_rate), 0 + "%");
                        SpannableString spannableString = new SpannableString(creditStr);
                        // Three colour spans: characters 0 to 7 in color_recruit_detail_des, 7
                        // through the first '%' in color_1ccf9e, and the rest in
                        // color_recruit_detail_des again. For example, if '%' sits at index 9,
                        // characters 7 to 9 take the second colour.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_recruit_detail_des)), 0, 7,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1ccf9e)), 7, creditStr
                                .indexOf("%") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_recruit_detail_des)),
                                creditStr
                                        .indexOf("%") + 1, creditStr
                                        .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mBinding.s.setText(spannableString);
                    } else {
                        mBinding.l.setVisibility(View.GONE);
                        mBinding.s.setVisibility(View.GONE);
                        mBinding.h.setVisibility(View.GONE);
                    }
                    // The click is wired only after a non-null payload arrives, so taps made
                    // before the data loads do nothing.
                    mBinding.e.setOnClickListener(SellerUI.this);
                } else if ("SELLER_USER_INFO".equals(value.tag)) {
                    // The presenter posts this only with non-null data, so no null check is made
                    // here.
                    FollowNumResp followNumResp = (FollowNumResp) value.value;
                    mBinding.q.setText("" + followNumResp.getFollowing_num());
                    mBinding.o.setText("" + followNumResp.getFollowers_num());
                    // Tab 1 is posts and tab 0 is ads, matching the order in which configUI adds
                    // fragments.
                    XTabLayout.Tab tab = mBinding.k.getTabAt(1);
                    if (tab != null) {
                        tab.setText(getResources().getString(R.string.home_posts, followNumResp.getPosts_num()));
                    }
                } else if ("SELLER_INFO_AD_NUM".equals(value.tag)) {
                    // The posted total must box to Long, or this cast throws.
                    Long ads_num = (Long) value.value;
                    XTabLayout.Tab tab = mBinding.k.getTabAt(0);
                    if (tab != null) {
                        tab.setText(getResources().getString(R.string.home_ads, ads_num));
                    }
                }
            }
        });
    }

    private void configUI() {
        setTop(R.id.v_top);
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.home_merchants_center));
        }
        View ll_back = findViewById(R.id.ll_back);
        if (ll_back != null) {
            setOnClickListener(ll_back, this);
        }
        View v_toolbar_line = findViewById(R.id.v_toolbar_line);
        gone(v_toolbar_line);
        adapter = new SellerPagerAdapter(getSupportFragmentManager());
        // The order of the fragments fixes the tab indexes the event handler retitles: 0 for ads,
        // 1 for posts.
        fragmentList.add(SellerAdChildFT.newInstance(user_id));
        fragmentList.add(SellerPostChildFT.newInstance(user_id));

        // Titles show a count of 0 until the count events arrive.
        titleList.add(getResources().getString(R.string.home_ads, 0));
        titleList.add(getResources().getString(R.string.home_posts, 0));

        // A limit equal to the page count keeps both fragments alive while swiping.
        mBinding.y.setOffscreenPageLimit(fragmentList.size());
        adapter.setArguments(fragmentList, titleList);
        mBinding.y.setAdapter(adapter);
        mBinding.k.setxTabDisplayNum(2);
        mBinding.k.setTabGravity(1);
        mBinding.k.setupWithViewPager(mBinding.y);
        mBinding.y.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_back) {
            finish();
        } else if (i == R.id.cl_user) {
            if (sellerData != null && sellerData.user_credit != null && sellerData.user != null) {
                // Both user_credit and user are checked before sellerData.user is dereferenced.
                PageNavigator.skip2CreditCenter(sellerData.user.getId());
                // The click event is logged only when the credit page actually opens.
                Map<String, Object> event = new HashMap();
                event.put("scene", "credit_enter_c");
                EventAnalytics.setOlistEventAnalytic(event, "generic_click");
            }
        } else if (i == R.id.tv_follow) {
            // Only following is possible here: once followed, the tap does nothing, and a
            // logged-out user is sent to login first.
            if (!is_followed && isLogin()) {
                sellerP.follow(user_id, -1, false);
            }
        }
    }

    @Override
    public void followCallback(int position, boolean followed) {
        // This is called before the request is sent, so it shows the requested state, not a
        // confirmed one.
        is_followed = followed;
        mBinding.n.setSelected(is_followed);
        mBinding.n.setText(is_followed ? getResources().getString(R.string.home_followed) : getResources().getString(R.string.home_follow));
    }

    @Override
    public void followStatusCallback(boolean followd) {
        is_followed = followd;
        // Unlike followCallback, this also makes n visible, since n stays hidden until the status
        // is known.
        mBinding.n.setVisibility(View.VISIBLE);
        mBinding.n.setSelected(is_followed);
        mBinding.n.setText(is_followed ? getResources().getString(R.string.home_followed) : getResources().getString(R.string.home_follow));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the page view on every resume, including returns from login.
        setOlistEvent(TrackingConstants.sellerHomepage, "", "", "");
    }

    /**
     * When no user is logged in, opens login with request code 101 and returns false;
     * onActivityResult handles that code.
     */
    private boolean isLogin() {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(getActivity(), 101);
            return false;
        }
        return true;
    }


}
