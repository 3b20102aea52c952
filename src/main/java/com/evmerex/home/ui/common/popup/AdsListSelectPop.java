/*
 * Single-choice filter popup built from one list of a FilterBean's values. A tap writes the chosen
 * id, or "" for the "All" row, into the caller's selection map under the bean's name, sends that
 * map with code 0 and closes. Unless the bean's label is "Sort", an "All" row with id -1 heads the
 * list. The incoming map also decides which row is marked when the popup opens.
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

import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 列表顶部单选筛选Popup
 */
public class AdsListSelectPop extends BasePopupWindow implements View.OnClickListener {

    /** 遮罩：点击隐藏 */
    private View shadowView;

    /**
     * Full-screen popup that ignores outside touches; unlike the other two popups, it sets no
     * maximum width.
     */
    public AdsListSelectPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setBackground(new BitmapDrawable());

        shadowView = findViewById(R.id.shadow_view);
        shadowView.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_ads_list_select);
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
     * A null or empty value list returns before any list is set up.
     */
    public void initData(Map<String, Object> selectResult, FilterBean filterBean, OnRequestClickListener clickListener) {
        if (filterBean.getValues() == null || filterBean.getValues().isEmpty()) return;
        // The "Sort" bean gets no "All" row, and a list that already starts with id -1 does not
        // get a second one.
        if (!"Sort".equals(filterBean.getLabel()) && !(filterBean.getValues().get(0).getId() == -1)){
            Filter filter = new Filter();
            filter.setSelected(true);
            filter.setId(-1);
            filter.setValue(CommonUtils.getString(R.string.base_all));
            filterBean.getValues().add(0,filter);
        }

        RecyclerView rvPrice = findViewById(R.id.recycler_view);
        // Caps the list at half the screen height; AT_MOST lets shorter lists wrap their content.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
                super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            }
        };
        rvPrice.setLayoutManager(linearLayoutManager);
        AdsListSelectPopAdapter priceAdapter = new AdsListSelectPopAdapter(getContext(), filterBean.getValues());
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Filter> data = adapter.getData();
            int size = data.size();
            // Writes into the map passed to initData and sends that same map, so the choice is
            // still in selectResult the next time the popup opens. Picking "All" stores "" and
            // shows the bean's label.
            RequestParams result = new RequestParams();
            for (int i = 0 ; i < size ; i++){
                data.get(i).setSelected(position == i);
                if (position == i){
                    if (data.get(i).getId() != -1){
                        result.setContent(data.get(i).getValue());
                        selectResult.put(filterBean.getName(),data.get(i).getId());
                    } else {
                        result.setContent(filterBean.getLabel());
                        selectResult.put(filterBean.getName(),"");
                    }
                }
            }
            adapter.notifyDataSetChanged();
            result.setResultMap(selectResult);
            clickListener.onViewClick(view,position,result, 0);
            dismiss();
        });

        Object object;
        // With no stored value, the flags stay as they were when the list was built, so the "All"
        // row stays preselected.
        if (selectResult == null || (object = selectResult.get(filterBean.getName())) == null)return;

        // 设置选中状态
        if (!selectResult.containsKey(filterBean.getName())) return;
        // Marks only the row whose id string equals the stored value; for example, a stored 7
        // matches id 7. A stored "" from "All" matches no id, since the "All" row's id string is
        // "-1", so every row ends up unselected.
        for (Filter data : filterBean.getValues()) {
            if (CommonUtils.equals(data.getId() + "",object.toString())) {
                data.setSelected(true);
            } else {
                data.setSelected(false);
            }
        }
        priceAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shadow_view) {
            shadowView.setVisibility(View.GONE);
            dismiss();
        }

    }



}
