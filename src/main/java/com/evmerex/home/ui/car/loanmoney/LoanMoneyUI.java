/*
 * Loan payment screen for one car, built from the routed price, name and item id. initData asks
 * the presenter for the banner (resource "43") and the monthly plans, shows the price with a 10%
 * down-payment estimate, and fades the top bar in as the page scrolls. showLoanInfo later replaces
 * the estimate with the server's rate and amount. The contact form goes through the presenter's
 * checks, and success opens a dialog whose callback clears the form. The screen inflates its own
 * data-binding layout in setContentView rather than using getLayoutId.
 */
package com.evmerex.home.ui.car.loanmoney;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityLoanMoneyBinding;

import java.util.List;

import unnamed.GlideImageLoader;

@Route(path = "/home/LoanMoney")
public class LoanMoneyUI extends BaseListUIWithoutBinding implements View.OnClickListener, LoanMoneyContract.LoanMoneyView {
    @Autowired(name = "price")
    long price;
    @Autowired(name = "name")
    String carName;
    @Autowired(name = "item_id")
    String itemId;

    private HomeActivityLoanMoneyBinding loanMoneyBinding;

    private LoanMoneyPresenter loanMoneyDetailP;
    private LoanMoneyAdapter moneyAdapter;

    @Override
    public BasePresenter getLoader(ViewContract.View2 view2) {
        // The reference is kept so initData and submitInfo can call the presenter's own methods.
        loanMoneyDetailP = new LoanMoneyPresenter();
        return loanMoneyDetailP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; the plan rows arrive through showList.
        moneyAdapter = new LoanMoneyAdapter(null);
        return moneyAdapter;
    }

    @Override
    protected boolean isCanLoadMore() {
        // Paging is off because one response carries all plans.
        return false;
    }

    @Override
    protected void setContentView() {
        loanMoneyBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_loan_money);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) loanMoneyBinding.loanMoneyTopImg.getLayoutParams();
        // Keeps a 375:220 banner ratio: a 1080px-wide screen gives 1080*220/375 = 633px after
        // integer division.
        lp.height = ScreenUtils.getScreenWidth(this) * 220 / 375;
        loanMoneyBinding.loanMoneyTopImg.setLayoutParams(lp);


    }

    @Override
    protected void initData() {
        mParams.setPrice(String.valueOf(price));
        loanMoneyDetailP.loadList(mParams,mPage);

        loanMoneyDetailP.getResource(new String[]{"43"});
        loanMoneyDetailP.getLoanMoneyProgram(mParams);
        loanMoneyBinding.carNameText.setText(carName);
        loanMoneyBinding.carPriceText.setText( CommonUtils.num2StrWithDotPrice(price));
        // A local estimate until the server answers: price 125999 gives (long)12599.9 = 12599.
        loanMoneyBinding.downPaymentMoneyNum.setText(CommonUtils.num2StrWithDotPrice((long)(price*0.1)));
        loanMoneyBinding.submitInfo.setOnClickListener(this);
        loanMoneyBinding.backText.setOnClickListener(this);
        loanMoneyBinding.shareImage.setOnClickListener(this);
        // mutate() keeps the alpha change off other users of the same background drawable; the bar
        // starts fully transparent.
        loanMoneyBinding.topFrameLayout.getBackground().mutate().setAlpha(0);
        initImmersionBar(false,1f);

        loanMoneyBinding.loanNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            showBlack(scrollY);
            boolean isDark = scrollY > DensityUtils.dp2px(getActivity(), 120);
            // The ratio passed goes above 1 once the scroll passes 120dp.
            initImmersionBar(isDark, (float) scrollY / (float) DensityUtils.dp2px(getActivity(), 120));
        });

    }

    /**
     * Below 120dp the bar uses white icons and its opacity grows with the scroll: with a threshold
     * of 360px, y = 180 gives alpha 180*255/360 = 127. From the threshold on, the icons turn black
     * and the bar is opaque.
     */
    private void showBlack(int y) {
        if (y < DensityUtils.dp2px(this, 120)) {
            loanMoneyBinding.backText.setTextColor(Color.WHITE);
            Drawable drawable = getResources().getDrawable(R.drawable.back_white_arrow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            loanMoneyBinding.backText.setCompoundDrawables(drawable, null, null, null);
            loanMoneyBinding.shareImage.setImageResource(R.drawable.share_white_icon);
            int alpha = y * 255 / DensityUtils.dp2px(getActivity(), 120);
            loanMoneyBinding.topFrameLayout.getBackground().mutate().setAlpha(alpha);

        } else {
            loanMoneyBinding.backText.setTextColor(Color.BLACK);
            Drawable drawable = getResources().getDrawable(R.drawable.back_black_arrow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            loanMoneyBinding.backText.setCompoundDrawables(drawable, null, null, null);
            loanMoneyBinding.shareImage.setImageResource(R.drawable.share_black_icon);
            loanMoneyBinding.topFrameLayout.getBackground().mutate().setAlpha(255);
        }


    }

    private void submitInfo() {

        String contactName = loanMoneyBinding.contactNameEdit.getText().toString();
        String contactPhone = loanMoneyBinding.contactPhoneEdit.getText().toString();
        String contactEmail = loanMoneyBinding.contactEmailEdit.getText().toString();
        // Source 3 and order type 1 are fixed. itemId must parse as a long or parseLong throws.
        loanMoneyDetailP.submitUserInfo(Long.parseLong(itemId),3,contactName,contactPhone,contactEmail,1);
    }

    @Override
    protected void unbindBinding() {
        if (loanMoneyBinding != null) {
            loanMoneyBinding.unbind();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each listener was attached to a binding view in initData.
        int id = v.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.imgShare) {
            // The car name is URL-encoded before it is placed into the share URL with the base
            // URL, item id and price.
            String encodeStr = Uri.encode(carName);
            LogUtils.e("------encodeStr--" + encodeStr);
            String shareUrl=getString(R.string.home_loanmoney_share_url,ApiUrls.baseUrl,itemId,price,encodeStr);
            ShareUtils.shareContentAppUsedSystem(LoanMoneyUI.this,getString(R.string.home_loanmoney_share_content,shareUrl));
        } else if (id == R.id.submit_info) {
            submitInfo();
        }
    }

    @Override
    public void showResource(BannerData o) {
        // Loads only the first banner under key "43", joining the response's url prefix with its
        // relative path.
        if(o!=null&&o.resource!=null){
            List<BannerBean> resource=null;
            if(o.resource.get("43")!=null)
                resource=o.resource.get("43").resource;
            if(resource!=null&&resource.size()>0){
                    GlideImageLoader.loadImage(String.format("%s%s",o.url,resource.get(0).getUrl()), loanMoneyBinding.loanMoneyTopImg, false);

            }
        }
    }

    @Override
    public void showList(List data, int VIEW_TYPE) {
        super.showList(data, VIEW_TYPE);

    }

    @Override
    public void submitSuccess(boolean isSuccess) {
        // The dialog's click callback empties the three fields and clears their focus, ready for a
        // new request.
        ViewHelper.showSubmitSuccessDialog(this, v -> {
            loanMoneyBinding.contactNameEdit.setText("");
            loanMoneyBinding.contactPhoneEdit.setText("");
            loanMoneyBinding.contactEmailEdit.setText("");
            loanMoneyBinding.contactNameEdit.clearFocus();
            loanMoneyBinding.contactPhoneEdit.clearFocus();
            loanMoneyBinding.contactEmailEdit.clearFocus();
        });
    }

    @Override
    public void showLoanInfo(float rate, long money) {

        loanMoneyBinding.downPaymentMoneyNum.setText(CommonUtils.num2StrWithDotPrice(money));
        // The rate is a fraction turned into a truncated percent: 0.25 becomes "25%".
        String rateStr= (int) (rate * 100)+"%";
        loanMoneyBinding.downPaymentTitle.setText(getString(R.string.home_loanmoney_payment_percent,rateStr));
    }
}
