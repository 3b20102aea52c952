/*
 * Drives a two-column region filter: the left list shows the RegionData entries passed to
 * initData(List), and the right list shows the RegionBean sub-entries of whichever left entry was
 * clicked. Selection is kept in the isSelect flags on the model objects themselves, and both
 * adapters read those flags when they bind rows. Clicking a left entry selects only that entry and
 * refills the right list; clicking a right entry selects only that entry. getSelectCityId and
 * getSelectCityName read the flags back, and resetAll clears them.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomePopHouseTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页区域筛选
 */
@Route(path = "/home/home/ListHouse/FTArea")
public class HouseListAreaFT extends BaseFT {
	private HomePopHouseTypeBinding mBinding;
	private HouseListAreaPopFirstAdapter firstAreaAdapter;
	private HouseListAreaPopSecondAdapter secondAreaAdapter;
	/**
	 * Starts empty so resetAll can loop safely before initData is called; initData replaces it
	 * with the caller's list and hands it to the left adapter.
	 */
	private List<RegionData> regionList = new ArrayList<>();





	@Override
	protected View setContentView() {
		View view = LayoutInflater.from(activity).inflate(R.layout.home_pop_house_type, null);
		mBinding = DataBindingUtil.bind(view);
		return view;
	}

	@Override
	protected void initData() {
	}


	@Override
	protected void unbindBinding() {
		if (mBinding != null) {
			mBinding.unbind();
		}
	}

	@Override
	protected void initView() {
		initRecyclerView(getContext());
	}

	private void initRecyclerView(Context context) {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

		mBinding.recyclerView.setLayoutManager(linearLayoutManager);
		mBinding.recyclerViewChild.setLayoutManager(linearLayoutManager2);

		firstAreaAdapter = new HouseListAreaPopFirstAdapter(context, null);
		secondAreaAdapter = new HouseListAreaPopSecondAdapter(context, null);

		mBinding.recyclerView.setAdapter(firstAreaAdapter);
		mBinding.recyclerViewChild.setAdapter(secondAreaAdapter);
		// Shows a list that initData received before the view was built, because that earlier
		// initData call returned early while firstAreaAdapter was still null.
		initShowData();
		firstAreaAdapter.setOnItemClickListener(	(adapter, view, position) -> {


				List<RegionData>data= (List<RegionData>) adapter.getData();
					for(int i=0;i<data.size();i++){
						data.get(i).isSelect=(i==position);
						if(data.get(i).isSelect){
							// A left entry with id 0 clears the right column instead of showing
							// sub-entries.
							if(data.get(i).getId()!=0){
								ArrayList<RegionBean>listSub=data.get(i).getSub();
								if(listSub==null) listSub=new ArrayList<>();
								// An "any" city with id 0 is added to the front once; later clicks
								// find it at index 0 and just reselect it. An empty or null sub
								// list only shows the "any" city.
								if(listSub.isEmpty()||listSub.get(0).getId()!=0){
									RegionBean temp = new RegionBean();
									temp.setTitle(getString(R.string.home_house_any));
									temp.setName(getString(R.string.home_house_any));
									temp.setId(0);
									temp.isSelect = true;
									listSub.add(0,temp);
								}else{	// 列表第一个是任意
									// Only id-0 entries stay selected, so returning to a left
									// entry drops its earlier city choice.
									for(int j=0;j<listSub.size();j++){
										listSub.get(j).isSelect=(listSub.get(j).getId()==0);
									}
								}

								secondAreaAdapter.setNewData(listSub);
							}else{
								secondAreaAdapter.setNewData(new ArrayList<RegionBean>());
							}
						}
					}
					adapter.notifyDataSetChanged();
		});
		secondAreaAdapter.setOnItemClickListener((adapter,   view,  position) -> {
				List<RegionBean> items = adapter.getData();
				for(int i=0;i<items.size();i++){
					items.get(i).isSelect=(i==position);
				}
				adapter.notifyDataSetChanged();

		});
	}

	private void initShowData() {
		// initData can run before initView has created the adapter, so this returns early and
		// initView shows the data later.
		if (firstAreaAdapter == null) {
			return;
		}

		firstAreaAdapter.setNewData(regionList);


	}

	public void initData(List<RegionData> regionList) {
		this.regionList = regionList;
		initShowData();

	}

	//重置
	public void resetAll(){
		// The adapters exist only after initView, so a reset before the view is built does
		// nothing.
		if (mBinding == null) {
			return;
		}
		// Left entries with id 0 become selected. Selected entries with a nonzero id are
		// deselected, and their sub-lists are reset so only id-0 rows are selected. Unselected
		// entries are skipped, and their sub-lists are left as they are.
		for(RegionData regionData: regionList){
			if(regionData.getId()==0){
				regionData.isSelect=true;
			}else{//选中的
				if(regionData.isSelect){
					regionData.isSelect=false;
				}else{
					continue;
				}
				List<RegionBean>list=regionData.getSub();
				if(list==null)continue;
				for(RegionBean regionBean: list){
					if(regionBean.getId()==0){
						regionBean.isSelect=true;
					}else{
						regionBean.isSelect=false;
					}
				}
			}

		}
		firstAreaAdapter.notifyDataSetChanged();

		// An empty right column means getSelectCityId and getSelectCityName return null after a
		// reset.
		secondAreaAdapter.setNewData(new ArrayList<RegionBean>());
	}

	/**
	 * Returns the id of the selected right entry as a string. If that entry is the id-0 "any" row,
	 * it returns the id of the selected left entry instead. For example, with left id 5 selected
	 * and "any" selected on the right, it returns "5". It returns null if the right list is empty
	 * or has nothing selected.
	 */
	public String getSelectCityId(){
		if(firstAreaAdapter==null) return null;
		if(secondAreaAdapter==null) return null;
		List<RegionBean> regionBeanList=secondAreaAdapter.getData();
		//如果市是选中的
		for(RegionBean regionBean: regionBeanList){
			if(regionBean.isSelect){
				if(regionBean.getId()!=0){
					return regionBean.getId()+"";
				}else{// 如果省是选中的
					List<RegionData> regionDataList=firstAreaAdapter.getData();
					for(RegionData data: regionDataList){
						if(data.isSelect){
							return data.getId()+"";
						}
					}
				}
			}
		}
		return null;
	}


	/**
	 * Works the same way as getSelectCityId, with the same fallback to the selected left entry and
	 * the same null cases, but returns titles instead of ids.
	 */
	public String getSelectCityName(){
		if(firstAreaAdapter==null) return null;
		if(secondAreaAdapter==null) return null;
		List<RegionBean> regionBeanList=secondAreaAdapter.getData();
		//如果市是选中的
		for(RegionBean regionBean: regionBeanList){
			if(regionBean.isSelect){
				if(regionBean.getId()!=0){
					return regionBean.getTitle()+"";
				}else{// 如果省是选中的
					List<RegionData> regionDataList=firstAreaAdapter.getData();
					for(RegionData data: regionDataList){
						if(data.isSelect){
							return data.getTitle()+"";
						}
					}
				}
			}
		}
		return null;
	}


}
