/*
 * Shows records in four tabs, each a RecordListFT built with a status code and its label.
 * setContentView creates mBinding. initView sets the toolbar title and calls initTab.
 * unbindBinding releases the binding only when it exists.
 */
package com.evmerex.mine.ui.recruitment;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.widget.MyAdsListPagerAdapter;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineRecordBinding;
import com.evmerex.mine.ui.recruitment.record.RecordListFT;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/Record")
public class RecordUI extends BaseUI {
    /**
     * These are status codes for RecordListFT, not tab positions. The tabs run all, in, hired, not
     * suitable, which gives the codes 0, 2, 4, 3 in tab order.
     */
    public static final int POSITION_ALL = 0;
    public static final int POSITION_IN = 2;
    public static final int POSITION_NOT_SUITABLE = 3;
    public static final int POSITION_HIRED = 4;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();
    private MineRecordBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_record);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolBar(true,getResources().getString(R.string.mine_position_record));
        initTab();

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }

    private void initTab() {
        // The order of these calls sets the tab order, and titleList below repeats it. For
        // example, tab 2 is created with POSITION_HIRED, which is code 4.
        fragmentList.add(RecordListFT.newInstance(POSITION_ALL, getString(R.string.mine_position_all)));
        fragmentList.add(RecordListFT.newInstance(POSITION_IN, getString(R.string.mine_position_interesting)));
        fragmentList.add(RecordListFT.newInstance(POSITION_HIRED, getString(R.string.mine_position_hired)));
        fragmentList.add(RecordListFT.newInstance(POSITION_NOT_SUITABLE, getString(R.string.mine_position_no_suitable)));

        titleList.add(getString(R.string.mine_position_all));
        titleList.add(getString(R.string.mine_position_interesting));
        titleList.add(getString(R.string.mine_position_hired));
        titleList.add(getString(R.string.mine_position_no_suitable));
        MyAdsListPagerAdapter myAdsListPagerAdapter = new MyAdsListPagerAdapter(getSupportFragmentManager());
        // With the limit at the page count, 4, no page is torn down while the user switches tabs.
        mBinding.positionPager.setOffscreenPageLimit(fragmentList.size());
        myAdsListPagerAdapter.setArguments(fragmentList, titleList);
        mBinding.positionPager.setAdapter(myAdsListPagerAdapter);
        mBinding.positionTab.setupWithViewPager(mBinding.positionPager);
        mBinding.positionPager.setCurrentItem(0);
    }
}
