/*
 * Binds exchange history entries into compact rows. bindExchangeHistory shows withdrawals
 * (negative amounts) as an absolute value with the negative-unit string plus a status badge chosen
 * by status. It shows other amounts as the bare number with the badge hidden. The lower text view
 * receives the entry's comment, not a timestamp.
 */
package com.evmerex.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.mine.ExchangeHistoryBean;
import com.evmerex.mine.R;

import java.util.List;

public class ExchangeCashHistoryAdapter extends BaseQuickAdapter {
    public ExchangeCashHistoryAdapter(@Nullable List data) {
        super(R.layout.mine_exchange_cash_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExchangeHistory(helper, (ExchangeHistoryBean.ListsBean) item);
    }

    protected void bindExchangeHistory(BaseViewHolder helper, ExchangeHistoryBean.ListsBean item) {
        TextView tvExchangeTime = helper.getView(R.id.tvExchangeTime);
        TextView tvExchangeStatus = helper.getView(R.id.tvExchangeStatus);
        // Only withdrawals show a status badge; other rows hide it.
        if (item.amount < 0) {
            // Example: amount -120 is shown through mine_negative_unit with 120.
            int absolute = Math.abs(item.amount);
            helper.setText(R.id.tvExchangeNum, mContext.getString(R.string.mine_negative_unit,absolute));
            tvExchangeStatus.setVisibility(View.VISIBLE);
            // Status 2 maps to success, 0 or 1 to pending, and 3 to failed; other values leave the
            // badge's previous look.
            if (item.status == 2) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_success_bg));
                tvExchangeStatus.setTextColor(0xff43c762);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_success));
            } else if ((item.status == 1 || item.status == 0)) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_pending_bg));
                tvExchangeStatus.setTextColor(0xffffb800);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_pending));
            } else if (item.status == 3) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_failed_bg));
                tvExchangeStatus.setTextColor(0xffd9716f);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_failed));
            }
        } else {
            // Zero and positive amounts are shown as plain digits with no unit string, e.g. 30
            // becomes "30".
            helper.setText(R.id.tvExchangeNum, String.valueOf(item.amount));
            tvExchangeStatus.setVisibility(View.GONE);
        }
        // tvExchangeTime holds the comment text despite its id.
        tvExchangeTime.setText(item.comment);
    }
}
