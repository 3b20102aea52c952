/*
 * Shows a full-screen picker for one filter: the "data" extra is parsed into a FilterBean, and its
 * values are listed under letter headings with a side letter bar. A "Trend" chip group is added on
 * top when there are more than nine values. In single-select mode a pick returns at once through
 * setBundle. In multi-select mode, picks from the index list, the chip group and the bottom panel
 * are kept in step through mSelectedMaps and the update methods, and the confirm button returns.
 * The result carries the caller's position, the updated FilterBean and the multi flag.
 */
package com.evmerex.home.ui.common.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.widget.OlistFilterGroup;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityIndexSelectBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description : 通用的索引选择页面
 */
@Route(path = "/home/CommonFilterIndexSelect")
public class CommonFilterIndexSelectUI extends BaseUI implements View.OnClickListener {

    private HomeActivityIndexSelectBinding mBinding;

    @Autowired(name = "position")
    int position;

    @Autowired(name = "data")
    String allDataStr;

    private CommonFilterIndexSelectAdapter commonFilterIndexSelectAdapter;

    /**
     * Holds the values that are returned and shown in the chip group; the index list works on
     * sortFilterBean's values, a second parse of the same string, so selection is copied between
     * the two by id or by value.
     */
    private FilterBean filterBean;
    private FilterBean sortFilterBean;
    /**
     * Current choices keyed by value text, in the order they were chosen, which is also the order
     * of the bottom panel; two values with equal text share one entry.
     */
    private Map<String, Filter> mSelectedMaps = new LinkedHashMap<>();
    private OlistFilterGroup hotTopFilterGroupView;
    private OlistFilterGroup.FilterCheckListener mFilterCheckListener;
    /**
     * Whether the bottom panel of chosen values is open; toggled by v_click_selectd.
     */
    boolean isBottomExpand;
    boolean isMulti;
    boolean isHaveHotTop;//是否存在热门标签

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_index_select);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
    }

    @Override
    protected void initData() {
        // If parsing fails the page stays empty with no title; if there are no values, only the
        // title is set.
        filterBean = JsonUtils.toObj(allDataStr, FilterBean.class);
        sortFilterBean = JsonUtils.toObj(allDataStr, FilterBean.class);
        if (filterBean == null) {
            return;
        }

        // Seeds the selection map from the values the caller already marked selected.
        if (filterBean.getValues() != null) {
            for (Filter filter : filterBean.getValues()) {
                if (filter.isSelected()) {
                    mSelectedMaps.put(filter.getValue(), filter);
                }
            }
        }
        isMulti = filterBean.isMulti();
        //title
        initToolBar(true, CommonUtils.upperAllFirstLetter(filterBean.getLabel()));
        if (filterBean.getValues() == null || filterBean.getValues().size() <= 0) {
            return;
        }

        configData();

        // The bottom bar and selected panel exist only for multi-select, since single-select
        // returns on the first pick.
        mBinding.bottomBar.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBinding.selectedContainer.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        if (isMulti) {
            mBinding.vClickSelectd.setOnClickListener(this);
            mBinding.tvConfirm.setOnClickListener(this);
        }
    }

    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    private void configData() {
        // Sorting uses Filter's natural order and is skipped for SALARY and Year of manufacture,
        // which keep their given order.
        List<Filter> sourceList = sortFilterBean.getValues();
        // 排序
        if (!CommonUtils.equalsIgnoreCase(filterBean.getLabel(), "SALARY") && !CommonUtils.equalsIgnoreCase(filterBean.getLabel(), "Year of manufacture"))
            Collections.sort(sourceList);
        List<Filter> filterList = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            //标题
            if (i == 0 || sourceList.get(i - 1).getValue().charAt(0) != sourceList.get(i).getValue().charAt(0)) {
                Filter filter = new Filter();
                filter.setValue(sourceList.get(i).getValue().charAt(0) + "");
                filter.setTitle(true);
                filterList.add(filter);
                letters.add(sourceList.get(i).getValue().charAt(0) + "");
            }
            //普通数据
            Filter filter = sourceList.get(i);
            // Values chosen before opening are marked in this list too, because these objects are
            // separate from filterBean's.
            if (mSelectedMaps != null && mSelectedMaps.containsKey(filter.getValue())) {
                filter.setSelected(true);
            }
            filterList.add(filter);
        }
        commonFilterIndexSelectAdapter = new CommonFilterIndexSelectAdapter(filterList, isMulti);
        commonFilterIndexSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Filter item = (Filter) commonFilterIndexSelectAdapter.getItem(position);
            if (item == null || item.isTitle()) {
                return;
            }
            // setSelected flips the row first, and updateSelectedFilter then reads the new flag to
            // add the value to the map or drop it.
            commonFilterIndexSelectAdapter.setSelected(position);
            updateSelectedFilter(item);

            if (isMulti) {
                updateTophotStatus(item);
                updateBottomStatus();
            } else {
                setBundle();
            }
        });
        mBinding.rvIndex.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvIndex.setAdapter(commonFilterIndexSelectAdapter);

        String[] array = letters.toArray(new String[letters.size()]);
        mBinding.slideBar.setLetters(array);
        mBinding.slideBar.setDropView(mBinding.dropView);
        mBinding.slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String str) {
                int target = 0;
                for (int i = 0; i < filterList.size(); i++) {
                    // Titles are inserted before the values they head, so the first match is the
                    // letter's title row; if nothing matches, target stays 0 and the list scrolls
                    // to the top.
                    if (String.valueOf(filterList.get(i).getValue().charAt(0)).equals(str)) {
                        target = i + 1;
                        break;
                    }
                }
                ((LinearLayoutManager) mBinding.rvIndex.getLayoutManager()).scrollToPositionWithOffset(target, 0);
            }
        });
        // ========== 热门选项 ==========
        isHaveHotTop = filterBean.getValues().size() > 9;
        // The chip group is bound to filterBean itself, so its selected flags are the ones
        // returned.
        if (isHaveHotTop) {
            View header = LayoutInflater.from(this).inflate(R.layout.home_layout_index_select_top, null);
            View filtersView = header.findViewById(R.id.cl_filters);
            TextView tvTip = header.findViewById(R.id.tv_tip);
            tvTip.setText("Trend " + CommonUtils.upperAllFirstLetter(filterBean.getLabel()));
            mFilterCheckListener = new OlistFilterGroup.FilterCheckListener() {
                @Override
                public void onCheckedChange(FilterBean fb, Filter filter) {
                    // A chip pick updates the map first, then in multi-select is mirrored into the
                    // index list by id, or in single-select returns at once.
                    updateSelectedFilter(filter);
                    if (isMulti) {
                        updateIndexStatus(filter);
                        updateBottomStatus();
                    } else {
                        setBundle();
                    }
                }
            };
            hotTopFilterGroupView = filtersView.findViewById(R.id.fg_filters);
            hotTopFilterGroupView.config(true);
            hotTopFilterGroupView.setData(filterBean, mFilterCheckListener);
            commonFilterIndexSelectAdapter.addHeaderView(header);
        }
        // ======== 是否显示bottom 标签 ========
        if (isMulti) {
            // The panel starts open only when something was already chosen; the arrow points down
            // when open and up when closed.
            isBottomExpand = mSelectedMaps.size() > 0;
            mBinding.rvSelected.setVisibility(mSelectedMaps.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.selectedContainer.setVisibility(mSelectedMaps.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.ivArrow.setImageResource(mSelectedMaps.size() > 0 ? R.drawable.arrow_down_666d80 : R.drawable.arrow_up_666d80);
            updateBottomStatus();
        }

    }

    /*更新索引列表选中状态*/
    private void updateIndexStatus(Filter filter) {
        // Matches by id because the index rows are different objects from the chip group's values.
        if (null != commonFilterIndexSelectAdapter) {
            for (int i = 0; i < commonFilterIndexSelectAdapter.getData().size(); i++) {
                Filter f = commonFilterIndexSelectAdapter.getData().get(i);
                if (f.getId() == filter.getId()) {
                    f.setSelected(filter.isSelected());
                }
            }
            commonFilterIndexSelectAdapter.notifyDataSetChanged();
        }
    }

    /*更新热门标签状态*/
    private void updateTophotStatus(Filter f) {
        if (null != hotTopFilterGroupView) {
            for (int i = 0; i < filterBean.getValues().size(); i++) {
                Filter filter = filterBean.getValues().get(i);
                if (filter.getId() == f.getId()) {
                    filter.setSelected(f.isSelected());
                }
            }
            // setData is called again so the chip group redraws from the updated flags.
            hotTopFilterGroupView.setData(filterBean, mFilterCheckListener);
        }
    }

    /**
     * Rebuilds the panel from the map with a new adapter each time, so its cells follow the order
     * of selection.
     */
    private void updateBottomStatus() {
        if (isMulti) {
            List<Filter> values = new ArrayList<>();
            Iterator<Map.Entry<String, Filter>> it = mSelectedMaps.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Filter> entry = it.next();
                values.add(entry.getValue());
            }
            final CommonFilterIndexSelectBottomAdapter adapter = new CommonFilterIndexSelectBottomAdapter(values);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Filter item = (Filter) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Tapping a chosen cell deselects it and pushes the change through the map, the
                // chip group and the index list before the panel is rebuilt.
                item.setSelected(false);
                updateSelectedFilter(item);
                updateTophotStatus(item);
                updateIndexStatus(item);
                updateBottomStatus();
            });
            mBinding.rvSelected.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mBinding.rvSelected.setAdapter(adapter);
            ConstraintLayout.LayoutParams lp_a = (ConstraintLayout.LayoutParams) mBinding.rvSelected.getLayoutParams();
            // Height is 42dp per row of three cells, rounded up and never more than five rows: 7
            // values give 3 rows, 13 or 15 give 5, and 0 give a height of 0.
            lp_a.height = DensityUtils.dp2px(42) * (values.size() / 3 > 4 ? 5 : ((values.size() % 3) == 0 ? (values.size() / 3) : (values.size() / 3 + 1)));
            mBinding.tvSelectedCount.setText(values.size() + "");
            mBinding.ivArrow.setVisibility(values.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void updateSelectedFilter(Filter filter) {
        // In single-select the map is cleared first, so it holds at most the one value just
        // picked.
        if (!isMulti) {
            //单选 删除原有的选中
            mSelectedMaps.clear();
        }
        String key = filter.getValue();
        if (filter.isSelected()) {
            mSelectedMaps.put(key, filter);
            filter.setSelected(true);
        } else if (!mSelectedMaps.isEmpty() && mSelectedMaps.containsKey(key)) {
            mSelectedMaps.remove(key);
            filter.setSelected(false);
        }

        // 更新外部的selected
        List<Filter> filters = filterBean.getValues();
        // Every filterBean value then takes its flag from map membership by value, so the returned
        // bean matches the map; picking BMW after Audi in single-select leaves only BMW true.
        for (Filter f : filters) {
            f.setSelected(mSelectedMaps.containsKey(f.getValue()));
        }
    }

    /**
     * 返回选择结果并关闭页面
     */
    private void setBundle() {
        // The caller reads "position", "data" and "is_multi" from the result; "data" is the whole
        // filterBean with its selected flags.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("data", filterBean);
        bundle.putBoolean("is_multi", isMulti);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Toggles the bottom panel open or closed; the confirm button returns the current choices.
        if (id == R.id.v_click_selectd) {
            if (!isBottomExpand) {
                mBinding.rvSelected.setVisibility(View.VISIBLE);
                mBinding.selectedContainer.setVisibility(View.VISIBLE);
                mBinding.ivArrow.setImageResource(R.drawable.arrow_down_666d80);
                isBottomExpand = true;
            } else {
                mBinding.rvSelected.setVisibility(View.GONE);
                mBinding.selectedContainer.setVisibility(View.GONE);
                mBinding.ivArrow.setImageResource(R.drawable.arrow_up_666d80);
                isBottomExpand = false;
            }
        } else if (id == R.id.tv_confirm) {
            setBundle();
        }
    }
}
