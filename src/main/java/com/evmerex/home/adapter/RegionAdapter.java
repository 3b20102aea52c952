/*
 * Region list in which only the selected row expands a nested list of its sub-regions, headed by
 * the region itself. Picking a sub-entry saves the city id and names to PrefsCache and sets
 * DisplayConfig.bannerIndex. It then posts an "UPDATE_REGIN" RxBus event and closes the activity.
 */
package com.evmerex.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.home.R;

import java.util.List;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

public class RegionAdapter extends BaseQuickAdapter<RegionData, BaseViewHolder> {
    /**
     * -1 keeps every row collapsed, and setSelectedPos rebinds all rows so the previous row
     * collapses.
     */
    private int selectedPos = -1;
    private Activity activity;

    public RegionAdapter(@Nullable List<RegionData> data, Activity activity) {
        super(R.layout.home_item_region, data);
        this.activity = activity;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionData item) {
        RegionData adBean = item;
        bindRegion(helper, adBean);
    }


    /**
     * 设置选择的位置
     *
     * @param selectedPos
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }


    protected void bindRegion(BaseViewHolder viewHolder, final RegionData regionData) {
        viewHolder.setText(R.id.tv_name, regionData.getTitle());
        RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
        if (selectedPos == viewHolder.getAdapterPosition()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            final List<RegionBean>  sub = regionData.getSub();
            // The parent region is put at index 0 of its own sub list, which the compiler allows
            // only because RegionData is a RegionBean. The contains check stops repeat inserts on
            // rebinding, since the bean's list itself is changed.
            if (sub != null && !sub.contains(regionData)) {
                sub.add(0, regionData);
            }
            RegionSubAdapter regionSubAdapter = new RegionSubAdapter(sub, activity);
            recyclerView.setAdapter(regionSubAdapter);
            regionSubAdapter.setOnItemClickListener((adapter, view, position) -> {
                RegionBean bean=sub.get(position);
                PrefsCache.getInstance().saveValue("key_city_id", bean.getId());
                PrefsCache.getInstance().saveValue("key_city_name", bean.getTitle());
                // Index 0 is the parent entry, so it saves only the parent title. A child at a
                // later index saves "parent,child", e.g. "A,B".
                if (position>0)
                PrefsCache.getInstance().saveValue("key_whole_key_city_name", String.format("%s,%s",regionData.getTitle(),bean.getTitle()));
                else
                    PrefsCache.getInstance().saveValue("key_whole_key_city_name", regionData.getTitle());
                DisplayConfig.bannerIndex = sub.get(position).getId();
                RxBus.getDefault().post(new TaggedValue("UPDATE_REGIN", bean));
                activity.finish();
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
