/*
 * Binds each SubCategoryBean to a row that shows its name in tv_tip and hands the bean to an
 * OlistSubCatGroup, which renders its options. When an option's checked state changes, the group
 * calls back with the bean and the TypeBean. The adapter forwards them, with the holder's current
 * position, to the OnFilterCheckedListener given to the constructor. No selection state is kept
 * here; the beans and the listener's owner hold it.
 */
package com.evmerex.home.ui.sub_category_select;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.widget.OlistSubCatGroup;
import com.evmerex.home.R;

import java.util.List;

public class CommonSubCategorySelectAdapter extends BaseQuickAdapter<SubCategoryBean, BaseViewHolder> {

    /**
     * May be null; then check changes reported by the groups are silently dropped.
     */
    private OnFilterCheckedListener filterListener;

    public CommonSubCategorySelectAdapter(@Nullable List<SubCategoryBean> data, OnFilterCheckedListener filterListener) {
        super(R.layout.home_recycle_item_common_subcat, data);
        this.filterListener = filterListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, SubCategoryBean item) {
        bindSubCategory(helper, item);
    }


    protected void bindSubCategory(final BaseViewHolder holder, SubCategoryBean bean) {
        holder.setText(R.id.tv_tip, bean.name);
        OlistSubCatGroup subCatGroup = holder.getView(R.id.tg_filters);
        subCatGroup.setData(bean, new OlistSubCatGroup.SubCatCheckListener() {
            @Override
            public void onCheckedChange(SubCategoryBean subCatBean, TypeBean typeBean) {
                if (filterListener != null) {
                    // The position is read when the callback fires, not when the row is bound, so
                    // it reflects where the holder sits at that moment.
                    filterListener.onFilterChecked(holder.getPosition(), subCatBean, typeBean);
                }
            }
        });

    }


    /**
     * 筛选项选中状态变化监听
     */
    public interface OnFilterCheckedListener {
        void onFilterChecked(int position, SubCategoryBean subCategoryBean, TypeBean item);
    }

}
