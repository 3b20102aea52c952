/*
 * The screen sets its layout through DataBindingUtil, titles the toolbar by type, and creates its
 * presenter and adapter through the base-list hooks. Before the base class shows each page,
 * showList copies the presenter's picture base into the adapter. The type comes from the intent,
 * and subclasses override getType.
 */
package com.evmerex.msg.ui.notification_message_list;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.msg.R;
import com.evmerex.msg.adapter.NotificationMessageListAdapter;
import com.evmerex.msg.databinding.MsgNotificationMessageListActivityBinding;

import java.util.List;

/**
 * The oTribe (type 1) or ad (type 2) notifications: who did what to the user's posts, comments
 * and ads; a row opens what it is about.
 */
@Route(path = "/msg/notification_message_list")
public class NotificationMessageListUI extends BaseListUIWithoutBinding<NotificationMessageListPresenter, NotificationMessageListAdapter> {
    /**
     * Held only so unbindBinding can release it.
     */
    private MsgNotificationMessageListActivityBinding mBinding;
    /**
     * Kept so showList can read the picture base. getLoader must therefore run before the first
     * showList.
     */
    private NotificationMessageListPresenter presenter;
    private NotificationMessageListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_notification_message_list_activity;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void initView() {
        super.initView();
        // Any type other than 2 gets the oTribe title, for example 1 or the intent default.
        initToolBar(true, getType() == 2 ? R.string.msg_ads_notification : R.string.msg_otribe_notification);
    }

    protected int getType() {
        // A missing extra reads as 1, the oTribe list.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public NotificationMessageListPresenter getLoader(ViewContract.View2 view) {
        presenter = new NotificationMessageListPresenter(getType());
        return presenter;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Stored for showList. The adapter starts with no data and is filled page by page.
        adapter = new NotificationMessageListAdapter(null);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void showList(List<Object> list, int page) {
        // When a subclass's getAdapter does not store into this field, as
        // SystemNotificationListUI's does not, the picture base is not passed on.
        if (adapter != null) {
            adapter.setPhoto_url(presenter.getPhotoUrl());
        }
        super.showList(list, page);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
