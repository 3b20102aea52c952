/*
 * Hosts seven list pages in a ViewPager under a scrollable TabLayout whose custom tab labels are
 * restyled on selection, and routes header clicks to category browsing, search or a QR scanner.
 * initView builds the pages and tabs, wires the clicks, subscribes to RxBus events tagged
 * "school_switch_goods_tab", then applies any tab requested in the fragment arguments. The
 * arguments and the events both carry a SchoolTypeBeans whose id switchToTab maps to a page index,
 * and that page is selected 200 ms later. A scan that returns with request code 113 is passed to
 * ZXingResultHandler.
 */
package com.evmerex.school.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.evmerex.base.BaseFT;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.ZXingResultHandler;
import com.evmerex.school.R;
import com.evmerex.school.UnreadNotificationChecker;
import com.evmerex.school.databinding.SchoolGoodsFragmentMainBinding;
import com.evmerex.school.ui.goods.adapter.SchoolFtPagerAdapter;
import com.evmerex.school.ui.goods.jobhouse.JobHouseListFT;
import com.evmerex.school.ui.goods.schoolgoods.SchoolGoodsListFT;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

@Route(path = "/school/SchoolGoods")
public class SchoolGoodsFT extends BaseFT implements View.OnClickListener {
    private SchoolGoodsFragmentMainBinding mBinding;

    @Override
    protected void initData() {

    }

    /**
     * Reads a SchoolTypeBeans from the arguments under the same key the bus events use. With no
     * arguments or no bean, the first page stays selected.
     */
    private void initPositionForFirst() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            SchoolTypeBeans typeBean = (SchoolTypeBeans) bundle.getSerializable("school_switch_goods_tab");
            if (typeBean != null) {
                switchToTab(typeBean.id);
            }
        }
    }

    @Override
    protected View setContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.school_goods_fragment_main, null);
        // Every other method reaches its views through mBinding, so all of them depend on this
        // having been set.
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initTab();
        initClick();
        // Registered with this fragment as the subscriber. Events with other tags are ignored, and
        // an event with the matching tag must carry a SchoolTypeBeans value.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("school_switch_goods_tab".equals(taggedValue.tag)) {
                    SchoolTypeBeans typeBeans = (SchoolTypeBeans) taggedValue.value;
                    switchToTab(typeBeans.id);
                }
            }
        });
        // Runs last because switchToTab works on the tabs that initTab has just created.
        initPositionForFirst();
    }

    private void switchToTab(int typeId) {
        // These page indices mirror the add order in initTab, so the two must change together. Job
        // id 195 and any unknown id fall back to page 0. For example, id 207 gives 5, which is the
        // sixth page added.
        int position = 0;
        switch (typeId) {
            case 18:
                position = 1;
                break;
            case 142:
                position = 2;
                break;
            case 145:
                position = 3;
                break;
            case 141:
                position = 4;
                break;
            case 207:
                position = 5;
                break;
            case 137:
                position = 6;
                break;
            case 195://  职位
                break;
            default:
                break;
        }
        // position is reassigned in the switch, so the anonymous Runnable needs this effectively
        // final copy.
        int selectTabPosition = position;
        // The selection is posted to the pager's message queue and runs 200 ms later rather than
        // at once.
        mBinding.vp.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSelectTab(selectTabPosition);
            }
        }, 200);
    }

    private void initClick() {
        setOnClickListener(mBinding.schoolScan, this);
        setOnClickListener(mBinding.moreIcon, this);
        setOnClickListener(mBinding.schoolLlSearch, this);
    }

    private void initTab() {
        // The child fragment manager ties the pages to this fragment. The order of the adds fixes
        // each page's index and must match the id-to-index table in switchToTab.
        SchoolFtPagerAdapter adapter = new SchoolFtPagerAdapter(getChildFragmentManager());
        adapter.add(JobHouseListFT.newInstance(195, getString(R.string.school_jobs)));
        adapter.add(JobHouseListFT.newInstance(18, getString(R.string.school_house)));
        adapter.add(SchoolGoodsListFT.newInstance(142, getString(R.string.school_clothing), true, true));
        adapter.add(SchoolGoodsListFT.newInstance(145, getString(R.string.school_shoes), true, true));
        adapter.add(SchoolGoodsListFT.newInstance(141, getString(R.string.school_bags), true, true));
        adapter.add(SchoolGoodsListFT.newInstance(207, getString(R.string.school_phones), true, true));
        adapter.add(SchoolGoodsListFT.newInstance(137, getString(R.string.school_electronics), true, true));
        mBinding.vp.setAdapter(adapter);
        mBinding.tab.setupWithViewPager(mBinding.vp);
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewHelper.setTabWidth(mBinding.tab, 12, 17, 1);
        int tabCount = mBinding.tab.getTabCount();
        // Replaces each tab's view with the custom label layout and copies the adapter's title
        // into it. A null tab or a null custom view makes initTab return at once, which skips the
        // listener and the initial selection below.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.tab.getTabAt(i);
            if (tab == null)
                return;
            tab.setCustomView(R.layout.school_goods_tab);
            View v = tab.getCustomView();
            if (v == null)
                return;
            TextView tv = v.findViewById(R.id.tab_item_name);
            tv.setText(adapter.getPageTitle(i));
        }
        // A selected tab grows to 17dp, bold and darker; an unselected tab shrinks back to 13dp
        // and normal weight. Reselecting a tab changes nothing.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached after setupWithViewPager, so the label of page 0 is styled here
        // explicitly.
        initSelectTab(0);
    }

    private void initSelectTab(int position) {
        // A position equal to the tab count passes this check, but getTabAt then returns null,
        // which the next check catches.
        if (position > mBinding.tab.getTabCount() || position < 0)
            return;
        TabLayout.Tab selectedTab = mBinding.tab.getTabAt(position);
        if (selectedTab == null)
            return;
        // The styling is applied directly here rather than left to the selection listener.
        selectTab(selectedTab, true);
        mBinding.vp.setCurrentItem(position);
    }

    /**
     * When is is true, the tab is styled as selected (17dp, bold, color_333333) and the unread
     * check is also triggered. When it is false, the tab returns to 13dp, normal weight and
     * color_666666. Tabs without a custom view are left untouched.
     */
    private void selectTab(TabLayout.Tab tab, boolean is) {
        View customView = tab.getCustomView();
        if (customView == null)
            return;
        if (is) {
            UnreadNotificationChecker.requestUnreadNoti();
        }
        TextView tv = customView.findViewById(R.id.tab_item_name);
        if (tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, is ? 17 : 13);
            tv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), is? R.color.color_333333 : R.color.color_666666));
            tv.setTypeface(Typeface.defaultFromStyle(is ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    protected void unbindBinding() {
        // mBinding stays null if setContentView never ran, so the guard is needed.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id among the three views registered in initClick. Any other id does
        // nothing.
        int id = v.getId();
        if (id == R.id.more_icon) {
            ARouter.getInstance().build("/home/AllCategorySchool").navigation();
        } else if (id == R.id.school_scan) {
            ShareUtils.initZxing(getActivity());
        } else if (id == R.id.school_ll_search) {
            ARouter.getInstance().build("/school/Search").navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 113 with RESULT_OK and non-null data is handled. The scanned text
        // comes from the "codedContent" extra and is null if that extra is absent.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK && data != null) {
            String qr = data.getStringExtra("codedContent");
            ZXingResultHandler.handleZXingScanResult(qr, getActivity());
        }
    }
}
