/*
 * Binds exchange history entries into rows that always show a status badge. bindHistory splits on
 * the sign of amount. Negative entries show the absolute value with the negative-unit string and a
 * badge picked by status. Zero or positive entries show the positive-unit string and a fixed
 * increase badge in the main colour.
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

public class CashDetailHistoryAdapter extends BaseQuickAdapter {
    public CashDetailHistoryAdapter(@Nullable List data) {
        super(R.layout.mine_exchange_cash_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHistory(helper, (ExchangeHistoryBean.ListsBean) item);
    }

    protected void bindHistory(BaseViewHolder helper, ExchangeHistoryBean.ListsBean item) {
        helper.setText(R.id.tvExchangeName, item.comment);
        TextView tvExchangeNum = helper.getView(R.id.tvExchangeNum);
        TextView tvExchangeStatus = helper.getView(R.id.tvExchangeStatus);
        // The badge is forced visible on every bind; no branch hides it.
        tvExchangeStatus.setVisibility(View.VISIBLE);
        TextView tvExchangeTime = helper.getView(R.id.tvExchangeTime);
        // Example: amount -50 shows 50 through mine_negative_unit; amount 0 falls to the else
        // branch and is shown as an increase.
        if (item.amount < 0) {
            int absolute = Math.abs(item.amount);
            tvExchangeNum.setText(mContext.getString(R.string.mine_negative_unit, absolute));
            tvExchangeNum.setTextColor(0xffc74343);
            // Status 2 gives the success badge, 0 or 1 the pending badge, and 3 the failed badge;
            // any other status keeps whatever the recycled view last showed.
            if (item.status == 2) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_success_bg));
                tvExchangeStatus.setTextColor(0xff43c762);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_success));
            } else if (item.status == 1 || item.status == 0) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_pending_bg));
                tvExchangeStatus.setTextColor(0xffffb800);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_pending));
            } else if (item.status == 3) {
                tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_failed_bg));
                tvExchangeStatus.setTextColor(0xffc74343);
                tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_failed));
            }
        } else {
            // Here amount is zero or positive, so Math.abs returns it unchanged.
            int absolute = Math.abs(item.amount);
            tvExchangeNum.setText(mContext.getString(R.string.mine_positive_unit, absolute));
            tvExchangeNum.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvExchangeStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvExchangeStatus.setBackground(mContext.getResources().getDrawable(R.drawable.mine_withdrawal_increase_bg));
            tvExchangeStatus.setText(mContext.getResources().getText(R.string.mine_withdrawal_increase));
        }
        // created_at is shown as given, without formatting.
        tvExchangeTime.setText(item.created_at);
    }
}
