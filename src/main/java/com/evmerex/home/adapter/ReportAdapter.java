/*
 * Single-choice list of report reasons shown as radio buttons. A tap stores that row's position,
 * rebinds all rows so only it is checked and tells the CheckListener.
 */
package com.evmerex.home.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.home.R;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 leaves every radio button unchecked.
     */
    private int checkedIndex = -1;
    private CheckListener checkListener;

    public ReportAdapter(@Nullable List<String> data) {
        super(R.layout.item_radiobutton, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String adBean = item;
        bindOption(helper, adBean);
    }

    /**
     * The listener is also told when this is called from code, not only on taps.
     */
    public void setCheckItem(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
        if (checkListener != null) {
            checkListener.onChecked(checkedIndex);
        }
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    protected void bindOption(final BaseViewHolder viewHolder, String text) {
        RadioButton radioButton = viewHolder.getView(R.id.radio);
        radioButton.setText(text);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the row's current place in the
                // list.
                setCheckItem(viewHolder.getAdapterPosition());
            }
        });
        //当前位置与选中位置相等，则设为选中状态
        if (checkedIndex == viewHolder.getAdapterPosition()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }

    public interface CheckListener {
        void onChecked(int pos);
    }
}
