/*
 * Hosts the otraining list screen: a toolbar with a share button, and a tab layout over a view
 * pager holding one OtrainingListFT per subcategory. Tabs and pages are matched by index, so the
 * title array must list the subcategories in the order the fragments are added. The position
 * field, injected by ARouter, chooses which page is shown first.
 */
package com.evmerex.home.ui.otraining.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.BaseUI;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.widget.MyAdsListPagerAdapter;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityOtrainingListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/home/ListEdu")
public class OtrainingListUI extends BaseUI implements OtrainingListContract.OtrainingListView {

    private List<String> titleList = new ArrayList<>();
    private List<BaseFT> fragmentList = new ArrayList<>();
    private HomeActivityOtrainingListBinding mBinding;

    @Autowired(name = "position")
    int position;

    @Override
    protected void unbindBinding() {
        if (mBinding != null) mBinding.unbind();

    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_otraining_list);
    }

    @Override
    protected void initView() {
        initToolBar(true, "Otraining");
        OtrainingListUI self = this;
        OlistRoundTextView olistRoundTextView = (OlistRoundTextView) mBinding.getRoot().findViewById(R.id.rightTV);
        olistRoundTextView.setVisibility(View.VISIBLE);
        Drawable img = getResources().getDrawable(R.drawable.share_black_icon);
        // Compound drawables are drawn only once bounds are set, and setCompoundDrawables does not
        // set the bounds itself.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); //must set bounds
        olistRoundTextView.setText("  ");
        olistRoundTextView.setCompoundDrawables(null, null, img, null); //drawableRight
        olistRoundTextView.setOnClickListener(
                view -> {
                    // The share text ends with ApiUrls.baseUrl followed by a fixed path and query,
                    // and it is passed to ShareUtils.shareContentAppUsedSystem.
                    String url = String.format("VidOCam — a video channel that allows you to learn efficiently and grow faster ！ %sedition/vidocam?city_name=Nigeria&subcat_id=293" +
                            "&utm_medium=social&utm_campaign=VidOCam_list", ApiUrls.baseUrl);
                    ShareUtils.shareContentAppUsedSystem(self.getActivity(), url);
                }
        );
        initFragement();
    }

    private void initFragement() {
        // Subcategory ids 293, 294 and 295 each get a fragment; the first id matches the subcat_id
        // in the share link.
        fragmentList.add(OtrainingListFT.newInstance(293));
        fragmentList.add(OtrainingListFT.newInstance(294));
        fragmentList.add(OtrainingListFT.newInstance(295));
        titleList = Arrays.asList(getResources().getStringArray(R.array.home_otraining_title));

        mBinding.tabLayout.setupWithListOnTabSelectedListener(titleList, 0, new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The bounds check stops a tab with no matching fragment from moving the pager.
                if (tab.getPosition() >= 0 && tab.getPosition() < fragmentList.size())
                    mBinding.viewPager.setCurrentItem(tab.getPosition());
            }
        });

        MyAdsListPagerAdapter mAdapter = new MyAdsListPagerAdapter(getSupportFragmentManager());
        // Keeping every page alive lets each fragment load once and keep its list across tab
        // switches.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mAdapter.setArguments(fragmentList, titleList);
        mBinding.viewPager.setAdapter(mAdapter);
        // Linking the tabs to the pager as well lets swiping update the selected tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        //强制选择某一个
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void initData() {

    }

}
