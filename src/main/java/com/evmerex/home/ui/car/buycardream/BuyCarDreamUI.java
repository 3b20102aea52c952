/*
 * Runs a scrolling page with a header that fades in, a horizontal strip of banner images and a
 * contact form. The base list screen gets the presenter from getLoader and the adapter from
 * getAdapter. initData then requests two resource groups, and showResource uses one for the header
 * image and the other for the strip. The submit button sends the entered name, phone and email
 * through the same presenter, and submitSuccess shows a dialog that clears the form.
 */
package com.evmerex.home.ui.car.buycardream;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityBuycarDreamBinding;
import com.evmerex.home.ui.car.loanmoney.LoanMoneyContract;
import com.evmerex.home.ui.car.loanmoney.LoanMoneyPresenter;

import java.util.List;

import unnamed.GlideImageLoader;

@Route(path = "/home/BuyCarDream")
public class BuyCarDreamUI extends BaseListUIWithoutBinding implements View.OnClickListener, LoanMoneyContract.LoanMoneyView {

    private HomeActivityBuycarDreamBinding mBinding;

    // 自己的p
    private LoanMoneyPresenter loanMoneyDetailP;
    private BuyCarDreamAdapter buyCarDreamAdapter;

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // The presenter is kept in a field because initData and submitInfo call it directly; both
        // rely on getLoader having run first.
        loanMoneyDetailP = new LoanMoneyPresenter();
        return loanMoneyDetailP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        buyCarDreamAdapter = new BuyCarDreamAdapter(null);
        return buyCarDreamAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from setContentView through data binding instead of this id.
        return 0;
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_buycar_dream);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.submitInfo.setOnClickListener(this);
        mBinding.backText.setOnClickListener(this);
        mBinding.shareImage.setOnClickListener(this);
        // The header background starts fully transparent; mutate keeps the alpha change from
        // reaching other users of the same drawable.
        mBinding.topFrameLayout.getBackground().mutate().setAlpha(0);
        initImmersionBar(false, 1.0f);
        mBinding.loanScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                showBlack(scrollY);
                // The ratio is scroll distance over 120dp: with dp2px(120) = 360 px, scrollY 180
                // gives 0.5. Past 360 the flag turns true and the ratio exceeds 1.
                initImmersionBar(scrollY > DensityUtils.dp2px(getActivity(), 120f), (float) scrollY / (float) DensityUtils.dp2px(getActivity(), 120f));
            }
        });

        //修改Top的布局高度
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) mBinding.topBgImage.getLayoutParams();
        // Keeps the header image at 290/375 of the screen width, e.g. 1080 px wide gives 1080 *
        // 290 / 375 = 835 px after integer division.
        linearParams.height = ScreenUtils.getScreenWidth(this) * 290 / 375;
        mBinding.topBgImage.setLayoutParams(linearParams);
    }

    @Override
    protected void initData() {
        // Resource groups requested by id; showResource reads back "40" for the header image and
        // "37" for the banner strip.
        String[] type = new String[]{"37", "40"};
        loanMoneyDetailP.getResource(type);
    }

    private void showBlack(int scrollY) {
        // Below the 120dp threshold the header uses white icons and an alpha that grows with the
        // scroll, so with a 360 px threshold scrollY 180 gives 180 * 255 / 360 = 127. At or past
        // it the icons turn black and the header is opaque.
        if (scrollY < DensityUtils.dp2px(this, 120f)) {
            mBinding.backText.setTextColor(Color.WHITE);
            Drawable drawable = getResources().getDrawable(R.drawable.back_white_arrow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.backText.setCompoundDrawables(drawable, null, null, null);
            mBinding.shareImage.setImageResource(R.drawable.share_white_icon);

            int value = scrollY * 255 / DensityUtils.dp2px(getActivity(), 120f);
            mBinding.topFrameLayout.getBackground().mutate().setAlpha(value);
        } else {
            mBinding.backText.setTextColor(Color.BLACK);
            Drawable drawable = getResources().getDrawable(R.drawable.back_black_arrow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.backText.setCompoundDrawables(drawable, null, null, null);
            mBinding.shareImage.setImageResource(R.drawable.share_black_icon);
            mBinding.topFrameLayout.getBackground().mutate().setAlpha(255);
        }
    }

    private void submitInfo() {
        String name = mBinding.contactNameEdit.getText().toString();
        String phone = mBinding.contactPhoneEdit.getText().toString();
        String email = mBinding.contactEmailEdit.getText().toString();
        // Only the three text fields vary; the other arguments are fixed for this page.
        loanMoneyDetailP.submitUserInfo(0, 2, name, phone, email, 2);
    }


    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            //点击返回
            finish();
        } else if (id == R.id.imgShare) {
            //点击分享
            String url = getString(R.string.home_buycar_share_url, ApiUrls.baseUrl);
            String content = getString(R.string.home_buycar_share_content, url);
            ShareUtils.shareContentAppUsedSystem(this, content);
        } else if (id == R.id.submit_info) {
            //点击留下信息
            submitInfo();
        }
    }

    @Override
    public void showLoanInfo(float totalPay, long vehicleTotalFee) {

    }


    /**
     * 显示获取到的banner 跟 评论
     */
    @Override
    public void showResource(BannerData resourceData) {
        // A missing payload or resource map leaves the page without its header image or banners.
        if (resourceData == null || resourceData.resource == null) {
            return;
        }

        List<BannerBean> commentList = null;
        List<BannerBean> bannerList = null;
        if(resourceData.resource.get("40") != null) {
            commentList = resourceData.resource.get("40").resource;
        }
        if (resourceData.resource.get("37") != null) {
            bannerList = resourceData.resource.get("37").resource;
        }
        if (commentList != null && commentList.size() > 0) {
            // Only the first entry of group "40" is used, with its relative URL joined to the
            // payload's base url.
            GlideImageLoader.loadImage(String.format("%s%s", resourceData.url, commentList.get(0).getUrl()), mBinding.topBgImage, false);
        }

        if (bannerList != null && bannerList.size() > 0) {
            for (int i = 0; i < bannerList.size(); i++) {
                // Each banner URL is rewritten in place to a full address, since the adapter loads
                // URLs as given.
                bannerList.get(i).setUrl(String.format("%s%s", resourceData.url, bannerList.get(i).getUrl()));
            }
        }
        if (bannerList != null) {
            // addData appends, so the strip keeps whatever it already holds.
            buyCarDreamAdapter.addData(bannerList);
        }
    }

    @Override
    public void submitSuccess(boolean isSuccess) {
        // The dialog's click resets the form, clearing the three fields and their focus.
        ViewHelper.showSubmitSuccessDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.contactNameEdit.setText("");
                mBinding.contactPhoneEdit.setText("");
                mBinding.contactEmailEdit.setText("");
                mBinding.contactNameEdit.clearFocus();
                mBinding.contactPhoneEdit.clearFocus();
                mBinding.contactEmailEdit.clearFocus();
            }
        });
    }
}
