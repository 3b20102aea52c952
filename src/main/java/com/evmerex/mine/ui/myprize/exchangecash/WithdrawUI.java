/*
 * Shows the withdrawable balance and forwards it to the bind screen. The Autowired fields name the
 * extras that the prize screen sends, and initView shows the amount, wires the FAQ link and the
 * submit button, then subscribes so the screen closes on an UPDATE_AMOUNT event. The list base
 * class is given an ExchangeCashHistoryPresenter and an ExchangeCashHistoryAdapter.
 */
package com.evmerex.mine.ui.myprize.exchangecash;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.base.ViewContracts;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.ExchangeCashHistoryAdapter;
import com.evmerex.mine.databinding.MineWithdrawActivityBinding;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

@Route(path = "/mine/WithdrawUI")
public class WithdrawUI extends BaseListUIWithoutBinding implements ViewContracts.ListView{
    private MineWithdrawActivityBinding mBinding;
    @Autowired(name = "cash_amount")
    int amount;

    @Autowired(name = "min_extract_amount")
    int min_extract_amount;

    /**
     * Holds the account string the prize screen sends, which is empty when its prize info had not
     * loaded.
     */
    @Autowired(name = "account")
    String opayAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_withdraw_activity;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        return new ExchangeCashHistoryPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExchangeCashHistoryAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setContentView() {
        mBinding=DataBindingUtil.setContentView(this,R.layout.mine_withdraw_activity);
    }

    @Override
    protected void initView() {
        // ui captures this activity for the lambdas, which pass it as the context and read its
        // injected fields.
        WithdrawUI ui = this;
        initToolBar(true, R.string.mine_prize_withdraw);
        setTop(R.id.v_top);
        // The amount is formatted with the same string resource the prize screen uses for its
        // balance.
        mBinding.tvTotalMoney.setText(getString(R.string.mine_bind_opay_cash_count,amount));
        mBinding.tvFAQ.setOnClickListener(view -> BridgeWebViewUI.startAct(ui, ApiUrls.baseUrl + "prizefaq?pagetype=withdraw&clienttype=android", "FAQ"));
        mBinding.tvWithDrawSubmit.setOnClickListener(view -> {
            //防止快速点击
            if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The three values are passed on unchanged under new extra names, with no check
            // against min_extract_amount here.
            ARouter.getInstance().build("/mine/BindOpay")
                    .withInt("bind_opay_cash",ui.amount)
                    .withString("account",ui.opayAccount)
                    .withInt("bind_opay_min_cash",ui.min_extract_amount)
                    .navigation();
        });
        registerEvent();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    //注册事件
    private void registerEvent() {
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                // Other tags are ignored; UPDATE_AMOUNT closes this screen, while the prize screen
                // reloads its balance on the same tag.
                if ("UPDATE_AMOUNT".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
    }
}
