/*
 * Shows the user's prize balance and routes to the withdraw, cash history, invite and FAQ screens.
 * initView attaches a MyPrizePresenter and calls cashApply, whose callbacks fill myPrizeInfoBean,
 * baseSimpleBean, bindCode and hintMsg. onClick reads these fields, so a tap before they arrive
 * falls back to zero or empty values. RxBus events refresh the balance and check result, send
 * tracking calls or close the screen.
 */
package com.evmerex.mine.ui.myprize;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.mine.MyPrizeInfoBean;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MinePrizeActivityBinding;
import com.evmerex.mine.ui.contact.ContactPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/mine/MyPrize")
public class MyPrizeUI extends BaseUI implements View.OnClickListener, MyPrizeContract.MyPrizeView {
    private MinePrizeActivityBinding prizeActivityBinding;
    private MyPrizePresenter mContactP;
    private MyPrizeInfoBean myPrizeInfoBean;
    private RequestParams eventAnalyticParams;

    /**
     * Code from the cash check; 0, its initial value, lets withdraw proceed, and any other code
     * with a non-empty hintMsg blocks it.
     */
    private int bindCode = 0;

    private String hintMsg = "";

    private BaseSimpleBean baseSimpleBean;

    @Override
    protected void setContentView() {
        prizeActivityBinding = DataBindingUtil.setContentView(this, R.layout.mine_prize_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_my_prize);
        setTop(R.id.v_top);
        findViewById(R.id.ll_loading).setBackgroundColor(getResources().getColor(R.color.transparent22));
        registerEvent();

        eventAnalyticParams = new RequestParams();
        mContactP = new MyPrizePresenter();
        // The view must be attached before cashApply, since every presenter callback only reaches
        // a non-null view.
        mContactP.attachView(this);
        mContactP.cashApply();

        prizeActivityBinding.tvWithDraw.setOnClickListener(this);
        prizeActivityBinding.tvRecond.setOnClickListener(this);
        prizeActivityBinding.tvInviteFriends.setOnClickListener(this);
        prizeActivityBinding.tvFAQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Fast repeated taps are dropped for every button, not only withdraw.
        if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (i == R.id.tvWithDraw) {
            // Both a message and a non-zero code are needed to block; e.g. code 0 with a message,
            // or code 1016 with an empty message, lets the withdraw go ahead.
            if (!TextUtils.isEmpty(hintMsg) && bindCode != 0) {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showLong(hintMsg);
                // Code 1016 also opens /sign/Account with type 4 and login_type 12 after the
                // toast.
                if (bindCode == 1016) {
                    ARouter.getInstance().build("/sign/Account").withInt("type", 4).withInt("login_type", 12).navigation();
                }
            } else {
                eventAnalyticParams.cash = "cash";
                eventAnalyticParams.action = 14;
                mContactP.statBaseDetail(eventAnalyticParams);
                // Missing prize info sends amount 0 and an empty account; WithdrawUI reads these
                // through its Autowired fields of the same names.
                ARouter.getInstance().build("/mine/WithdrawUI")
                        .withInt("cash_amount", myPrizeInfoBean == null || myPrizeInfoBean.cash_user == null ? 0 : myPrizeInfoBean.cash_user.amount)
                        .withInt("min_extract_amount", baseSimpleBean == null ? 0 : baseSimpleBean.min_extract_amount)
                        .withString("account", (myPrizeInfoBean == null || myPrizeInfoBean.cash_user == null) ? "" : myPrizeInfoBean.cash_user.opay_account)
                        .navigation();
            }
        } else if (i == R.id.tvRecond) {
            ARouter.getInstance().build("/mine/ExchangeCashHistory").navigation();
        } else if (i == R.id.tvFAQ) {
            BridgeWebViewUI.startAct(this, ApiUrls.baseUrl + "prizefaq?pagetype=prize&clienttype=android", "FAQ");
        } else if (i == R.id.tvInviteFriends) {
            // The whole prize bean is passed as a Parcelable and is null if prize info has not
            // loaded yet.
            ARouter.getInstance().build("/mine/InviteFriend")
                    .withInt("cash_amount", baseSimpleBean == null ? 0 : baseSimpleBean.show_invite_amount)
                    .withParcelable("cash_prizeinfo", myPrizeInfoBean)
                    .navigation();
        }
    }

    @Override
    protected void unbindBinding() {
        if (mContactP != null) {
            mContactP.detachView();
        }
        if (prizeActivityBinding != null) {
            prizeActivityBinding.unbind();
        }
    }

    @Override
    public void showPrizeInfo(MyPrizeInfoBean bean) {
        // Loading is hidden even when bean is null, so a failed prize request still clears the
        // loading view; the stored bean and balance text then stay as they were.
        gone(findViewById(R.id.ll_loading));
        if (bean != null) {
            // A tracking call with action 18 goes out for each successful load, including reloads
            // triggered by UPDATE_AMOUNT.
            eventAnalyticParams.cash = "cash";
            eventAnalyticParams.action = 18;
            mContactP.statBaseDetail(eventAnalyticParams);
            myPrizeInfoBean = bean;
            prizeActivityBinding.tvTotalMoney.setText(getString(R.string.mine_bind_opay_cash_count, bean.cash_user != null ? bean.cash_user.amount : 0));
        }
    }

    @Override
    public void showPrizeConfing(BaseSimpleBean bean) {
        gone(findViewById(R.id.ll_loading));
        this.baseSimpleBean = bean;
        // The hint is formatted from show_invite_amount, falling back to 0 when the bean is null.
        prizeActivityBinding.tvTaskHint.setText(getString(R.string.mine_invite_task, baseSimpleBean == null ? 0 : baseSimpleBean.show_invite_amount));
    }

    @Override
    public void showcashCheckInfo(int code, String msg) {
        // Stored without checking, so a later UPDATE_CONTACTS or UPDATE_AMOUNT event can lift a
        // block by returning code 0.
        bindCode = code;
        hintMsg = msg;
    }

    private void registerEvent() {
        // 注册事件
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("SHARE_USERD_SYSTEM".equals(taggedValue.tag)) {
                    eventAnalyticParams.cash = "cash";
                    eventAnalyticParams.action = 7;
                    if (mContactP != null) {
                        mContactP.statBaseDetail(eventAnalyticParams);
                    }
                } else if ("UPDATE_AMOUNT".equals(taggedValue.tag)) {
                    if (mContactP != null) {
                        mContactP.getPrize();
                        mContactP.cashCheck();
                    }
                } else if ("CODE_VERIFY_SUCCESS".equals(taggedValue.tag)) {
                    // The event value is cast to String; an empty or null account ends handling
                    // here.
                    String opayAccount = (String) taggedValue.value;
                    if (TextUtils.isEmpty(opayAccount)) {
                        return;
                    }
                    // Only code 4 saves the account as the mobile number, through a new
                    // ContactPresenter that is not attached to this view.
                    if (taggedValue.code == 4) {
                        ContactPresenter mPresenter = new ContactPresenter();
                        mParams.setMobile(opayAccount);
                        mPresenter.setMobileAndEmail(mParams, taggedValue.code);
                    }
                } else if ("UPDATE_CONTACTS".equals(taggedValue.tag)) {
                    if (mContactP != null) {
                        mContactP.cashCheck();
                    }
                } else if ("UPDATE_HOME_STATUS".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent(TrackingConstants.myPrize,"","","");
    }


    @Override
    protected void initData() {

    }
}
