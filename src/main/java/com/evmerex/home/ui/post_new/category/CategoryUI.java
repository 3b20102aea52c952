/*
 * A two-pane category picker for posting. The left list shows top-level categories, and the right
 * pane is an expandable list whose adapter reads rightSubList. Selecting a left row either
 * requests its subcategories from SecondCategoryPresenter or, for a "servicePost" bean, shows
 * groups cached in serviceGroupMap. showSecondCategory keeps only responses for current_cat_id,
 * then builds groups keyed by group_order or lists the rows flat. Picking a row in the right pane
 * returns it as the "data" extra with RESULT_OK and closes the screen.
 */
package com.evmerex.home.ui.post_new.category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityAllCategoryBinding;
import com.evmerex.home.ui.all_category.adapter.AllCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/home/PostCategory")
public class CategoryUI extends BaseUI implements RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener, CategoryContract.SecondCategoryView {
    /**
     * Bundle key under which the expandable manager's expand state is saved and restored across
     * recreation.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    @Autowired(name = "data")
    PublishCategoryBean categoryBean;
    private SecondCategoryPresenter allCategoryP;

    private HomeActivityAllCategoryBinding mBinding;
    private AllCategoryAdapter allCategoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;

    /**
     * Shared by reference with SubCategoryAdapter, so it is only cleared or filled in place, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<TypeBean> rightSubList = new ArrayList<>();
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    /**
     * Position of the group expanded last, used to collapse it when another group opens. It is
     * reset to 0 on a new non-service category or after a user collapse.
     */
    private int expandGroupPosition;
    /**
     * Id of the category whose subcategories are awaited; responses for any other id are ignored.
     */
    private String current_cat_id;

    /**
     * Used for servicePost only: maps group_order to rows, so switching between left-side groups
     * needs no new request.
     */
    private Map<Integer, List<TypeBean>> serviceGroupMap = new HashMap<>();

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_all_category);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_select_category);
        setTop(R.id.v_top);
        allCategoryP = new SecondCategoryPresenter();
        allCategoryP.attachView(this);
        allCategoryAdapter = new AllCategoryAdapter(null);
        allCategoryAdapter.setPost(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setBackgroundColor(0);
        mBinding.recyclerView.setAdapter(allCategoryAdapter);

        allCategoryAdapter.setOnItemClickListener((adapter, view, position) -> setSubCategoryData(position));

        mBinding.leftLayout.setBackgroundResource(R.color.common_bg);
        mBinding.rightLayout.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initData() {
    }

    /**
     * Selects a left row and refreshes the right pane; repeated taps on the selected row are
     * ignored. The selection is stored before the adapter null check, so while subCategoryAdapter
     * is still null only the highlight moves.
     */
    private void setSubCategoryData(int position) {
        //选中不重复点击
        if (allCategoryAdapter.getSelectPosition() == position) {
            return;
        }
        allCategoryAdapter.setSelectPosition(position);
        if (subCategoryAdapter == null) {
            return;
        }
        TypeBean typeBean = (TypeBean) allCategoryAdapter.getItem(position);
        if (typeBean == null) {
            return;
        }

        //不+分组  直接显示分组的数据
        if ("servicePost".equals(categoryBean.link)) {
            rightSubList.clear();
            subCategoryAdapter.notifyDataSetChanged();
            //服务展示分组
            List<TypeBean> groupSubList = serviceGroupMap.get(Integer.valueOf(typeBean.getId()));
            if (groupSubList == null) {
                return;
            }
            rightSubList.addAll(groupSubList);
            subCategoryAdapter.notifyDataSetChanged();
            return;
        }
        //其他的+级联
        current_cat_id = typeBean.getId();
        rightSubList.clear();
        subCategoryAdapter.notifyDataSetChanged();
        expandGroupPosition = 0;
        allCategoryP.getSecondCategory(current_cat_id, typeBean.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores which groups were expanded when the activity is recreated; null means a fresh
        // start.
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;

        //添加扩展列表
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        //数据适配器
        subCategoryAdapter = new SubCategoryAdapter(this, rightSubList);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(subCategoryAdapter);

        // item动画
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);

        mBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCategory.setAdapter(mWrappedAdapter);                      // requires *wrapped* adapter
        mBinding.recyclerViewCategory.setItemAnimator(animator);
        mBinding.recyclerViewCategory.setHasFixedSize(false);
        mBinding.recyclerViewCategory.setBackgroundColor(0);

        mRecyclerViewExpandableItemManager.attachRecyclerView(mBinding.recyclerViewCategory);
        // A chosen subcategory is returned to the caller in the "data" extra.
        subCategoryAdapter.setSelectedListener(typeBean -> {
            Intent intent = new Intent();
            intent.putExtra("data", typeBean);
            setResult(RESULT_OK, intent);
            finish();
        });

        // For servicePost, the first contains_cate entry is the root, so contains_cate must be
        // non-empty here. Its groups are fetched and later fill the left list. Otherwise the left
        // list is contains_cate itself and row 0 is selected.
        if ("servicePost".equals(categoryBean.link)) {
            TypeBean typeBean = categoryBean.contains_cate.get(0);
            if (typeBean == null) {
                return;
            }
            current_cat_id = typeBean.getId();
            allCategoryP.getSecondCategory(typeBean.getId(), typeBean.getTitle());
        } else {
            allCategoryAdapter.setNewData(categoryBean.contains_cate);
            setSubCategoryData(0);
        }

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the expand state under the key that onCreate reads back.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the manager, detaches the animator and adapter, then frees the wrapper chain,
        // dropping each reference.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (mBinding.recyclerViewCategory != null) {
            mBinding.recyclerViewCategory.setItemAnimator(null);
            mBinding.recyclerViewCategory.setAdapter(null);
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
        // Only user collapses reset the tracked position; collapses made by onGroupExpand leave it
        // to be overwritten there.
        if (fromUser) {
            expandGroupPosition = 0;
        }
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        // Expanding a different group first collapses the tracked one, so through this path one
        // group at a time stays open.
        if (groupPosition != expandGroupPosition) {
            mRecyclerViewExpandableItemManager.collapseGroup(expandGroupPosition);
            expandGroupPosition = groupPosition;
        }
    }

    @Override
    public void showSecondCategory(SecondTypeResponse data, String cat_id) {
        // Acts only on a non-empty sub list for the category currently awaited; late answers for
        // an earlier selection fall through.
        if (!TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(current_cat_id) && cat_id.equals(current_cat_id) && data != null && data.getSub() != null && !data.getSub().isEmpty()) {
            //分组
            if (data.getSub().get(0).getGroup_id() != 0) {
                List<TypeBean> childList = data.getSub();
                Map<Integer, List<TypeBean>> groupMap = new HashMap<>();
                // Buckets rows by group_order: rows with orders 1, 1, 2 give {1: [a, b], 2: [c]}.
                for (TypeBean typeBean : childList) {
                    if (groupMap.containsKey(typeBean.getGroup_order())) {
                        groupMap.get(typeBean.getGroup_order()).add(typeBean);
                    } else {
                        List<TypeBean> subList = new ArrayList<>();
                        groupMap.put(typeBean.getGroup_order(), subList);
                        subList.add(typeBean);
                    }
                }
                List<TypeBean> groupSubList = new ArrayList<>();

                //服务保存根各分组的grid数据，各根分组之间切换时自动带出来
                if ("servicePost".equals(categoryBean.link)) {
                    serviceGroupMap.putAll(groupMap);
                }

                // Each bucket becomes a new TypeBean whose title is its first row's group_title
                // and whose id is the group_order as text. The order follows HashMap iteration,
                // not the order of the response.
                Iterator iterator = groupMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, List<TypeBean>> entry = (Map.Entry) iterator.next();
                    TypeBean typeBean = new TypeBean();
                    typeBean.setSub(entry.getValue());
                    typeBean.setTitle(entry.getValue().get(0).getGroup_title());
                    typeBean.setId(entry.getKey() + "");
                    groupSubList.add(typeBean);
                }

                // For servicePost, the groups go into the left list and the first is selected,
                // which then reads its rows from serviceGroupMap. Other types append the groups to
                // the right pane as expandable headers.
                if ("servicePost".equals(categoryBean.link)) {
                    //服务不+分组  直接显示分组的数据
                    allCategoryAdapter.setNewData(groupSubList);
                    setSubCategoryData(0);
                } else {
                    rightSubList.addAll(groupSubList);
                    subCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                if ("servicePost".equals(categoryBean.link)) {
                    //服务没有分组时不显示右侧
                    return;
                }
                //直接展示最后一级
                rightSubList.addAll(data.getSub());
                subCategoryAdapter.notifyDataSetChanged();
            }
        }
    }
}
