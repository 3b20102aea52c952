/*
 * Shows the screen for binding a payout account; its route extras fill cash, minCash and an
 * optional account. initView creates and attaches the presenter, fills the amount texts, and wires
 * submit in one of two ways: it posts a preset account directly, or it opens a confirmation popup
 * that first validates two typed entries. The presenter answers through showBindOpay, which
 * broadcasts an amount refresh and shows a result popup for codes 1016, 1019 and 0, or closes the
 * screen for any other code. unbindBinding detaches the presenter.
 */
package com.evmerex.mine.ui.bindopay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineBindOpayActivityBinding;
import com.evmerex.mine.popupwindow.BindOpayConfirmPop;
import com.evmerex.mine.popupwindow.BindOpayResultPop;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/mine/BindOpay")
public class BindOpayUI extends BaseUI implements BindOpayContract.BindOpayView {

    private MineBindOpayActivityBinding mBinding;
    private BindOpayPresenter mBindOpayP;
    private BindOpayConfirmPop mBindOpayConfirmPop;
    private BindOpayResultPop mBindOpayResultPop;

    /**
     * These are filled from route extras. cash and minCash stay 0 when their extras are absent,
     * and account stays null.
     */
    @Autowired(name = "bind_opay_cash")
    int cash;
    @Autowired(name = "bind_opay_min_cash")
    int minCash;
    @Autowired(name = "account")
    String account;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_bind_opay_activity);
    }

    @Override
    protected void initView() {
        mBindOpayP = new BindOpayPresenter();
        mBindOpayP.attachView(this);
        initToolBar(true, R.string.mine_bind_opay_title);
        setTop(R.id.v_top);
        // Both amounts are formatted into string resources; for example, cash 500 becomes the
        // integer argument of the cash-count text.
        mBinding.cashCount.setText(getString(R.string.mine_bind_opay_cash_count, cash));
        mBinding.cashDetail.setText(getString(R.string.mine_bind_opay_detail, minCash));
        // 如果已传入账号，则直接填入且只读
        if (!TextUtils.isEmpty(account)) {
            mBinding.enterAccount.setText(account);
            // Gray text and no focus make the preset account read-only. The hidden confirm field
            // gets the same value, so both fields agree.
            mBinding.enterAccount.setTextColor(ContextCompat.getColor(this, R.color.gray));
            mBinding.enterAccount.setFocusable(false);
            mBinding.reEnterAccount.setText(account);
            mBinding.reEnterTitle.setVisibility(View.GONE);
            mBinding.reEnterAccount.setVisibility(View.GONE);
            setOnClickListener(mBinding.submit, v -> {
                // With a preset account, the confirmation popup and the match check are skipped,
                // and the same value is sent as both account and confirmation.
                RequestParams params = new RequestParams();
                params.setAccount(account);
                params.setAccount_comfirm(account);
                mBindOpayP.postBindOpay(params);
            });
        } else {
            setOnClickListener(mBinding.submit, v -> {
                showComfirmPop();
            });
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }

        if (mBindOpayP != null) {
            mBindOpayP.detachView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void showComfirmPop() {
        if (mBindOpayResultPop == null) {
            mBindOpayConfirmPop = new BindOpayConfirmPop(this);
            // Confirm closes the popup first, then checks the two typed fields. An empty first or
            // second entry shows the enter-account toast, and a mismatch shows the not-match
            // toast. Only matching, non-empty trimmed values are posted; for example, " 123 " and
            // "123" match.
            mBindOpayConfirmPop.initData((view, x, y, z) -> {
                mBindOpayConfirmPop.dismiss();
                String code = mBinding.enterAccount.getText().toString().trim();
                String code_comfirm = mBinding.reEnterAccount.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.mine_bind_opay_please_enter_account);
                    return;
                } else if (TextUtils.isEmpty(code_comfirm)) {
                    ToastUtils.showShort(R.string.mine_bind_opay_please_enter_account);
                    return;
                } else if (!TextUtils.equals(code, code_comfirm)) {
                    ToastUtils.showShort(R.string.mine_bind_opay_not_match);
                    return;
                }
                RequestParams params = new RequestParams();
                params.setAccount(code);
                params.setAccount_comfirm(code_comfirm);
                mBindOpayP.postBindOpay(params);
            });

        }
        // Display options are reapplied on every call before showing. Outside touches are not
        // passed through but dismiss the popup, and back press is enabled.
        mBindOpayConfirmPop
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .showPopupWindow();
    }

    @Override
    public void showBindOpay(BaseResponse baseResponse) {
        // A null response shows no popup and sends no refresh broadcast.
        if (baseResponse == null) return;
        // 发送消息，通知刷新金额
        RxBus.getDefault().post(new TaggedValue("UPDATE_AMOUNT"));

        // A new result popup is created for every response. The refresh broadcast above also goes
        // out for every code, including codes that just finish the screen.
        mBindOpayResultPop = new BindOpayResultPop(this);
        // Code 1016 shows the terminated layout with the server message. Closing it navigates to
        // the /sign/Account route with type 4 and login_type 12 and leaves this screen open.
        if (baseResponse.getCode() == 1016) {
            mBindOpayResultPop.initData(3, baseResponse.getMessage(), (view, x, y, z) -> {
                ARouter.getInstance().build("/sign/Account").withInt("type", 4).withInt("login_type", 12).navigation();
            });
            mBindOpayResultPop
                    .setClipChildren(true)
                    .setAdjustInputMethod(true)
                    .setOutSideTouchable(false)
                    .setBackPressEnable(true)
                    .setOutSideDismiss(true)
                    .showPopupWindow();
        } else if (baseResponse.getCode() == 1019) {
            // Code 1019 shows the failed layout with the server message, and closing it finishes
            // the screen.
            mBindOpayResultPop.initData(2, baseResponse.getMessage(), (view, x, y, z) -> {
                BindOpayUI.this.finish();
            });
            mBindOpayResultPop
                    .setClipChildren(true)
                    .setAdjustInputMethod(true)
                    .setOutSideTouchable(false)
                    .setBackPressEnable(true)
                    .setOutSideDismiss(true)
                    .showPopupWindow();
        } else if (baseResponse.getCode() == 0) {
            // Code 0 uses the success layout. The empty message is never shown, because type 1
            // uses fixed strings.
            mBindOpayResultPop.initData(1, "", (view, x, y, z) -> {
                BindOpayUI.this.finish();
            });
            mBindOpayResultPop
                    .setClipChildren(true)
                    .setAdjustInputMethod(true)
                    .setOutSideTouchable(false)
                    .setBackPressEnable(true)
                    .setOutSideDismiss(true)
                    .showPopupWindow();
        } else {
            // Any other code finishes the screen at once; the presenter has already passed such
            // codes through BaseObserver's default handling.
            finish();
        }
    }


}
