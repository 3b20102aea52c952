/*
 * Lists the user's cash exchange history using the shared list screen base. getLoader creates the
 * ExchangeCashHistoryPresenter and keeps it in historyP, and initView asks it for page 1 after
 * super.initView; the presenter's reply goes to showList on this screen. Rows are shown by a
 * CashDetailHistoryAdapter that starts empty.
 */
package com.evmerex.mine.ui.myprize.exchangecash;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.base.ViewContracts;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.CashDetailHistoryAdapter;
import com.evmerex.mine.databinding.MineExchangeCashActivityBinding;

import java.util.ArrayList;

@Route(path = "/mine/ExchangeCashHistory")
public class ExchangeCashHistoryUI extends BaseListUIWithoutBinding implements ViewContracts.ListView {
    private MineExchangeCashActivityBinding mBinding;
    private ExchangeCashHistoryPresenter historyP;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_exchange_cash_activity;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // historyP is only set here, so it is null unless the base class has called getLoader
        // before initView.
        historyP = new ExchangeCashHistoryPresenter();
        return historyP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CashDetailHistoryAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_exchange_cash_activity);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, R.string.mine_exchange_cash);
        setTop(R.id.v_top);
        if (historyP != null) {
            // mPage is reset to 1 in the same expression that passes it, so the first load is
            // always page 1.
            historyP.loadList(mParams, mPage = 1);
        }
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
}
