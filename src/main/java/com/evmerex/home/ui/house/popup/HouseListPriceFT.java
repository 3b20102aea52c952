/*
 * Drives a price filter popup in which the user either taps one of six preset ranges or types a
 * minimum and a maximum. catId picks the rent ("18") or sale ("19") presets: the tag labels come
 * from pricesForRent or pricesForSale, while the value stored in price comes from the same index
 * of the matching resource array. initData may run before or after initView, and whichever runs
 * second fills the tags, so both orders work. getSelectPrice returns the tag value while isSelect
 * is true, and otherwise the typed bounds joined as "min-max".
 */
package com.evmerex.home.ui.house.popup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomePopHousePriceBinding;

/**
 * @descTion 筛选价格弹窗
 */
@Route(path = "/home/home/ListHouse/FTPrice")
public class HouseListPriceFT extends BaseFT implements View.OnClickListener {

    /**
     * Display labels for the six rent tags, built once when the class loads. The first is an upper
     * bound, the last is a lower bound, and the four between run from one limit to the next.
     */
    public static final String[] pricesForRent = new String[]{
            CommonUtils.getString(R.string.home_car_price_less, CommonUtils.num2StrWithDotPrice(300000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(300000L), CommonUtils.num2StrWithDotPrice(500000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(500000L), CommonUtils.num2StrWithDotPrice(1000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(1000000L), CommonUtils.num2StrWithDotPrice(2000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(2000000L), CommonUtils.num2StrWithDotPrice(4000000L)),
            CommonUtils.getString(R.string.home_car_price_above, CommonUtils.num2StrWithDotPrice(4000000L))
    };

    public static final String[] pricesForSale = new String[]{
            CommonUtils.getString(R.string.home_car_price_less, CommonUtils.num2StrWithDotPrice(15000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(15000000L), CommonUtils.num2StrWithDotPrice(30000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(30000000L), CommonUtils.num2StrWithDotPrice(50000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(50000000L), CommonUtils.num2StrWithDotPrice(80000000L)),
            CommonUtils.getString(R.string.home_car_price_select, CommonUtils.num2StrWithDotPrice(80000000L), CommonUtils.num2StrWithDotPrice(200000000L)),
            CommonUtils.getString(R.string.home_car_price_above, CommonUtils.num2StrWithDotPrice(200000000L))
    };
    /**
     * Values reported for each tag, read from string resources. initShowData and onTagSelected
     * index these with the same position as the labels, so each array needs at least as many
     * entries as there are tags shown.
     */
    public static final String[] selectPricesForRent = CommonUtils.getStringArray(R.array.home_house_list_price_rent);
    public static final String[] selectPricesForSale = CommonUtils.getStringArray(R.array.home_house_list_price_sale);

    /**
     * Current tag value, or whatever initData passed in; empty when no tag is selected.
     */
    private String price = "";
    /**
     * Index of the highlighted tag, or -1 for none.
     */
    private int selectedPosition = -1;
    private String catId;
    private HomePopHousePriceBinding mBinding;

    private TextView[] textTags;
    /**
     * Chooses the source in getSelectPrice. It becomes true after a tag is picked and whenever
     * both boxes are empty, and false once either box has text.
     */
    private boolean isSelect;

    /**
     * Stores the incoming filter value. If the tags already exist the view is refreshed now;
     * otherwise initView does it later.
     */
    public void initData(String price, String catId) {
        this.catId = catId;
        this.price = price;
        if (textTags != null) {
            initShowData();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The six tag ids map to positions 0 to 5, in the same order as textTags.
        if (viewId == R.id.select_1) {
            onTagSelected(0);
        } else if (viewId == R.id.select_2) {
            onTagSelected(1);
        } else if (viewId == R.id.select_3) {
            onTagSelected(2);
        } else if (viewId == R.id.select_4) {
            onTagSelected(3);
        } else if (viewId == R.id.select_5) {
            onTagSelected(4);
        } else if (viewId == R.id.select_6) {
            onTagSelected(5);
        }
    }

    /**
     * Clearing both boxes fires the text watcher, which sets isSelect to true. onTagSelected(-1)
     * then drops the tag and empties price.
     */
    public void resetAll() {
        if (mBinding == null) {
            return;
        }
        mBinding.priceMin.setText("");
        mBinding.priceMax.setText("");
        onTagSelected(-1);
    }

    /**
     * Before the view exists there is nothing to read, so the stored value is returned unchanged.
     */
    public String getSelectPrice() {
        if (mBinding == null) {
            return price;
        }

        String tempPrice;
        // A chosen tag wins and the boxes are cleared; otherwise the typed bounds win and any tag
        // is dropped, so the popup always matches the value returned.
        if (isSelect) {
            tempPrice = price;
            mBinding.priceMin.setText("");
            mBinding.priceMax.setText("");
        } else {
            // Example: a minimum of "100" with an empty maximum gives "100-". Both boxes empty
            // give "-", which becomes null below.
            tempPrice = mBinding.priceMin.getText().toString().trim() + "-" + mBinding.priceMax.getText().toString().trim();
            onTagSelected(-1);
        }

        if ("-".equals(tempPrice)) {
            return null;
        }
        return tempPrice;
    }

    /**
     * Passing the selected position again toggles it off, and so does -1. An unknown catId returns
     * early and leaves the state and colours untouched.
     */
    private void onTagSelected(int position) {
        if (position == selectedPosition || position == -1) {
            selectedPosition = -1;
            price = "";
        } else {
            String[] selectPrices = null;
            if ("18".equals(catId)) {
                selectPrices = selectPricesForRent;
            } else if ("19".equals(catId)) {
                selectPrices = selectPricesForSale;
            }

            if (selectPrices == null) {
                return;
            }
            selectedPosition = position;
            price = selectPrices[position];
        }
        // isSelect is only raised here, never lowered; the text watcher lowers it when the user
        // types.
        if (selectedPosition != -1) {
            isSelect = true;
        }

        // Repaints every tag so that only the selected one, if any, is highlighted.
        int length = textTags.length;
        for (int i = 0; i < length; i++) {
            if (i == selectedPosition) {
                textTags[i].setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
                textTags[i].setTextColor(getResources().getColor(R.color.color_1ccf9e));
            } else {
                textTags[i].setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
                textTags[i].setTextColor(getResources().getColor(R.color.gray_666666));
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected View setContentView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_pop_house_price, null);
        mBinding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        textTags = new TextView[]{
                mBinding.select1,
                mBinding.select2,
                mBinding.select3,
                mBinding.select4,
                mBinding.select5,
                mBinding.select6
        };

        // isSelect is true only while both boxes are empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same watcher is attached to both boxes, so an edit to either one recomputes
                // the flag from both.
                isSelect = CommonUtils.isEmpty(mBinding.priceMin.getText()) && CommonUtils.isEmpty(mBinding.priceMax.getText());
            }
        };

        mBinding.priceMin.addTextChangedListener(textWatcher);
        mBinding.priceMax.addTextChangedListener(textWatcher);
        initShowData();
    }

    /**
     * Labels and listeners are set only for a known catId; any other value leaves the tags blank
     * and unclickable.
     */
    private void initShowData() {
        String[] defaultPrices = null;
        String[] selectPrices = null;
        if ("18".equals(catId)) {
            defaultPrices = pricesForRent;
            selectPrices = selectPricesForRent;
        } else if ("19".equals(catId)) {
            defaultPrices = pricesForSale;
            selectPrices = selectPricesForSale;
        }

        if (defaultPrices == null) {
            return;
        }
        int length = Math.min(textTags.length, defaultPrices.length);
        boolean isSelected = false;
        for (int i = 0; i < length; i++) {
            textTags[i].setOnClickListener(this);
            textTags[i].setText(defaultPrices[i]);

            // A matching value highlights its tag. The position check avoids calling onTagSelected
            // with the index that is already selected, which would toggle it off.
            if (TextUtils.equals(price, selectPrices[i])) {
                if (i != selectedPosition) {
                    onTagSelected(i);
                }
                isSelected = true;
            }
        }

        // When no tag matched, the stored value is treated as typed bounds.
        if (price == null || isSelected) {
            return;
        }

        // String.split drops trailing empty pieces. "100-200" fills both boxes, "100-" fills only
        // the minimum, and "-200" puts an empty minimum and a maximum of 200.
        String[] priceArray = price.split("-");
        if (priceArray.length > 0) {
            mBinding.priceMin.setText(priceArray[0]);
        }

        if (priceArray.length > 1) {
            mBinding.priceMax.setText(priceArray[1]);
        }
    }
}
