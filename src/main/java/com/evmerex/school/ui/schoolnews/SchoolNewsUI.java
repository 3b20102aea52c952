/*
 * Campus news screen opened through its router path and built on the base list screen. It supplies
 * the layout, a news loader and the news adapter, then sets up the toolbar and top view after the
 * base initialisation.
 */
package com.evmerex.school.ui.schoolnews;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.school.R;
import com.evmerex.school.ui.schoolnews.adapter.SchoolNewsAdapter;

@Route(path = "/school/CampusNewsBean")
public class SchoolNewsUI extends BaseListUIWithoutBinding implements SchoolNewsContract.SchoolNewsView {

    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, R.string.school_news_title);
        setTop(findViewById(R.id.v_top));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_news_activity;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // A new loader is created on every call.
        return new SchoolNewsLoader();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive later through showList.
        return new SchoolNewsAdapter(null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

}
