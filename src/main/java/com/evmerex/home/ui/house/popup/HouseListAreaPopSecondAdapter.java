/*
 * Binds the right column's RegionBean rows using the same item layout as the left column.
 * Selection changes only the text colour, because both branches set the same background.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.home.R;

import java.util.List;

public class HouseListAreaPopSecondAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {



	public HouseListAreaPopSecondAdapter(Context mContext, List<RegionBean> list) {
		super(R.layout.home_item_pop_house_list_first, list);
		// mContext is assigned here because convertBean resolves text colours through it.
		this.mContext = mContext;
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, RegionBean   item) {
		convertBean(baseViewHolder, (RegionBean  ) item);
	}



	protected void convertBean(BaseViewHolder helper, RegionBean item) {
		helper.setText(R.id.item_name, item.getTitle());

		TextView itemName = helper.getView(R.id.item_name);

		// The id-0 "any" row that the fragment inserts with isSelect true is highlighted, so it
		// starts selected right after a left-column click.
		if (item.isSelect) {
			itemName.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
			itemName.setBackgroundResource(R.color.color_f8f9fb);
		} else {
			itemName.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
			itemName.setBackgroundResource(R.color.color_f8f9fb);
		}
	}






}
