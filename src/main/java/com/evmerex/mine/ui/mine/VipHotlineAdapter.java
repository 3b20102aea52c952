/*
 * Binds each hotline entry to one row of the fixed hotline layout, showing its title followed by a
 * colon and then its phone number; the list is supplied when the adapter is built.
 */
package com.evmerex.mine.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.vip.VipHotLine;
import com.evmerex.mine.R;

import java.util.List;

public class VipHotlineAdapter  extends BaseQuickAdapter<VipHotLine.HotLine, BaseViewHolder> {

    public VipHotlineAdapter(List<VipHotLine.HotLine> data) {
        super(R.layout.mine_vip_hotline_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipHotLine.HotLine item) {
		bindHotline(helper,item);
    }

    protected void bindHotline(BaseViewHolder helper, VipHotLine.HotLine item){
        // A title of Sales, for example, is shown as "Sales:".
        helper.setText(R.id.title, item.getTitle() + ":");
        helper.setText(R.id.phone, item.getPhone());
    }

}
