/*
 * Binds filter rows of three view types in one list: type 1 shows only a location label, type 2
 * shows a chip group of values plus, for the Price label, min and max inputs, and type 3 shows a
 * one-line label with a summary. Each row's tv_select summary is rebuilt from the item's selected
 * values or from its typed price range. Chip changes are reported to OnFilterCheckedListener with
 * the holder position. Typed prices are written back into the FilterBean by TextWatchers that are
 * detached and reattached on every bind, with the current watcher kept in the EditText's tag.
 */
package com.evmerex.home.ui.common.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.OlistFilterGroup;
import com.evmerex.home.R;

import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * May be null; then chip changes still refresh the summary, but nothing is reported and the
     * price inputs are not cleared.
     */
    private OnFilterCheckedListener listener;

    public CommonFilterAdapter(@Nullable List<FilterBean> data, OnFilterCheckedListener listener) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from the item type each FilterBean reports,
        // so 1, 2 and 3 here are the same values convertItem switches on.
        addItemType(1, R.layout.home_recycle_item_filter_location);
        addItemType(2, R.layout.home_recycle_item_filter);
        addItemType(3, R.layout.home_recycle_item_filter_singleline);
        this.listener = listener;
    }

    /**
     * 通用Filter Item 的展示
     */
    protected void convertItem(final BaseViewHolder helper, final FilterBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.tv_tip, formatLabel(item.getLabel()));
                final TextView selectView = helper.getView(R.id.tv_select);
                showSelectedValues(selectView, item.getValues());
                final boolean isColour = CommonUtils.equalsIgnoreCase(item.getLabel(), "Colour");
                final boolean isPrice = CommonUtils.equalsIgnoreCase(item.getLabel(), "Price");
                // BRVAH setGone shows the view when the flag is true, so the price inputs appear
                // only on the Price row while the chip group is always shown.
                helper.setGone(R.id.ll_price, isPrice);
                helper.setGone(R.id.fg_filters, true);
                final EditText priceMinEdit = helper.getView(R.id.price_min);
                final EditText priceMaxEdit = helper.getView(R.id.price_max);
                final OlistFilterGroup filterGroup = helper.getView(R.id.fg_filters);
                filterGroup.isColor(isColour);
                filterGroup.config(false);
                // A new listener is made on each bind and closes over this bind's views and item,
                // so a recycled holder reports against its current item.
                filterGroup.setData(item, new OlistFilterGroup.FilterCheckListener() {
                    @Override
                    public void onCheckedChange(FilterBean filterBean, Filter filter) {
                        // 更改显示文字
                        showSelectedValues(selectView, filterBean.getValues());

                        if (null != listener) {
                            listener.onFilterChecked(helper.getPosition(), filterBean, filter);
                            // 如果选中 清空EditText
                            if (filter.isSelected() && isPrice) {
                                // Picking a price chip drops any typed range so the two never
                                // apply at once; these empty setText calls fire the watchers,
                                // which store "" but skip clearAllChecked because the text is
                                // empty, so the chip just picked stays selected.
                                priceMinEdit.setText("");
                                priceMaxEdit.setText("");
                                item.setPrice_min("");
                                item.setPrice_max("");
                            }
                        }
                    }
                });
                // Detaching runs for every type 2 row, not only Price, so a holder that last
                // showed Price stops writing into that earlier item once it is rebound to another
                // label.
                removePriceWatcher(priceMinEdit);
                removePriceWatcher(priceMaxEdit);
                if (isPrice) {
                    // min
                    TextWatcher minWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // A start of 0 with one character replaced is what deleting a
                            // one-character entry reports; clearing "5" from min while max is
                            // "100" redraws the summary as "Below 100".
                            if (i == 0 && i1 == 1) {
                                showPriceRange(selectView, "", item.getPrice_max());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The trimmed text is always stored, so clearing the field saves "";
                            // only non-empty text deselects every chip and redraws the range, e.g.
                            // min "50" with max "200" shows "50-200".
                            item.setPrice_min(editable.toString().trim());
                            if (editable.toString().length() > 0) {
                                filterGroup.clearAllChecked();
                                showPriceRange(selectView, item.getPrice_min(), item.getPrice_max());
                            }
                        }
                    };

                    // max
                    TextWatcher maxWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Same rule as the min field: clearing a one-character max such as "9"
                            // while min is "50" shows "Above 50".
                            if (i == 0 && i1 == 1) {
                                showPriceRange(selectView, item.getPrice_min(), "");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            item.setPrice_max(editable.toString().trim());
                            if (editable.toString().length() > 0) {
                                filterGroup.clearAllChecked();
                                showPriceRange(selectView, item.getPrice_min(), item.getPrice_max());
                            }
                        }
                    };

                    // Watchers are added on every bind and the previous bind's watchers are
                    // removed first, so a recycled holder only writes to its current item.
                    priceMinEdit.addTextChangedListener(minWatcher);
                    // The watcher is stored with the EditText's own id as tag key, which is the
                    // key removePriceWatcher reads on the next bind.
                    priceMinEdit.setTag(priceMinEdit.getId(), minWatcher);
                    priceMaxEdit.addTextChangedListener(maxWatcher);
                    priceMaxEdit.setTag(priceMaxEdit.getId(), maxWatcher);
                    // 清除后的再次遍历数据 展示
                    priceMinEdit.setText(TextUtils.isEmpty(item.getPrice_min()) ? "" : item.getPrice_min());
                    priceMaxEdit.setText(TextUtils.isEmpty(item.getPrice_max()) ? "" : item.getPrice_max());
                }
                break;
            case 3:
                TextView tvSelect = helper.getView(R.id.tv_select);
                // When a second-level choice exists, the row shows the fixed occupation caption
                // and that choice's title instead of the label and values.
                if (item.getSelectedTypeBean() != null) {// 选中二级菜单的展示
                    helper.setText(R.id.tv_tip, mContext.getResources().getString(R.string.home_occupation));
                    tvSelect.setText(item.getSelectedTypeBean().getTitle());
                } else {
                    helper.setText(R.id.tv_tip, formatLabel(item.getLabel()));
                    showSelectedValues(tvSelect, item.getValues());
                }
                break;
            case 1:
                helper.setText(R.id.tv_location, item.getLabel());
                break;
        }
    }

    /**
     * Joins the values marked selected with "/", e.g. Red and Blue selected gives "Red/Blue" in
     * the highlight colour; with none selected it shows the base_all string in grey. A null or
     * empty list returns early and leaves the view's text as it was.
     */
    void showSelectedValues(TextView selectView, List<Filter> values) {
        if (null == values || values.size() <= 0) {
            return;
        }
        StringBuilder selectBuilds = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            Filter f = values.get(i);
            if (f.isSelected()) {
                if (selectBuilds.length() > 0) {
                    selectBuilds.append("/");
                }
                selectBuilds.append(f.getValue());
            }
        }
        // 更改显示文字
        if (selectBuilds.length() > 0) {
            selectView.setText(selectBuilds.toString());
            selectView.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
        } else {
            selectView.setText(mContext.getResources().getString(R.string.base_all));
            selectView.setTextColor(mContext.getResources().getColor(R.color.color_6d7486));
        }
    }

    /**
     * Builds the summary from typed prices: both give "min-max", only min gives "Above min", only
     * max gives "Below max", and neither falls back to the base_all string in grey.
     */
    void showPriceRange(TextView selectView, String min, String max) {
        if (null == selectView) {
            return;
        }
        StringBuilder selectBuilds = new StringBuilder();
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            selectBuilds.append(min);
            selectBuilds.append("-");
            selectBuilds.append(max);
        } else if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
            selectBuilds.append("Above ");
            selectBuilds.append(min);
        } else if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            selectBuilds.append("Below ");
            selectBuilds.append(max);
        }
        // 更改显示文字
        if (selectBuilds.length() > 0) {
            selectView.setText(selectBuilds.toString());
            selectView.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
        } else {
            selectView.setText(mContext.getResources().getString(R.string.base_all));
            selectView.setTextColor(mContext.getResources().getColor(R.color.color_6d7486));
        }
    }

    String formatLabel(String label) {
        return CommonUtils.upperAllFirstLetter(label);
    }

    /**
     * Does nothing when no watcher is stored under the view id; otherwise it detaches that watcher
     * and clears the tag.
     */
    private void removePriceWatcher(EditText edit) {
        Object old = edit.getTag(edit.getId());
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
            edit.setTag(edit.getId(), null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        convertItem(helper, item);
    }

    /**
     * filter Item被选中回调
     */
    public interface OnFilterCheckedListener {

        /**
         * position is the holder position when the change happened, filter is the row's FilterBean
         * and value is the chip that changed.
         */
        void onFilterChecked(int position, FilterBean filter, Filter value);
    }
}
