/*
 * Shows a subcategory list of TypeBean rows, sorted and grouped under one-letter header rows, with
 * a letter bar that scrolls to each group. In single mode, tapping a row opens the next filter
 * screen with that row's id and title. In multi mode, the picks are kept in mSelectedMaps, keyed
 * by title. They are listed in a three-column grid with a count, and on confirm they are posted
 * through SubCategorySelectPresenter. Once the presenter reports success, the picks are returned
 * as a SubCategoryBean under "data". Rows passed in through the incoming "data" extra start out
 * selected.
 */
package com.evmerex.home.ui.sub_category_select;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.home.HomeNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityJobIndexSelectBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtils;

@Route(path = "/home/JobSubCatSelect")
public class JobSubCategorySelectUI extends BaseListUIWithoutBinding implements
        View.OnClickListener, SubCategorySelectContract.View2 {

    private HomeActivityJobIndexSelectBinding mBinding;

    /**
     * 是否多选
     */
    @Autowired(name = "is_multi")
    boolean             isMulti;
    private JobSubCategorySelectAdapter jobSubCategorySelectAdapter;

    /**
     * 选中的筛选条件
     */
    private Map<String, TypeBean>        mSelectedMaps = new LinkedHashMap<>();
    private SubCategorySelectPresenter commonSubCategorySelectP;
    /**
     * True while the bottom panel is shown; flipped by the toggle in onClick.
     */
    boolean isBottomExpand;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_job_index_select;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        commonSubCategorySelectP = new SubCategorySelectPresenter();
        return commonSubCategorySelectP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        jobSubCategorySelectAdapter = new JobSubCategorySelectAdapter(null, isMulti);
        jobSubCategorySelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            TypeBean typeBean = jobSubCategorySelectAdapter.getItem(position);
            // Header rows built in showList are not selectable, so taps on them are ignored.
            if (typeBean == null || typeBean.isTitle()) {
                return;
            }
            jobSubCategorySelectAdapter.setSelected(position);

            // 更新底部筛选集合
            updateSelectedFilter(typeBean);
            if (isMulti) {
                // 多选
                updateBottomStatus();
            } else {
                // 单选，直接跳转下级页面
                setSingleBundle(typeBean);
            }
        });
        // The header view takes adapter position 0, so every data item sits one position later;
        // the letter scroll in showList adds 1 for this.
        View topView = LayoutInflater.from(this).inflate(
                R.layout.home_layout_job_index_select_top, null);
        jobSubCategorySelectAdapter.addHeaderView(topView);
        return jobSubCategorySelectAdapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_job_index_select);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        TextView tvToolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(getResources().getString(R.string.home_job_occupation));
        }
        View rlBack = findViewById(R.id.ll_back);
        if (rlBack != null) {
            setOnClickListener(rlBack, this);
        }
        // Same category id that the confirm path posts as the integer 10.
        mParams.setCat_id("10");

        // Preselected picks are keyed by title so that showList can mark matching rows as they
        // arrive.
        SubCategoryBean serializableExtra =
                (SubCategoryBean) getIntent().getSerializableExtra("data");
        if (serializableExtra != null && serializableExtra.getData() != null) {
            List<TypeBean> typeBeans = serializableExtra.getData();
            for (TypeBean item : typeBeans
            ) {
                mSelectedMaps.put(item.getTitle(), item);
            }
        }
        if (isMulti) {
            mBinding.k.setOnClickListener(this);
            mBinding.h.setOnClickListener(this);
            // The panel starts expanded only when something is already preselected, and the arrow
            // icon is chosen to match.
            isBottomExpand = mSelectedMaps.size()>0;
            mBinding.a.setVisibility(mSelectedMaps.size()>0 ? View.VISIBLE : View.GONE);
            mBinding.e.setVisibility(isMulti ? View.VISIBLE : View.GONE);
            mBinding.d.setImageResource(mSelectedMaps.size()>0 ? R.drawable.arrow_down_666d80 : R.drawable.arrow_up_666d80);
            updateBottomStatus();
        }
    }

    @Override
    public void showList(List list, int page) {
        // The loop below adds a header whenever the first character differs from the previous
        // item's, so items sharing a first character must be adjacent after sorting. Example:
        // "Art", "Audit", "Bank" give items [A, Art, Audit, B, Bank] and letters [A, B].
        Collections.sort(list);
        List<TypeBean> items = new ArrayList<>();
        List<String> letterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0 || (((TypeBean) list.get(i-1)).getTitle().charAt(0)!=((TypeBean) list.get(i)).getTitle().charAt(0))){
                TypeBean item = new TypeBean();
                item.setTitle(((TypeBean) list.get(i)).getTitle().charAt(0)+"");
                item.setTitle(true);
                items.add(item);
                letterList.add(((TypeBean) list.get(i)).getTitle().charAt(0)+"");
            }
            // Restores the selected flag for rows whose title was preselected or already picked.
            if (null != mSelectedMaps && mSelectedMaps.containsKey(((TypeBean) list.get(i)).getTitle())) {
                ((TypeBean) list.get(i)).setSelected(true);
            }
            items.add((TypeBean) list.get(i));
        }
        super.showList(items, page);
        String[] strings = letterList.toArray(new String[letterList.size()]);
        mBinding.g.setLetters(strings);
        mBinding.g.setDropView(mBinding.c);
        mBinding.g.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean hasTouch, String letter) {
                // Header rows come first in each group, so the first match is the letter's header.
                // With the header view offset, B at items index 3 scrolls to position 4. An
                // unknown letter leaves pos at 0 and scrolls to the top.
                int pos = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (String.valueOf(items.get(i).getTitle().charAt(0)).equals(letter)){
                        pos = i+1;
                        break;
                    }
                }
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
            }
        });
        mBinding.f.setVisibility(isMulti ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPostCustomSubCatsSuccess() {
        // Reached only after the post made from the confirm button succeeds; it returns the
        // current picks and closes.
        setBundle();
    }

    // 下级页面确认返回后关闭本页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request code 121 comes back with RESULT_OK, this screen
        // closes as well.
        if (resultCode == RESULT_OK && requestCode == 121) {
            finish();
        }
    }

    /**
     * Matches rows by id rather than by title and copies the bean's flag to each match, then
     * redraws the whole list.
     */
    private void updateIndexStatus(TypeBean typeBean) {
        // 更新某项选择状态
        if (jobSubCategorySelectAdapter != null) {
            for (int i = 0; i < jobSubCategorySelectAdapter.getData().size(); i++) {
                TypeBean item = jobSubCategorySelectAdapter.getData().get(i);
                if (item.getId() == typeBean.getId()) {
                    item.setSelected(typeBean.isSelected());
                }
            }
            jobSubCategorySelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds a fresh grid adapter from mSelectedMaps on each call, so the grid always mirrors
     * the map.
     */
    private void updateBottomStatus() {
        if (isMulti) {
            // 更新底部栏选择状态
            List<TypeBean> selectedTypeBeans = new ArrayList<>();
            for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
                selectedTypeBeans.add(entry.getValue());
            }
            final CommonSubCategorySelectBottomAdapter adapter = new CommonSubCategorySelectBottomAdapter(selectedTypeBeans);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // 删除已选的筛选条件
                TypeBean filerTypeBean = adapter.getItem(position);
                if (filerTypeBean == null) {
                    return;
                }
                filerTypeBean.setSelected(false);
                updateSelectedFilter(filerTypeBean);
                updateIndexStatus(filerTypeBean);
                // 更新底部栏
                updateBottomStatus();
            });
            mBinding.a.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // The height set next is 42dp times the row count, where the row count is the pick
            // count divided by 3 and rounded up, capped at 5 once n/3 exceeds 4. Examples: 7 picks
            // give 3 rows (126dp), 14 give 5, 15 give 5, and 0 gives a height of 0.
            mBinding.a.setAdapter(adapter);
            ((ConstraintLayout.LayoutParams) mBinding.a.getLayoutParams()).height = DensityUtils.dp2px(42.0F)*(selectedTypeBeans.size()/3>4?5:(selectedTypeBeans.size()%3==0?selectedTypeBeans.size()/3:selectedTypeBeans.size()/3+1));
            mBinding.i.setText(selectedTypeBeans.size() + "");
            // The arrow is hidden when nothing is picked; INVISIBLE keeps its space in the layout.
            mBinding.d.setVisibility(selectedTypeBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // 更新全局选中筛选条件
    private void updateSelectedFilter(TypeBean filerTypeBean) {
        // In single mode the map is cleared first, so it holds at most one entry.
        if (!isMulti) {
            mSelectedMaps.clear();
        }
        String filterTitle = filerTypeBean.getTitle();
        // The bean's flag decides the action: set means add or replace by title, cleared means
        // remove if the title is present.
        if (filerTypeBean.isSelected()) {
            mSelectedMaps.put(filterTitle, filerTypeBean);
            filerTypeBean.setSelected(true);
        } else {
            if (!mSelectedMaps.isEmpty() && mSelectedMaps.containsKey(filterTitle)) {
                mSelectedMaps.remove(filterTitle);
                filerTypeBean.setSelected(false);
            }
        }

        // Resyncs every row's flag with the map by title, so in single mode the previously chosen
        // row loses its mark.
        if (jobSubCategorySelectAdapter != null) {
            for (TypeBean typeBean : jobSubCategorySelectAdapter.getData()) {
                typeBean.setSelected(mSelectedMaps.containsKey(typeBean.getTitle()));
            }
        }
    }

    /**
     * Copies the map values, in insertion order, into a SubCategoryBean returned under "data" with
     * RESULT_OK before closing.
     */
    private void setBundle() {
        Intent intent = new Intent();
        SubCategoryBean selectSubCategoryBean = new SubCategoryBean();
        List<TypeBean> typeBeans = new ArrayList<>();
        for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
            typeBeans.add(entry.getValue());
        }
        selectSubCategoryBean.setData(typeBeans);
        intent.putExtra("data",selectSubCategoryBean);
        setResult(RESULT_OK,intent);
        finish();
    }
    private void setSingleBundle(TypeBean data){
        // Single mode does not return a result here; it navigates onwards with the chosen row's id
        // and title.
        HomeNavigator.skip2CommonFilterUI(this,data.getId(),data.getTitle());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.v_click_selectd) {
            // Shows or hides the panel together with its arrow icon and keeps isBottomExpand in
            // step.
            if (!isBottomExpand) {
                // 展开
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.e.setVisibility(View.VISIBLE);
                mBinding.d.setImageResource(R.drawable.arrow_down_666d80);
                isBottomExpand = true;
            } else {
                // 收起
                mBinding.a.setVisibility(View.GONE);
                mBinding.e.setVisibility(View.GONE);
                mBinding.d.setImageResource(R.drawable.arrow_up_666d80);
                isBottomExpand = false;
            }
        } else if (id == R.id.tv_confirm) {
            List<TypeBean> selectedTypeBeans1 = new ArrayList<>();
            for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
                selectedTypeBeans1.add(entry.getValue());
            }
            // An empty selection only shows a toast; no request is sent.
            if (selectedTypeBeans1.size()==0){
                ToastUtils.showShort(getResources().getString(R.string.home_please_select_at_least_one_option));
                return;
            }
            // 确定
            showDialog();
            commonSubCategorySelectP.postCustomSubCats(10,selectedTypeBeans1);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }
}
