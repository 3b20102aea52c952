/*
 * Binds each RegionData row of the left column. Each row shows the entry's title, and its isSelect
 * flag picks the colours: highlighted text on a light background when selected, grey text on a
 * grey background otherwise. convert only forwards to convertRegion.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.home.R;

import java.util.List;

public class HouseListAreaPopFirstAdapter extends BaseQuickAdapter<RegionData, BaseViewHolder> {



	public HouseListAreaPopFirstAdapter(Context mContext, List<RegionData> list) {
		super(R.layout.home_item_pop_house_list_first, list);
		// mContext is assigned here because convertRegion resolves text colours through it.
		this.mContext = mContext;
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, RegionData   item) {
		convertRegion(baseViewHolder, (RegionData  ) item);
	}



	protected void convertRegion(BaseViewHolder helper, RegionData item) {
		helper.setText(R.id.item_name, item.getTitle());


		TextView itemName = helper.getView(R.id.item_name);

		// The fragment's click handler and resetAll set this flag. Rows repaint only after the
		// fragment calls notifyDataSetChanged or setNewData.
		if (item.isSelect) {
			itemName.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
			itemName.setBackgroundResource(R.color.color_f8f9fb);
		} else {
			itemName.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
			itemName.setBackgroundResource(R.color.gray_f0f0f0);
		}
	}






}
