/*
 * Campaign notification list screen that plugs its presenter and adapter into a generic list base.
 * The base obtains them through getLoader and getAdapter, and this class keeps a reference to
 * each. It also supplies the layout and the toolbar title, and it unbinds the data binding on
 * teardown.
 */
package com.evmerex.msg.ui.activity_notification_list;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.msg.R;
import com.evmerex.msg.adapter.ActivityNotificationListAdapter;
import com.evmerex.msg.databinding.MsgActivityNotificationListActivityBinding;

@Route(path = "/msg/activity_notification_list")
public class ActivityNotificationListUI extends BaseListUIWithoutBinding<ActivityNotificationListPresenter,ActivityNotificationListAdapter> implements  ViewContract.View2{

    private MsgActivityNotificationListActivityBinding mBinding;
    private ActivityNotificationListPresenter mActivityNotificationListP;
    private ActivityNotificationListAdapter mActivityNotificationListAdapter;
    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, R.string.msg_campaign_notification);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity_notification_list_activity;
    }

    @Override
    public ActivityNotificationListPresenter getLoader(ViewContract.View2 view2) {
        // A new presenter is built on each call, and the view2 argument is not used here.
        mActivityNotificationListP = new ActivityNotificationListPresenter();
        return mActivityNotificationListP;
    }
    @Override
    public ActivityNotificationListAdapter getAdapter() {
        // The adapter starts with no data; rows are added once the presenter delivers a page.
        mActivityNotificationListAdapter = new ActivityNotificationListAdapter(null);
        return mActivityNotificationListAdapter;
    }
    @Override
    protected void setContentView() {
        mBinding = (MsgActivityNotificationListActivityBinding) DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void unbindBinding() {
        super.unbindBinding();
        if (mBinding != null) {
            // Releases the binding's hold on its views after the base has done its own unbinding.
            mBinding.unbind();
        }
    }

    @Override
    protected boolean isGoneLoadMoreView() {
        // Returning false keeps the load-more footer in the list.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

}
