/*
 * Binds selectable option rows for a posting dialog in one of two modes. In mode 0 each row shows
 * text, with an optional left icon and a right check mark. In mode 1 each row also gets an
 * inflated yes/no radio pair. A row counts as selected when its own flag says so or when its text
 * equals currentValue. The reset methods clear or move FieldValueBean selection flags and redraw
 * every row, and setNewData can prefix values and assign icons by list index.
 */
package com.evmerex.home.ui.house.post_house;

import android.graphics.drawable.Drawable;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.base.BeanInterface;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.CommonUtils;

import java.util.List;

public class SelectPostInfoDialogAdapter extends BaseQuickAdapter<BeanInterface, BaseViewHolder> {
    private int type = 0;// 0 普通文字的显示  1 带有yes,no选择按钮的
    /**
     * Shared bean whose isSelected counter goes up by one on every changed yes/no answer; it must
     * be set through setFieldBeanSelected before any radio button in mode 1 is clicked.
     */
    private FieldBean selectedFieldBean;
    private int selectedPosition= -1;

    /**
     * Must not be null once rows bind, because bindItem calls equals on it directly.
     */
    private String currentValue;

    public SelectPostInfoDialogAdapter(@Nullable List<BeanInterface> data,int type, String currentValue) {
        super(R.layout.item_select_post_info_item, data);
        this.type = type;
        this.currentValue = currentValue;
    }

    /**
     * Leaves type at 0, so rows show plain text without yes/no buttons.
     */
    public SelectPostInfoDialogAdapter(@Nullable List<BeanInterface> data, String currentValue) {
        super(R.layout.item_select_post_info_item, data);
        this.currentValue = currentValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanInterface item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, BeanInterface item) {
        TextView view = helper.getView(R.id.tv_content);
        view.setText(item.getSelectString());
        // The root is highlighted either from the bean's own selectedType or by matching
        // currentValue, so a preset value shows as chosen even before the user taps anything.
        helper.getView(R.id.rl_root).setSelected(item.getSelectedType() == 1 || currentValue.equals(item.getSelectString()));
        if(item instanceof FieldValueBean){

            FieldValueBean valueBean = (FieldValueBean) item;
            showCommonIcon(view, valueBean);
        }

        // Mode 1 casts every item to FieldBean, so data in that mode must hold only FieldBean
        // items.
        switch (type){
            case 1: /* yes,no check view*/
                showYesNoView(helper, (FieldBean) item);
                break;
        }
    }

    public void setCurrentValue(String value){
        currentValue = value;
    }

    /**
     * setCompoundDrawables uses each drawable's existing bounds, which is why bounds are set to
     * the intrinsic minimum size first. The check mark on the right appears when the isSelected
     * flag is set or when the text matches currentValue.
     */
    private void showCommonIcon(TextView view,FieldValueBean valueBean){

        if(valueBean.resId != 0) {
            Drawable drawable = mContext.getResources().getDrawable(valueBean.resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            if(valueBean.isSelected || CommonUtils.equals(valueBean.getSelectString(), currentValue)) {
                Drawable correctDrawable = mContext.getResources().getDrawable(R.mipmap.post_item_whitebg_selected_icon);
                correctDrawable.setBounds(0, 0, correctDrawable.getMinimumWidth(), correctDrawable.getMinimumHeight());
                view.setCompoundDrawables(drawable, null, correctDrawable, null);
            }else{
                view.setCompoundDrawables(drawable, null, null, null);
            }
        }else{
            if(valueBean.isSelected || CommonUtils.equals(valueBean.getSelectString(), currentValue)) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.post_item_whitebg_selected_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }else{
                view.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * With isCover set, every item must be a FieldValueBean. Each value gets the home_house_im
     * string in front unless it already contains it, so calling this again does not add the prefix
     * twice. Each item also gets an icon looked up by position, so the item at index 2 uses the
     * mipmap named house_property_2.
     */
    public void setNewData(@Nullable List<? extends BeanInterface> data, boolean isCover) {
        super.setNewData((List) data);

        if(isCover) {
            int size = data.size();
            for (int i = 0; i < size; i++) {

                FieldValueBean valueBean = (FieldValueBean) data.get(i);

                if (!valueBean.getValue().contains(CommonUtils.getString(com.evmerex.home.R.string.home_house_im))) {
                    valueBean.setValue(CommonUtils.getString(com.evmerex.home.R.string.home_house_im) + valueBean.getValue());
                }

                valueBean.resId = CommonUtils.getResourceId("mipmap", "house_property_" + i);
            }
        }
    }

    /**
     * The ViewStub has a parent only until it is inflated, because inflation replaces it in its
     * parent. That check makes the radio pair inflate once per recycled holder.
     */
    private void showYesNoView(BaseViewHolder holder, FieldBean fieldBean) {
        ViewStub cbStub = holder.getView(R.id.cbViewStub);
        if (cbStub.getParent() != null) {
            cbStub.inflate();
        }

        RadioGroup rgItem = (RadioGroup) holder.getView(R.id.rgItem);
        RadioButton rbYes = (RadioButton) holder.getView(R.id.rbYes);
        rbYes.setOnClickListener(v -> {
            // Clicking the answer that is already chosen changes nothing. Switching the answer
            // sets the flag, bumps the shared counter (for example from 3 to 4) and rebinds this
            // row.
            if (fieldBean.isSelected != 1) {
                fieldBean.isSelected = 1;
                selectedFieldBean.isSelected = ++selectedFieldBean.isSelected;
                holder.getView(R.id.rl_root).setSelected(fieldBean.getSelectedType() == 1);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        RadioButton rbNo = (RadioButton) holder.getView(R.id.rbNo);
        rbNo.setOnClickListener(v -> {
            if (fieldBean.isSelected != 0) {
                fieldBean.isSelected = 0;
                selectedFieldBean.isSelected = ++selectedFieldBean.isSelected;
                holder.getView(R.id.rl_root).setSelected(fieldBean.getSelectedType() == 1);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // Only the values 1 and 0 check a button. Any other value leaves both unchecked, and each
        // checked button is tagged with its localized yes or no string.
        if (fieldBean.isSelected == 1) {
            rbYes.setChecked(true);
            rbYes.setTag(CommonUtils.getString(R.string.dialog_yes));
        } else if (fieldBean.isSelected == 0) {
            rbNo.setChecked(true);
            rbNo.setTag(CommonUtils.getString(R.string.dialog_no));
        }
    }

    /**
     * Clears the flag on every FieldValueBean and then sets it on the given position. That
     * position must be in range and hold a FieldValueBean, or the cast fails.
     */
    public void resetSelectPos(int selectedPosition){

        for(int i=0; i<getData().size(); i++){
            if(getData().get(i) instanceof FieldValueBean){
                ((FieldValueBean)getData().get(i)).isSelected = false;
            }
        }

        ((FieldValueBean)getData().get(selectedPosition)).isSelected = true;

        // A full refresh is used because the check mark may change on any row, not only on the new
        // choice.
        notifyDataSetChanged();
    }

    public void resetSelectAll(){
        for(int i=0; i<getData().size(); i++){
            if(getData().get(i) instanceof FieldValueBean){
                ((FieldValueBean)getData().get(i)).isSelected = false;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next bind, not on rows already shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setFieldBeanSelected(FieldBean selectedFieldBean) {
        this.selectedFieldBean = selectedFieldBean;
    }
}
