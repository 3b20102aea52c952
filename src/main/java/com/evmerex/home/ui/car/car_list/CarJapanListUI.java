/*
 * Japanese-car list screen built on CarBaseListUI. initView narrows the base list query to
 * subcategory "17" and to a make string built from the brand id array, then shows a five-column
 * brand grid whose taps open the search screen for that brand. Each time showList runs, it asks
 * for banner resources under keys "57" and "61". showResource then hands the first banner of each
 * key to showBannerRes. initListAdsConfig sets the category, scene and params used for list ads.
 */
package com.evmerex.home.ui.car.car_list;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCarsListJapanBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackingConstants;

/**
 * 日本车 list
 */
@Route(path = "/home/AdCarsListJapan")
public class CarJapanListUI extends CarBaseListUI {
	/**
	 * Is null until setContentView runs, and initView, initTopView and initTopShow all dereference
	 * it.
	 */
	private HomeActivityCarsListJapanBinding mBinding;

	@Override
	protected void setContentView() {
		mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_cars_list_japan);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.home_activity_cars_list_japan;
	}

	/**
	 * ARouter fills this from the "msg" extra, and it is copied into msgNum before
	 * super.initView() is called.
	 */
	@Autowired(name = "msg")
	int num;

	@Override
	protected void initView() {
		msgNum = num;
		super.initView();
		setTop(mBinding.titleLayout.getTopView());
		// Must be loaded before initTopShow, because getBrandList reads ids to build the grid.
		ids = getResources().getIntArray(R.array.home_car_japan_brand_id);
		initTopView();
		initTopShow();
		mParams.setSubcat_id("17");
		// Joins every id with a trailing underscore, so ids {3, 8} give "3_8_"; an empty array
		// leaves the make filter as "".
		String brandSign = "";
		for (int id : ids) {
			brandSign += id + "_";
		}
		mBrand = brandSign;
		mParams.setMake(mBrand);
	}

	private void initTopView() {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.topBg.getLayoutParams();
		int width = ScreenUtils.getScreenWidth(this);
		// Keeps the header at a 375:191 ratio, so a 1080 px wide screen gives 1080*191/375 =
		// 550.08, truncated to 550 px.
		layoutParams.height = (int) (width * 191 / 375f);
		mBinding.topBg.setLayoutParams(layoutParams);
	}


	private void initTopShow() {
		// Five spans match type 2 in CarListBrandAdapter, whose margin math divides the screen
		// width by 5.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
		mBinding.topRecycler.setLayoutManager(gridLayoutManager);
		CarListBrandAdapter topAdapter = new CarListBrandAdapter(this, getBrandList());
		mBinding.topRecycler.setAdapter(topAdapter);
		topAdapter.setOnItemClickListener((adapter, view, position) -> {
			CarBrandBean item = (CarBrandBean) adapter.getItem(position);
			// Null positions are ignored; otherwise the search screen opens with subcategory "17",
			// the brand id as a string and the brand title.
			if (item == null) return;
			skip2SearchUI("17", item.brand_id + "", null, null, null, item.title);
		});
	}


	private int[] ids;

	private List<CarBrandBean> getBrandList() {
		String[] brandUrls = getResources().getStringArray(R.array.home_car_japan_brand_url);
		String[] brandTitles = getResources().getStringArray(R.array.home_car_japan_brand_title);
		List<CarBrandBean> list = new ArrayList<>();
		// Items are paired by index across the three arrays; the title array is indexed with the
		// same i, so it must be at least this long.
		int length = Math.min(brandUrls.length, ids.length);
		for (int i = 0; i < length; i++) {
			CarBrandBean bean = new CarBrandBean();
			bean.img_url = brandUrls[i];
			bean.brand_id = ids[i];
			bean.title = brandTitles[i];
			// Only the last two entries get fallback drawables, used when img_url is empty; with
			// length 10, index 8 gets subaru and 9 gets isuzu, and with length 1 only isuzu is
			// set.
			if (i == length - 2) bean.res_id = R.drawable.home_cars_japan_brand_subaru;
			if (i == length - 1) bean.res_id = R.drawable.home_cars_japan_brand_isuzu;
			// Type 2 selects the Japan brand layout in CarListBrandAdapter.
			bean.type = 2;
			list.add(bean);
		}
		return list;
	}

	@Override
	public void showList(List<Object> list, int total) {
		super.showList(list, total);
		// These keys must match the ones showResource reads back.
		String[] types = {"57", "61"};
		mListP.getResource(types);
	}

	/**
	 * 设置顶部的广告
	 *
	 * @param data 顶部广告
	 */
	@Override
	public void showResource(BannerData data) {
		// A missing key or an empty list passes null for that banner to showBannerRes.
		if (data == null || data.resource == null) return;
		List<BannerBean> bigList = null;
		List<BannerBean> adList = null;
		if (data.resource.get("57") != null)
			bigList = data.resource.get("57").resource;
		if (data.resource.get("61") != null)
			adList = data.resource.get("61").resource;
		BannerBean adBanner = null;
		if (adList != null && !adList.isEmpty()) adBanner = adList.get(0);
		BannerBean bigBanner = null;
		if (bigList != null && !bigList.isEmpty()) bigBanner = bigList.get(0);
		showBannerRes(data.url, bigBanner, adBanner);
	}

	@Override
	protected void initListAdsConfig() {
		super.initListAdsConfig();
		adCatId = "17";
		adSubCatId = "17";
		adScene = TrackingConstants.pageList;
		adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_subcategory_list");
	}
}
