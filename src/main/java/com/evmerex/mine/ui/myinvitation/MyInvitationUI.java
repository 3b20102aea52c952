/*
 * Activity for the invitation list. The list base class gets its presenter from getLoader and its
 * adapter from getAdapter. setContentView inflates the layout through data binding and keeps the
 * binding, which showInfo uses to write the two summary numbers and unbindBinding releases. Each
 * resume logs a tracking event.
 */
package com.evmerex.mine.ui.myinvitation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.MyInvitationAdapter;
import com.evmerex.mine.databinding.MineMyInvitationActivityBinding;

import unnamed.TrackingConstants;

@Route(path = "/mine/MyInvitation")
public class MyInvitationUI extends BaseListUIWithoutBinding<MyInvitationPresenter, MyInvitationAdapter> implements MyInvitationContract.MyInvitationView {

    private MineMyInvitationActivityBinding mBinding;
    private MyInvitationPresenter mMyInvitationP;
    private MyInvitationAdapter mMyInvitationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, R.string.mine_my_invitation);
        setTop(R.id.v_top);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_my_invitation_activity;
    }

    @Override
    public MyInvitationPresenter getLoader(ViewContract.View2 view) {
        // The presenter is kept in a field as well as returned to the base class.
        this.mMyInvitationP = new MyInvitationPresenter();
        return mMyInvitationP;
    }

    @Override
    public MyInvitationAdapter getAdapter() {
        // The adapter is built with null initial data.
        mMyInvitationAdapter = new MyInvitationAdapter(null);
        return mMyInvitationAdapter;
    }

    @Override
    protected void setContentView() {
        // The binding is stored so that showInfo and unbindBinding can reach the views. showInfo
        // fails if this has not run yet.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void unbindBinding() {
        super.unbindBinding();
        // The null check makes unbinding a no-op when no binding was ever created.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void showInfo(int total, int integra) {
        // Writes total to firstText and integra to secondText as decimal strings; for example, 3
        // and 150 show as "3" and "150".
        mBinding.firstText.setText(String.valueOf(total));
        mBinding.secondText.setText(String.valueOf(integra));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning to the screen logs the
        // event again.
        setOlistEvent(TrackingConstants.myInvitations, "", "", "");
    }


}
