/*
 * Two-level filter popup. The first list shows a FilterBean's values, and picking one asks the
 * caller, through OnRequestClickListener with code -1, to load that row's children; a loading view
 * stands in for the second list meanwhile. The caller answers by calling initFieldValues, which
 * fills the second list only when the reply's parent id matches the current first-level choice.
 * Picking a child, or the "All" row at either level, sends a result map keyed by the bean's name
 * and child_fields with code 0, then dismisses. initData must run before setSelectResult or
 * initFieldValues, since those use the adapters, bean and listener it sets.
 */
package com.evmerex.home.ui.common.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 列表顶部筛选Popup（二级联动）
 */
public class AdsListBrandPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * 一级列表
     */
    private AdsListBrandPopFirstAdapter firstAdapter;

    /**
     * 二级列表
     */
    private AdsListBrandPopSecondAdapter secondAdapter;

    /**
     * Bean whose values feed the first list; its name and child_fields become result keys, and its
     * child_id becomes the field_id of child requests.
     */
    private FilterBean filterBean;
    private OnRequestClickListener clickListener;

    /** 遮罩：点击隐藏 */
    private View shadowView;
    /**假列表展示*/
    private View loadingView;

    /**
     * Earlier selection map given to setSelectResult; initFieldValues reads its child_fields entry
     * to mark the restored child row.
     */
    private Map<String,Object> selectResult;
    /**
     * Last first-level row the user tapped or setSelectResult restored; initFieldValues drops
     * second-level data until this is set.
     */
    private Filter selectedFirst;//选中的一级

    /**
     * Second-level list, kept hidden while loadingView shows during a child request.
     */
    private RecyclerView childRecyclerView; //二级列表

    /**
     * Makes a full-screen popup that ignores outside touches and is no wider than the screen, then
     * wires the shadow view to close it.
     */
    public AdsListBrandPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setBackground(new BitmapDrawable());
        setMaxWidth(ScreenUtils.getScreenWidth(context));

        shadowView = findViewById(R.id.shadow_view);
        shadowView.setOnClickListener(this);
        loadingView = findViewById(R.id.loading_view);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_ads_list_brand);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1f, 0f, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, -1f, 450);
    }

    /**
     * Keeps the bean and listener, makes sure an "All" row with id -1 heads the first list, and
     * builds both lists. On an empty list the first check inserts that row, so the second check
     * then sees id -1 and does not insert it again.
     */
    public void initData(FilterBean filterBean, OnRequestClickListener clickListener) {
        this.filterBean = filterBean;
        this.clickListener = clickListener;
        if (filterBean.getValues().isEmpty()){
            insertAllFilter(R.string.base_all,filterBean.getValues());
        }
        if (filterBean.getValues().get(0).getId() != -1){
            insertAllFilter(R.string.base_all,filterBean.getValues());
        }
        // Caps each list at half the screen height with AT_MOST, so short lists wrap their content
        // and long ones scroll.
        LinearLayoutManager llManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
                super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            }
        };
        LinearLayoutManager llManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
                super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            }
        };
        RecyclerView firstRecyclerView = findViewById(R.id.recyclerView);
        firstRecyclerView.setLayoutManager(llManager1);
        childRecyclerView = findViewById(R.id.recyclerView_child);
        childRecyclerView.setLayoutManager(llManager2);
        firstAdapter = new AdsListBrandPopFirstAdapter(getContext(), filterBean.getValues());
        // Starts with no data; its rows arrive through initFieldValues.
        secondAdapter = new AdsListBrandPopSecondAdapter(getContext(), null);
        firstRecyclerView.setAdapter(firstAdapter);
        childRecyclerView.setAdapter(secondAdapter);
        firstAdapter.setOnItemClickListener((adapter , view , position) -> {
            List<Filter> data = adapter.getData();
            int size = data.size();
            // Single choice: only the tapped row is marked, and it is recorded as selectedFirst.
            for (int i = 0 ; i < size ; i++){
                data.get(i).setSelected(i == position);
                if (data.get(i).isSelected()){
                    selectedFirst = data.get(i);
                }
            }
            // "All" at the first level puts empty strings under both keys, shows the bean's label,
            // empties the second list and closes.
            if (selectedFirst.getId() == -1){
                RequestParams resultParams = new RequestParams();
                Map<String,Object> result = new HashMap<>();
                resultParams.setContent(filterBean.getLabel());
                result.put(filterBean.getName(),"");
                result.put(filterBean.getChild_fields(),"");
                resultParams.setResultMap(result);
                clickListener.onViewClick(view,position,resultParams, 0);
                adapter.notifyDataSetChanged();
                secondAdapter.setNewData(new ArrayList<>());
                dismiss();
                return;
            }
            // A real row asks the caller to load its children, and code -1 marks this as a request
            // rather than a result. For example, row id 12 with child_id 5 sends field_id "5" and
            // parent_id "12".
            RequestParams requestParams = new RequestParams();
            requestParams.setField_id(filterBean.getChild_id() + "");
            requestParams.setParent_id(selectedFirst.getId() + "");
            clickListener.onViewClick(view,position,requestParams, -1);
            adapter.notifyDataSetChanged();
            childRecyclerView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        });

        // Builds the final result. The parent key always holds selectedFirst's id, and the child
        // key is added only for a real child; for the "All" child the content falls back to the
        // parent's value. For example, parent 12 and child 30 give {name: 12, child_fields: 30}
        // with the child's text as content.
        secondAdapter.setOnItemClickListener((adapter , view , position) -> {
            List<Filter> data = adapter.getData();
            int size = data.size();
            RequestParams result = new RequestParams();
            Map<String,Object> resultMap = new HashMap<>();
            resultMap.put(filterBean.getName(),selectedFirst.getId());
            for (int i = 0 ; i < size ; i++){
                data.get(i).setSelected(position == i);
                if (position == i){
                    if (data.get(i).getId() != -1){
                        result.setContent(data.get(i).getValue());
                        resultMap.put(filterBean.getChild_fields(),data.get(i).getId());
                    } else {
                        result.setContent(selectedFirst.getValue());
                    }
                }
            }
            adapter.notifyDataSetChanged();
            result.setResultMap(resultMap);
            clickListener.onViewClick(view,position,result, 0);
            dismiss();
        });
    }


    /**
     * Puts a preselected row with id -1 and the given string at index 0, shifting the other rows
     * down.
     */
    void insertAllFilter(int stringRes, List<Filter> list){
        Filter filter = new Filter();
        filter.setSelected(true);
        filter.setId(-1);
        filter.setValue(CommonUtils.getString(stringRes));
        list.add(0,filter);
    }

    /**
     * Restores an earlier choice. For the entry keyed by the bean's name, it marks the row whose
     * id string equals the value, makes that row selectedFirst and requests its children as a tap
     * would, then shows the loading view. Null values are skipped, and the loop stops after the
     * first key that matches.
     */
    public void setSelectResult(Map<String, Object> selectResult) {
        this.selectResult = selectResult;
        for (String key: selectResult.keySet()){
            if (CommonUtils.equals(key,filterBean.getName())) {
                Object object = selectResult.get(key);
                if (object == null) continue;
                for (Filter data1 : filterBean.getValues()) {
                    if (CommonUtils.equals(object.toString(), data1.getId() + "")) {
                        data1.setSelected(true);
                        selectedFirst = data1;
                        RequestParams requestParams = new RequestParams();
                        requestParams.setField_id(filterBean.getChild_id() + "");
                        requestParams.setParent_id(data1.getId() + "");
                        clickListener.onViewClick(null, 0, requestParams, -1);
                    } else {
                        data1.setSelected(false);
                    }
                }
                firstAdapter.notifyDataSetChanged();
                childRecyclerView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

         // Hides the shadow before dismissing.
         if (id == R.id.shadow_view) {
            shadowView.setVisibility(View.GONE);
            dismiss();
        }
    }

    /**
     * Fills the second list from a child reply. A reply that comes before any first-level choice,
     * or whose parent_id differs from the current choice, is dropped, so a late reply for an
     * earlier row cannot appear under a newer one.
     */
    public void initFieldValues(RequestParams requestParams, List<Filter> filters) {
        if (selectedFirst == null)return;
        if (CommonUtils.equals(requestParams.getParent_id(), selectedFirst.getId() + "")) {
            //全部
            addAllFilter(filters);
            childRecyclerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            secondAdapter.setNewData(filters);
            // Reapplies the child id stored under child_fields in selectResult, marking just the
            // matching row. With no stored value, the "All" row stays selected.
            for (String key: selectResult.keySet()){
                if (CommonUtils.equals(key,filterBean.getChild_fields())) {
                    Object object = selectResult.get(key);
                    if (object == null) continue;
                    for (Filter data1 : filters) {
                        if (CommonUtils.equals(object.toString(), data1.getId() + "")) {
                            data1.setSelected(true);
                        } else {
                            data1.setSelected(false);
                        }
                    }
                    secondAdapter.setNewData(filters);
                    break;
                }
            }
        }
    }

    private void addAllFilter(List<Filter> filters) {
        insertAllFilter(R.string.base_all,filters);
    }
}
