/*
 * Lists the user's posted jobs in three tabs. Each tab is a PositionListFT given one of the status
 * codes POSITION_ALL, POSITION_ON or POSITION_OFF. A toolbar button calls
 * PageNavigator.skip2PostSecondCategory. setContentView creates mBinding. initView sets up the
 * toolbar and the button and then calls initTab, which hands the fragments and their tab titles
 * together to one pager adapter.
 */
package com.evmerex.mine.ui.recruitment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.MyAdsListPagerAdapter;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MinePositionBinding;
import com.evmerex.mine.ui.recruitment.positionList.PositionListFT;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/Position")
public class PositionUI extends BaseUI {
    /**
     * Status codes handed to PositionListFT. Their values 0, 1 and 2 also match the tab positions
     * that initTab sets up.
     */
    public static final int POSITION_ALL = 0;
    public static final int POSITION_ON = 1;
    public static final int POSITION_OFF = 2;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();
    private MinePositionBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolBar(true,getResources().getString(R.string.mine_position));
        // The button is found with findViewById rather than through mBinding. It is then restyled:
        // made visible, given white text and a rounded background.
        OlistRoundTextView tv = findViewById(R.id.rightTV);
        tv.setText(getString(R.string.mine_post));
        tv.setVisibility(View.VISIBLE);
        tv.setTextColor(getResources().getColor(R.color.white));
        // DensityUtils.dp2px turns the 16dp corner radius into pixels for the screen's density.
        tv.setBackgroungColorWithRadius(getResources().getColor(R.color.main_color), DensityUtils.dp2px(16.0f));
        // Uses the same "Jobs" and "10" arguments as the job button on PostJobSuccessUI.
        tv.setOnClickListener(v -> PageNavigator.skip2PostSecondCategory("Jobs","10"));
        initTab();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }

    private void initTab() {
        fragmentList.add(PositionListFT.newInstance(POSITION_ALL, getString(R.string.mine_position_all)));
        fragmentList.add(PositionListFT.newInstance(POSITION_ON, getString(R.string.mine_position_on)));
        fragmentList.add(PositionListFT.newInstance(POSITION_OFF, getString(R.string.mine_position_off)));
        titleList.add(getString(R.string.mine_position_all));
        titleList.add(getString(R.string.mine_position_on));
        titleList.add(getString(R.string.mine_position_off));
        MyAdsListPagerAdapter myAdsListPagerAdapter = new MyAdsListPagerAdapter(getSupportFragmentManager());
        // A limit of 3, the page count, keeps all three list pages alive after they are first
        // created.
        mBinding.positionViewPager.setOffscreenPageLimit(fragmentList.size());
        myAdsListPagerAdapter.setArguments(fragmentList, titleList);
        mBinding.positionViewPager.setAdapter(myAdsListPagerAdapter);
        mBinding.positionTab.setupWithViewPager(mBinding.positionViewPager);
        mBinding.positionTab.setxTabDisplayNum(3);
        mBinding.positionTab.setTabGravity(1);
        mBinding.positionViewPager.setCurrentItem(0);
    }
}
