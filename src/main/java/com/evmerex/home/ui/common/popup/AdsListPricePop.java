/*
 * Price filter popup offering preset ranges in a two-column grid, plus min and max fields for a
 * custom range. Tapping a preset sends its price_range and closes at once. Typed values are read
 * only when Apply is pressed; they are turned into a "low-high" string and sent the same way. The
 * selectedFromList flag decides which source Apply uses: a tap sets it, and typing any character
 * clears it. Results go to OnRequestClickListener with code 0 under the bean's name.
 */
package com.evmerex.home.ui.common.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 列表价格筛选Popup
 */
public class AdsListPricePop extends BasePopupWindow implements View.OnClickListener {

    private FilterBean filterBean;
    private OnRequestClickListener clickListener;
    /** 选中的价格区间*/
    private String selectedRange = "";
    /**
     * Text shown for the choice; it stays empty until a preset is tapped or Apply builds one.
     */
    private String selectedLabel = "";
    private AdsListPricePopAdapter priceAdapter;
    private boolean selectedFromList;  //是否是通过点击列表产生的状态

    private EditText minPriceEdit;
    private EditText maxPriceEdit;
    /** 遮罩：点击隐藏 */
    private View shadowView;

    public AdsListPricePop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setBackground(new BitmapDrawable());
        setMaxWidth(ScreenUtils.getScreenWidth(context));

        shadowView = findViewById(R.id.shadow_view);
        shadowView.setOnClickListener(this);
        minPriceEdit = findViewById(R.id.price_min);
        maxPriceEdit = findViewById(R.id.price_max);
        // Any non-empty text marks the choice as typed. Setting a field to "" leaves the flag
        // alone, which lets the preset handler empty both fields without undoing its own flag.
        TextWatcher simpleTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    // 自定义输入
                    selectedFromList = false;
                    selectedLabel = "";
                }
            }
        };
        minPriceEdit.addTextChangedListener(simpleTextWatcher);
        maxPriceEdit.addTextChangedListener(simpleTextWatcher);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_ads_list_price);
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
     * selectResult may be null; its value under the bean's name is cast to String, so a String
     * must be stored there.
     */
    public void initData(Map<String, Object> selectResult , FilterBean filterBean, OnRequestClickListener clickListener) {
        this.clickListener = clickListener;
        this.filterBean = filterBean;
        if (selectResult != null && selectResult.containsKey(filterBean.getName())){
            selectedRange = (String) selectResult.get(filterBean.getName());
        }
        RecyclerView rvPrice = findViewById(R.id.recycler_view);
        rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 2));
        priceAdapter = new AdsListPricePopAdapter(getContext(), filterBean.getValues());
        rvPrice.setAdapter(priceAdapter);
        // Tapping the selected preset again only deselects it and clears the range, without
        // sending or closing; Apply then sends the empty range. Otherwise the tapped row becomes
        // the only selected one.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedFromList = true;
            List<Filter> data = adapter.getData();
            if (data.get(position).isSelected()){
                data.get(position).setSelected(false);
                selectedRange = "";
                adapter.notifyDataSetChanged();
                return;
            }
            int size = data.size();
            for (int i = 0 ; i < size ; i++){
                data.get(i).setSelected(position == i);
                if (data.get(i).isSelected()){
                    selectedRange = data.get(i).getPrice_range();
                    selectedLabel = data.get(i).getValue();
                }
            }
            adapter.notifyDataSetChanged();
            // Empties the custom fields so they do not compete with the preset; the watcher
            // comment explains why selectedFromList stays true.
            minPriceEdit.setText("");
            maxPriceEdit.setText("");
            setResult(filterBean, view);
        });

        TextView reset = findViewById(R.id.tv_reset);
        TextView apply = findViewById(R.id.tv_apply);
        reset.setOnClickListener(this);
        apply.setOnClickListener(this);
        // Marks the preset whose price_range equals the restored range; a match also records that
        // the range came from the list.
        for (Filter filter : filterBean.getValues()) {
            if (filter.getPrice_range().equals(selectedRange)) {
                filter.setSelected(true);
                selectedFromList = true;
            } else {
                filter.setSelected(false);
            }
        }
        priceAdapter.notifyDataSetChanged();
        // When no preset matched, the range is split back into the two fields. "100-500" gives 100
        // and 500, and "-300" gives an empty min and 300. "500-" gives only 500, because split
        // drops the trailing empty part.
        if (!selectedFromList) {
            String[] strings = selectedRange.split("-");
            if (strings.length > 0) {
                minPriceEdit.setText(strings[0]);
            }
            if (strings.length > 1) {
                maxPriceEdit.setText(strings[1]);
            }
        }
    }

    /**
     * 设置筛选结果
     */
    private void setResult(FilterBean filterBean, View view) {
        // With an empty range or a bare "-", the content falls back to the bean's label; otherwise
        // selectedLabel is used. The popup closes even when there is no listener.
        if (clickListener != null) {
            RequestParams result = new RequestParams();
            Map<String,Object> resultMap = new HashMap<>();
            resultMap.put(filterBean.getName(),selectedRange);
            if (CommonUtils.isEmpty(selectedRange) || "-".equals(selectedRange)){
                result.setContent(filterBean.getLabel());
            } else {
                result.setContent(selectedLabel);
            }
            result.setResultMap(resultMap);
            clickListener.onViewClick(view,0,result, 0);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_apply) {
            KeyboardUtils2.hideSoftInput(minPriceEdit);
            KeyboardUtils2.hideSoftInput(maxPriceEdit);
            onApply(v);
        } else if (id == R.id.tv_reset) {
            KeyboardUtils2.hideSoftInput(minPriceEdit);
            KeyboardUtils2.hideSoftInput(maxPriceEdit);
            onReset();
        } else if (id == R.id.shadow_view) {
            shadowView.setVisibility(View.GONE);
            dismiss();
        }

    }

    /**
     * Clears the fields, the preset marks and the range, but sends nothing; the caller only sees
     * the change after Apply.
     */
    private void onReset() {
        minPriceEdit.setText("");
        maxPriceEdit.setText("");
        List<Filter> data1 = priceAdapter.getData();
        for (Filter data : data1) {
            data.setSelected(false);
        }
        priceAdapter.notifyDataSetChanged();
        selectedRange = "";
    }


    /**
     * Only a typed choice is rebuilt here; a preset choice is sent as it stands.
     */
    private void onApply(View view) {
        if (!selectedFromList) {
            String min = minPriceEdit.getText().toString().trim();
            String max = maxPriceEdit.getText().toString().trim();
            // A max alone gives "Less" plus the max, and a min alone gives "Above" plus the min.
            if (CommonUtils.isEmpty(min) && !CommonUtils.isEmpty(max)){
                selectedLabel = "Less" + max;
            }
            if (CommonUtils.isEmpty(max) && !CommonUtils.isEmpty(min)){
                selectedLabel = "Above" + min;
            }
            // When both are given they are ordered ascending, so min 500 and max 200 give
            // "200-500"; equal values go to the else branch and yield the same string.
            if ( !CommonUtils.isEmpty(max) && !CommonUtils.isEmpty(min)) {
                BigDecimal minBig = new BigDecimal(min);
                BigDecimal maxBig = new BigDecimal(max);
                //如果最小价格小于最大价格，直接传；如果最小大于最大就互换一下
                if (minBig.compareTo(maxBig) == -1){
                    selectedRange = min + "-" + max;
                }else {
                    selectedRange = max + "-" + min;
                }
            } else {
                // With one side empty this gives "-300" or "500-".
                selectedRange = min + "-" + max;
            }
            // Both fields empty means no range; the label then also becomes "", so setResult shows
            // the bean's label.
            if (CommonUtils.isEmpty(max) && CommonUtils.isEmpty(min)) {
                selectedRange = "";
            }
            // A label that is still empty, as after typing both fields, takes the range itself,
            // for example "200-500".
            if (CommonUtils.isEmpty(selectedLabel)){
                selectedLabel = selectedRange;
            }
        }
        setResult(filterBean, view);
    }

}
