/*
 * Post-success screen opened through the "/home/PostSuccess" route. It reads the item, category,
 * email, title and alias extras and shows a confirmation text, which embeds the email when
 * is_active is true. It offers four actions: post again, view own posts, share, and a sell-fast
 * VIP page. A PostSuccessPresenter is created and attached in initData and detached in onDestroy.
 * The ad-detail and category callbacks close the progress dialog opened before those requests. The
 * sell-fast entry is hidden for categories "10" and "14"; otherwise the VIP premium totals decide
 * whether it shows.
 */
package com.evmerex.home.ui.post_new.success;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.entity.vip.VipTotalSingleMess;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostSuccessBinding;

import java.util.List;

import unnamed.ToastUtils;
import unnamed.EventAnalytics;

@Route(path = "/home/PostSuccess")
public class PostSuccessUI extends BaseUI implements View.OnClickListener, PostSuccessContract.PostSuccessView {

    private HomeActivityPostSuccessBinding mBinding;

    private PostSuccessPresenter successP;

    /**
     * ARouter fills these fields from the route extras named in each annotation; the extra
     * "is_active" lands in isTourist and "subcate_name" in subCat_alias.
     */
    @Autowired(name = "item_id")
    long item_id;
    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "email")
    String email;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "subcate_name")
    String subCat_alias;
    @Autowired(name = "is_active")
    boolean isTourist;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_success);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(false, R.string.home_post_result);
        setOnClickListener((ImageView) findViewById(com.evmerex.base.R.id.right_icon), this);
        setOnClickListener(mBinding.postNew, this);
        setOnClickListener(mBinding.viewPost, this);
        setOnClickListener(mBinding.sellFastLayout, this);
        if (isTourist) {
            StringBuilder sb = new StringBuilder();

            String postContent1 = getString(R.string.home_post_published);
            String postContent2 = getString(R.string.home_post_published_check);
            sb.append(postContent1);
            sb.append(" ");
            sb.append(email);
            sb.append(" ");
            sb.append(postContent2);

            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3970ef)),
                    postContent1.length() + 1, (postContent1 + email).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.text.setText(spannableString);
        } else {
            mBinding.text.setText(R.string.home_post_content);
        }
    }

    @Override
    protected void initData() {
        successP = new PostSuccessPresenter();
        successP.attachView(this);

        setOlistEvent("post_success", "", "", "");

        // For these two categories the premium query is skipped entirely; for any other value the
        // sell-fast layout stays as inflated until showVipPremiumRemaining decides.
        if (CommonUtils.equals(cat_id, "10") || CommonUtils.equals(cat_id, "14")) {
            gone(mBinding.sellFastLayout);
        } else {
            successP.getVipPremiumRemaining();
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (successP != null) {
            successP.detachView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.post_new) { //发布新的广告
            postNewOne();
        } else if (id == R.id.view_post) { //我的发布
            // Category "10" opens the positions list, every other category opens the ads list, and
            // the screen closes either way.
            if ("10".equals(cat_id)) {
                PageNavigator.skip2MyPosition();
            } else {
                PageNavigator.skip2MyAdsList();
            }
            finish();
        } else if (id == com.evmerex.base.R.id.right_icon) { //分享
            // For category "17" the title is fetched from the ad detail before sharing, and
            // showDetail then shares it. Other categories share at once with the title passed in
            // the route.
            if ("17".equals(cat_id)) {
                showDialog();
                successP.getAdDetail(item_id + "");
            } else {
                share();
            }
        } else if (id == R.id.sell_fast_layout) {
            // cat_id is converted to an integer for %d. For example, cat_id "5" and item_id 42
            // give baseUrl + "vip/retail?cat_id=5&item_id=42".
            PageNavigator.skipBannerPage(getContext(),
                    String.format(ApiUrls.baseUrl + "vip/retail?cat_id=%d&item_id=%d",
                            CommonUtils.getInteger(cat_id), item_id));
        }
    }

    /**
     * The link is baseUrl + alias + "/" + cleaned title + "-" + item_id + ".html". With alias
     * "phones", cleaned title "red-bike" and item 42, it ends in "phones/red-bike-42.html".
     */
    private void share() {
        String title = CommonUtils.replaceChars(this.title);
        String url = String.format("Wow,love this! Check it out: %s%s/%s-%d.html", ApiUrls.baseUrl, subCat_alias, title, item_id);
        ShareUtils.shareContentAppUsedSystem(this, url);
    }

    @Override
    public void showDetail(AdDetailData data) {
        dismissDialog();
        // A failed detail lookup closes the dialog and shares nothing.
        if (data == null) {
            return;
        }
        // The fetched title replaces the routed one, so share() reads it from the field.
        title = data.getInfo().getTitle();
        share();
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> data) {
        dismissDialog();
        // Categories are forwarded even when null, so the post pop page must handle a missing
        // list.
        PageNavigator.skip2PostPop(this, data, true);
    }

    private void postNewOne() {
        // Without a connection, the analytics event and the request are both skipped.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("renew", null, null, null);
        showDialog();
        successP.getPublishCategory(mParams);
    }

    @Override
    public void showVipPremiumRemaining(VipTotalMess data) {
        // the last entry with remaining premium decides whether this category is already covered
        boolean isCovered = false;
        int catId = CommonUtils.getInteger(cat_id);

        // Only entries with premium remaining count, and each one overwrites the flag. For catId
        // 17 with entries [vip_category 1, vip_category 2], the first sets true and the second
        // sets false, so the layout is shown.
        for (VipTotalSingleMess mess : data.getMess()) {
            if (mess.getPremium_remaining() <= 0) {
                continue;
            }
            if (mess.getVip_category() == 1) {
                isCovered = catId == 17 || catId == 16;
            } else if (mess.getVip_category() == 2) {
                isCovered = catId == 18 || catId == 19;
            } else {
                isCovered = !(catId == 17 || catId == 18 || catId == 19);
            }
        }
        if (isCovered) {
            gone(mBinding.sellFastLayout);
        } else {
            visible(mBinding.sellFastLayout);
        }
    }
}
