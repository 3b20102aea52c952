/*
 * Shows the applications for one job as four tabs, each a PositionResumeListFT built for the same
 * jobId and userId. The two ids arrive as route extras, and initTab reads them when it creates the
 * fragments, so they have to be set before initView runs. setContentView creates mBinding, which
 * initView, initTab and unbindBinding all use. unbindBinding releases the binding only if it was
 * created.
 */
package com.evmerex.mine.ui.recruitment;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.widget.MyAdsListPagerAdapter;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineResumeBinding;
import com.evmerex.mine.ui.recruitment.positionResume.PositionResumeListFT;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/Resume")
public class PositionResumeUI extends BaseUI {

    @Autowired(name = "user_id")
    long userId;
    @Autowired(name = "job_item_id")
    long jobId;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();
    private MineResumeBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_resume);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBinding.viewPager.setNoScroll(true);
        initToolBar(true,getResources().getString(R.string.mine_application));
        initTab();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }


    private void initTab() {
        // All four pages get the same job and user ids and differ only in their label string. They
        // are added in the same order as the titles below, so index 0 is the "all" page in both
        // lists.
        fragmentList.add(PositionResumeListFT.newInstance(jobId,userId,getString(R.string.mine_position_all)));
        fragmentList.add(PositionResumeListFT.newInstance(jobId,userId,getString(R.string.mine_position_in)));
        fragmentList.add(PositionResumeListFT.newInstance(jobId,userId,getString(R.string.mine_position_hired)));
        fragmentList.add(PositionResumeListFT.newInstance(jobId,userId,getString(R.string.mine_position_no_suitable)));

        titleList.add(getString(R.string.mine_position_all));
        titleList.add(getString(R.string.mine_position_in));
        titleList.add(getString(R.string.mine_position_hired));
        titleList.add(getString(R.string.mine_position_no_suitable));


        MyAdsListPagerAdapter myAdsListPagerAdapter = new MyAdsListPagerAdapter(getSupportFragmentManager());
        // The limit equals the page count, 4, so once a page is created it stays alive rather than
        // being destroyed when the user moves away from it.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        myAdsListPagerAdapter.setArguments(fragmentList, titleList);
        mBinding.viewPager.setAdapter(myAdsListPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(0);
    }
}
