/*
 * Drop-down price filter offering six fixed price-range tags plus a typed minimum and maximum.
 * initData labels the tags, links each to its value in priceValues and restores the current
 * filter, either as a selected tag or as text split into the two fields. Tag taps and typing both
 * flip the shared useTagPrice flag, and whichever happened last decides what onApply reports: the
 * chosen tag value or a "min-max" string built from the fields. The apply button hides the
 * keyboard, dismisses and passes the result to the listener with type 0.
 */
package com.evmerex.home.ui.car.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class CarListPricePop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Index i in priceValues, priceTexts and tagViews all refer to the same range. initData reads
     * priceValues[i] for every tag it labels, so this array needs at least that many entries.
     */
    public static final String[] priceValues = CommonUtils.getStringArray(R.array.home_car_price);
    /**
     * Display labels built from fixed bounds formatted by num2StrWithDotPrice: one below the first
     * bound, four between-bounds ranges, then one above the last, six in all to match tagViews.
     */
    public static final String[] priceTexts = new String[]{
            CommonUtils.getString(R.string.home_car_price_less, CommonUtils.num2StrWithDotPrice(1000000L)),
            CommonUtils.getString(R.string.home_car_price_select,
                    CommonUtils.num2StrWithDotPrice(1000000L), CommonUtils.num2StrWithDotPrice(2000000L)),
            CommonUtils.getString(R.string.home_car_price_select,
                    CommonUtils.num2StrWithDotPrice(2000000L), CommonUtils.num2StrWithDotPrice(3000000L)),
            CommonUtils.getString(R.string.home_car_price_select,
                    CommonUtils.num2StrWithDotPrice(3000000L), CommonUtils.num2StrWithDotPrice(5000000L)),
            CommonUtils.getString(R.string.home_car_price_select,
                    CommonUtils.num2StrWithDotPrice(5000000L), CommonUtils.num2StrWithDotPrice(8000000L)),
            CommonUtils.getString(R.string.home_car_price_above, CommonUtils.num2StrWithDotPrice(8000000L))
    };
    private TextView[] tagViews;
    private EditText minPriceEdit;
    private EditText maxPriceEdit;
    private View shadowView;
    private OnRequestClickListener listener;
    /**
     * Value of the selected tag, or an empty string once the selected tag is tapped again.
     */
    private String selectedPrice = "";
    /**
     * Position of the highlighted tag, -1 when none is highlighted; tapping that position again
     * clears it.
     */
    private int selectedIndex = -1;
    /**
     * True when the last change was a tag tap, false after any edit of either price field; onApply
     * reads it to choose where the price comes from.
     */
    private boolean useTagPrice;

    public CarListPricePop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setBackground(new BitmapDrawable());
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        tagViews = new TextView[]{
                findViewById(R.id.select_1),
                findViewById(R.id.select_2),
                findViewById(R.id.select_3),
                findViewById(R.id.select_4),
                findViewById(R.id.select_5),
                findViewById(R.id.select_6)
        };
        shadowView = findViewById(R.id.shadow_view);
        shadowView.setOnClickListener(this);
        minPriceEdit = findViewById(R.id.price_min);
        maxPriceEdit = findViewById(R.id.price_max);
        // Typing a custom range overrides any selected price tag
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires for the setText calls in initData, so a restored typed range keeps
                // the fields as the price source.
                useTagPrice = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        minPriceEdit.addTextChangedListener(watcher);
        maxPriceEdit.addTextChangedListener(watcher);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_car_price);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 450);
    }

    public void initData(String price, OnRequestClickListener listener) {
        this.listener = listener;
        selectedPrice = price;
        boolean selected = false;
        // Only as many tags as there are labels are wired up; with both at six, every tag gets a
        // click handler and a label.
        for (int i = 0, count = Math.min(tagViews.length, priceTexts.length); i < count; i++) {
            tagViews[i].setOnClickListener(this);
            tagViews[i].setText(priceTexts[i]);
            // A value equal to a tag's entry in priceValues is restored by highlighting that tag
            // through onTagSelected, which also marks the tag as the price source.
            if (TextUtils.equals(price, priceValues[i])) {
                onTagSelected(i);
                selected = true;
            }
        }
        if (price != null && !selected) {
            // Any other value is treated as "min-max": "300-500" fills 300 and 500, while "300-"
            // yields a single piece because split drops trailing empty strings, so the maximum
            // field keeps its old text.
            String[] prices = price.split("-");
            if (prices.length > 0) {
                String min = prices[0];
                minPriceEdit.setText(min);
            }
            if (prices.length > 1) {
                String max = prices[1];
                maxPriceEdit.setText(max);
            }
        }
        findViewById(R.id.contact_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.shadow_view) {
            shadowView.setVisibility(View.GONE);
            dismiss();
        } else if (i == R.id.contact_tv) {
            // Both fields are passed to hideSoftInput because either may hold focus; the price is
            // read after dismiss from the fields, which still hold their text.
            KeyboardUtils2.hideSoftInput(minPriceEdit);
            KeyboardUtils2.hideSoftInput(maxPriceEdit);
            dismiss();
            onApply(view);
        } else if (i == R.id.select_1) {
            onTagSelected(0);
        } else if (i == R.id.select_2) {
            onTagSelected(1);
        } else if (i == R.id.select_3) {
            onTagSelected(2);
        } else if (i == R.id.select_4) {
            onTagSelected(3);
        } else if (i == R.id.select_5) {
            onTagSelected(4);
        } else if (i == R.id.select_6) {
            onTagSelected(5);
        }
    }

    private void onApply(View view) {
        String price;
        if (useTagPrice) {
            price = selectedPrice;
        } else {
            // Empty fields still produce the separator: both empty gives "-", and a minimum of 300
            // alone gives "300-".
            price = minPriceEdit.getText().toString().trim() + "-" + maxPriceEdit.getText().toString().trim();
        }
        if (listener != null) {
            RequestParams params = new RequestParams();
            params.setPrice(price);
            // The listener gets type 0 and a trailing 0, with the price as the only parameter set.
            listener.onViewClick(view, 0, params, 0);
        }
    }

    private void onTagSelected(int index) {
        // A repeat tap on the highlighted tag clears it; selectedPrice becomes empty yet
        // useTagPrice is still set, so applying right after sends an empty price rather than the
        // typed range.
        if (index == selectedIndex) {
            index = -1;
            selectedPrice = "";
        } else {
            selectedPrice = priceValues[index];
        }
        selectedIndex = index;
        useTagPrice = true;
        // Repaints every tag so that only the chosen one uses the highlight drawable and colour;
        // with index -1 all tags are shown unselected.
        for (int i = 0, count = tagViews.length; i < count; i++) {
            if (i == index) {
                tagViews[i].setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
                tagViews[i].setTextColor(getContext().getResources().getColor(R.color.color_1ccf9e));
            } else {
                tagViews[i].setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
                tagViews[i].setTextColor(getContext().getResources().getColor(R.color.gray_666666));
            }
        }
    }
}
