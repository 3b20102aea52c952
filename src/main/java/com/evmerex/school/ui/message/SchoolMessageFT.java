/*
 * Hosts the message screen reached through the /school/SchoolMessage route. It inflates and binds
 * the tab layout, attaches a presenter with this fragment as its view, sets up the top bar and
 * title, and then builds two pages. Both pages are SchoolFollowFT instances that differ only in
 * their title argument. The TabLayout is linked to the ViewPager, and each tab gets a custom view
 * showing the adapter's page title. The presenter is attached in initView and detached in
 * onDestroy.
 */
package com.evmerex.school.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.evmerex.base.BaseFT;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolMessageTabBinding;
import com.evmerex.school.ui.goods.adapter.SchoolFtPagerAdapter;
import com.evmerex.school.ui.message.follow.SchoolFollowFT;

/**
 * 说明 ：消息角框架
 */
@Route(path = "/school/SchoolMessage")
public class SchoolMessageFT extends BaseFT implements SchoolMessageView {
    private SchoolMessagePresenter messageP;
    private SchoolMessageTabBinding mBinding;

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected android.view.View setContentView() {
        android.view.View contentView = LayoutInflater.from(activity).inflate(R.layout.school_message_tab, null);
        // bind attaches data binding to the view that was just inflated. mBinding stays null until
        // this runs, which is why unbindBinding checks it first.
        mBinding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        messageP = new SchoolMessagePresenter();
        messageP.attachView(this);
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(false, R.string.school_message_title);
        initTab();
    }

    private void initTab() {
        SchoolFtPagerAdapter adapter = new SchoolFtPagerAdapter(getChildFragmentManager());
        adapter.add(SchoolFollowFT.newInstance(getString(R.string.school_message_chat)));
        adapter.add(SchoolFollowFT.newInstance(getString(R.string.school_message_follow)));
        // The adapter must be set before setupWithViewPager, because the TabLayout builds one tab
        // per adapter page and takes each tab's text from getPageTitle.
        mBinding.messageViewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.messageViewPager);
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A null tab or a null custom view ends initTab at once. Later tabs then keep their
        // default views, and the selection listener below is never added.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }
            tab.setCustomView(R.layout.school_goods_tab);
            View customView = tab.getCustomView();
            if (customView == null) {
                return;
            }
            TextView tabName = (TextView) customView.findViewById(R.id.tab_item_name);
            tabName.setText(adapter.getPageTitle(i));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // messageP is null if initView never ran, so detaching is skipped in that case.
        if (messageP != null) {
            messageP.detachView();
        }
    }
}
