/*
 * Binds resume ads to rows that show each title. In mode 2 a row also shows a check mark, which is
 * set on the row at selectedPosition. setSelectedPosition only stores the index, so callers must
 * refresh the adapter for the mark to move.
 */
package com.evmerex.mine.ui.recruitment.myresume;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.mine.R;

import java.util.List;

public class MyResumeAdapter extends BaseQuickAdapter {

    private int selectedPosition = 0;
    private int mode;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be AdBean, because anything else fails this cast.
        AdBean bean = (AdBean) item;
        bindItem(helper, bean);
    }

    MyResumeAdapter(@Nullable List data, int mode) {
        super(R.layout.mine_my_resume_item, data);
        this.mode = mode;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindItem(BaseViewHolder holder, AdBean bean) {
        ((TextView)holder.getView(R.id.tv_title)).setText(bean.getTitle());
        AppCompatImageView iv_check = holder.getView(R.id.iv_check);
        // In any other mode the mark is hidden and the selection test is skipped.
        iv_check.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        if (mode == 2) {
            // The holder's adapter position is compared with the stored index, so the default of 0
            // marks the first row.
            iv_check.setSelected(holder.getAdapterPosition() == selectedPosition);
        }
    }
}
