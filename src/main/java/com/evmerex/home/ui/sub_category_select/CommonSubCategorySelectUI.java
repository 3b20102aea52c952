/*
 * Activity that lets the user pick options from several sub-category groups, parsed from the
 * "data" JSON extra, and submit them for the category in the "cat_id" extra. Picks are tracked in
 * mSelectedMaps, keyed by title, which both the group list and a bottom grid of chosen items read
 * and write through updateSelectedFilter and updateBottomStatus. Confirming sends the picks to the
 * presenter; only its success callback returns them to the caller as a result and closes the
 * screen.
 */
package com.evmerex.home.ui.sub_category_select;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivitySubCatSelectBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtils;

/**
 * <p>
 * 子分类
 * </p>
 */
@Route(path = "/home/CommonSubCatSelect")
public class CommonSubCategorySelectUI extends BaseUI implements View.OnClickListener, SubCategorySelectContract.View2 {
    private String TAG = "CommonSubCategorySelectUI";
    @Autowired(name = "title")
    String title;

    @Autowired(name = "cat_id")
    String catIdStr;
    private HomeActivitySubCatSelectBinding mBinding;

    private CommonSubCategorySelectAdapter commonSubCategorySelectAdapter;
    private List<SubCategoryBean> subCategoryBeanList;

    /**
     * Keyed by option title, in the order options were first selected; two options with the same
     * title in different groups share one entry.
     */
    private Map<String, TypeBean> mSelectedMaps = new LinkedHashMap<>();
    private SubCategorySelectPresenter commonSubCategorySelectP;

    /**
     * True while the bottom grid of chosen items is shown; it decides which way the next tap on
     * the summary bar toggles.
     */
    boolean isBottomExpand;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_sub_cat_select);
    }


    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }


    @Override
    protected void initView() {
        commonSubCategorySelectP = new SubCategorySelectPresenter();
        commonSubCategorySelectP.attachView(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        initToolBar(true,
                TextUtils.isEmpty(title) ? "" : title + " Category");
        // A null parse result ends initData early, so no adapter is built and neither click
        // listener is set.
        subCategoryBeanList = JsonUtils.parsJsonArrayList(getIntent().getStringExtra("data"),
                SubCategoryBean.class);

        if (null != subCategoryBeanList) {
            LogUtils.i(TAG, " initData 初始化已选Map ");
            for (SubCategoryBean sub : subCategoryBeanList) {
                for (TypeBean type : sub.typeList) {
                    if (type.isSelected) {
                        LogUtils.e(TAG, " 已选 -- " + type.getTitle());
                        // Seeds the map from the isSelected flags that came in the JSON, so
                        // options already chosen appear in the bottom grid on first show.
                        mSelectedMaps.put(type.getTitle(), type);
                    }
                }
            }
        } else {
            return;
        }
        configData();

        mBinding.clickSelectView.setOnClickListener(this);
        mBinding.confirmText.setOnClickListener(this);
    }


    private void configData() {
        mBinding.bottomLayout.setVisibility(View.VISIBLE);
        //如果只有一级分类,则使用标题名填充
        if (subCategoryBeanList.size() == 1) {
            SubCategoryBean typeBean = subCategoryBeanList.get(0);
            // This replaces the group's own name in the parsed list, so the single row is headed
            // by the title from the Intent.
            typeBean.name = title;
        }

        commonSubCategorySelectAdapter = new CommonSubCategorySelectAdapter(subCategoryBeanList, new CommonSubCategorySelectAdapter.OnFilterCheckedListener() {
            @Override
            public void onFilterChecked(int position, SubCategoryBean subCategoryBean, TypeBean item) {
                // The group has already flipped the option's selected flag; updating the map first
                // lets the bottom grid rebuild from the new state.
                updateSelectedFilter(item);
                updateBottomStatus();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(commonSubCategorySelectAdapter);

        // Starts expanded only when something is preselected; the down arrow marks the expanded
        // state, matching onClick.
        isBottomExpand = mSelectedMaps.size() > 0;
        mBinding.bottomRv.setVisibility(mSelectedMaps.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.lineShadow.setVisibility(mSelectedMaps.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.arrowIcon.setImageResource(mSelectedMaps.size() > 0 ? R.drawable.arrow_down_666d80 :
                R.drawable.arrow_up_666d80);
        updateBottomStatus();

    }

    // 底部已选模块更新
    private void updateBottomStatus() {
        List<TypeBean> mSelectedList = new ArrayList<>();
        for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
            mSelectedList.add(entry.getValue());
        }

        // A new adapter and item listener are built on every call instead of updating the existing
        // one.
        CommonSubCategorySelectBottomAdapter adapter = new CommonSubCategorySelectBottomAdapter(mSelectedList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TypeBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Clearing the flag first makes updateSelectedFilter take its removal branch, and the
            // group list is then redrawn so the option shows as unchecked there too.
            item.setSelected(false);
            updateSelectedFilter(item);
            updateBottomStatus();
            if (commonSubCategorySelectAdapter != null) {
                commonSubCategorySelectAdapter.notifyDataSetChanged();
            }
        });
        mBinding.bottomRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.bottomRv.setAdapter(adapter);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.bottomRv.getLayoutParams();
        int columns;
        int rows = 4;
        // The grid is three wide and grows one row of 42dp per three items, capped at five rows: 7
        // items gives 7/3 = 2 with remainder 1, so 3 rows (126dp); 14 gives 5 rows; 15 or more
        // makes 15/3 = 5 exceed 4, so it stays at 5 rows. No items gives height 0.
        if (mSelectedList.size() / 3 > rows) {
            columns = 5;
        } else {
            columns = mSelectedList.size() % 3 == 0 ? mSelectedList.size() / 3 : mSelectedList.size() / 3 + 1;
        }
        params.height = DensityUtils.dp2px(42.0F) * columns;
        mBinding.selectedNumText.setText(String.valueOf(mSelectedList.size()));
        // INVISIBLE rather than GONE keeps the arrow's space in the layout when nothing is chosen.
        mBinding.arrowIcon.setVisibility(mSelectedList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    // 更新查询条件
    private void updateSelectedFilter(TypeBean bean) {
        String mTitle = bean.getTitle();
        if (bean.isSelected()) {
            mSelectedMaps.put(mTitle, bean);
            bean.setSelected(true);
        } else {
            // Deselecting a title that is not in the map changes nothing here; the sync loop below
            // still resets the flags.
            if (!mSelectedMaps.isEmpty() && mSelectedMaps.containsKey(mTitle)) {
                mSelectedMaps.remove(mTitle);
                bean.setSelected(false);
            }
        }
        if (commonSubCategorySelectAdapter != null) {
            List<SubCategoryBean> data = commonSubCategorySelectAdapter.getData();
            for (SubCategoryBean subCategoryBean : data) {
                for (TypeBean typeBean : subCategoryBean.typeList) {
                    typeBean.setSelected(mSelectedMaps.containsKey(typeBean.getTitle()));
                }
            }
        }
    }

    /**
     * Returns the chosen options in map order, wrapped in a new SubCategoryBean under the "data"
     * extra, with RESULT_OK, then closes the screen.
     */
    private void setBundle() {
        LogUtils.i(TAG, "----setBundle ");
        Intent intent = new Intent();
        SubCategoryBean subCategoryBean = new SubCategoryBean();
        List<TypeBean> mSelectedList = new ArrayList<>();
        for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
            mSelectedList.add(entry.getValue());
            LogUtils.e(TAG, "---setBundle -- " + entry.getValue().getTitle());
        }
        subCategoryBean.setData(mSelectedList);
        intent.putExtra("data", subCategoryBean);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.v_click_selectd) {
            if (!isBottomExpand) {
                mBinding.bottomRv.setVisibility(View.VISIBLE);
                mBinding.lineShadow.setVisibility(View.VISIBLE);
                mBinding.arrowIcon.setImageResource(R.drawable.arrow_down_666d80);
                isBottomExpand = true;
            } else {
                mBinding.bottomRv.setVisibility(View.GONE);
                mBinding.lineShadow.setVisibility(View.GONE);
                mBinding.arrowIcon.setImageResource(R.drawable.arrow_up_666d80);
                isBottomExpand = false;
            }
        } else if (id == R.id.tv_confirm) {
            // Without a category id the tap does nothing, not even a message.
            if (TextUtils.isEmpty(catIdStr)) {
                return;
            }
            List<TypeBean> mSelectedList = new ArrayList<>();
            for (Map.Entry<String, TypeBean> entry : mSelectedMaps.entrySet()) {
                mSelectedList.add(entry.getValue());
            }
            if (mSelectedList.size() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.home_please_select_at_least_one_option));
            } else {
                // The presenter receives the list only when at least one option is chosen; the
                // screen stays open until onPostCustomSubCatsSuccess arrives.
                showDialog();
                commonSubCategorySelectP.postCustomSubCats(CommonUtils.getInteger(catIdStr), mSelectedList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != commonSubCategorySelectP) {
            // Detaching here stops the presenter from calling back into a destroyed activity.
            commonSubCategorySelectP.detachView();
        }
    }

    @Override
    public void onPostCustomSubCatsSuccess() {
        setBundle();
    }

}
