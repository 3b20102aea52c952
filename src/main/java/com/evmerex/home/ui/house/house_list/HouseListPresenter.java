package com.evmerex.home.ui.house.house_list;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;
import unnamed.TaggedValue;
import unnamed.PrefsCache;

public class HouseListPresenter extends BasePresenter<HouseListContract.HouseListView>   {
	private List<PublishCategoryBean> publishCategories;

	@Override
	public void loadList(RequestParams request, final int page) {
		Map<String, Object> params = request.getResultMap();
		// A null filter map means nothing is requested and the view is left untouched.
		if(params == null )return;
		// Mutates the caller's result map in place, so page and user_id stay in it after this call
		// returns.
		params.put("page", page);
		params.put("user_id", request.getUser_id());
		RetrofitClient.getInstance().create(ApiService.class)
				.getSearchAdByFilter(params)
				.compose(IoMainTransformer.io2main())
				.subscribe(new BaseObserver<BaseResponse<AdData>>() {
					@Override
					public void onError(ResponseThrowable e) {
						if(view!=null)
						view.showError();
					}

					@Override
					public void onSubscribe(final Disposable d) {
						// Registering the subscription lets the presenter dispose it when
						// detached, so no callback reaches a destroyed view.
						addDisposable(d);
					}

					@Override
					public void onNext(final BaseResponse<AdData> value) {
						super.onNext(value);
						if (view == null) return;
						if (value == null || !value.isOk()) {
							view.showError();
							// The total count is only shown for a filtered search; the default
							// list never shows it, even as zero on failure.
							if(!request.isDefaultList())
							view.showTotalCount(0);
							return;
						}
						final List<Object> items = new ArrayList<>();
						if (value.getData() != null) {
							if(!request.isDefaultList())
							view.showTotalCount(value.getData().getTotal_count());
							if (value.getData().getItems() != null) {
								for(AdBean adBean : value.getData().getItems()){
									// Every ad is tagged with item type 4 and the page's trace id
									// before it reaches the list adapter.
									adBean.setItemType(4);
									adBean.setTrace_id(value.getData().getTrace_id());

									// The cover picture is the response's photo URL prefix joined
									// with the ad's first photo; with no prefix or no photos, pic
									// is left as it was.
									if(!TextUtils.isEmpty(value.getData().getPhotoUrl()) &&adBean.getPhotos() != null && adBean.getPhotos().size() > 0 ){
										adBean.setPic(value.getData().getPhotoUrl()+adBean.getPhotos().get(0));
									}
									items.add(adBean);
								}
							}
						}
						// Runs even when data or items are null, passing an empty list so the view
						// can end its loading state for this page.
						view.showList(items, page);
					}
					@Override
					public void onComplete() {
					}
				});
	}



	public void getResource(String[] position) {
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(position, null,2), response -> {
			// response.getData() is dereferenced without its own null check, so a successful
			// response with null data would throw here.
			if(view ==null ||  response == null || !response.isOk()  || response.getData().resource == null)return;
				view.showResource(response.getData());
		});
	}



	public void getUnreadMsg(RequestParams request) {
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(),response -> {
			if(response == null || response.getData()==null)return;
				if(view !=null)
				view.showMsg(CommonUtils.getInteger(response.getData().need_read_num));
			// The unread count is broadcast on the bus even when no view is attached, so other
			// screens still update.
			RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
		});
	}


	public void getSecondTypeList(String subCatId, boolean needCount) {
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCategoryCount(subCatId),response -> {
			if(view ==null )return;
			if (response == null || response.getData() == null)return;
			// Only when needCount is true is the category item count pushed to the view.
			if (needCount) {//如果需显示总数
				view.showTotalCount(response.getData().getItem_count());
			}
				List<TypeBean> list = response.getData().getSub();
				if (list == null) return;
				view.showSecondTypeList(list);
				// Each second-level type fires its own field request, so one call here can start
				// many network requests whose replies arrive in any order.
				for(TypeBean typeBean : list){
					getFields(typeBean.getId());
				}

		});
	}

	public void getFields(String catId) {
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFields(catId),response -> {
			if(view == null || response == null)return;
			List<FieldBean> data = response.getData();
			if (data == null) return;
			for (FieldBean bean : data) {
				// Bedrooms, Bathrooms and Toilets use type 2 (room-count values); Property Type
				// uses type 1; any other label is ignored.
				if ("Bedrooms".equals(bean.getLabel())) {
					getValues(bean, 2, catId);
				}else if ("Bathrooms".equals(bean.getLabel())) {
					getValues(bean, 2, catId);
				}else if ("Toilets".equals(bean.getLabel())) {
					getValues(bean, 2, catId);
				} else if ("Property Type".equals(bean.getLabel())) {
					getValues(bean, 1, catId);
				}
			}

		});
	}



	/**
	 * Packs the field's ids, label and name into a request so the async reply can tell which field
	 * and subcategory it belongs to.
	 */
	public void getValues(final FieldBean bean, int type, String catId) {
		RequestParams status= new RequestParams();
		status.setField_id(String.valueOf(bean.getId()));
		status.setParent_id(String.valueOf(bean.getParent_id()));
		// The label and name ride along in keyword and customer_name and come back as the value
		// and idStr of the leading entry in getFieldValues.
		status.setKeyword(bean.getLabel());
		status.setCustomer_name(bean.getName());
		status.setSubcat_id(catId);
		status.setType(type);
		getFieldValues(status);

	}


	public void getFieldValues(final RequestParams request) {
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFieldValues(request.getField_id(),request.getParent_id()),
				response-> {
				if (view == null)return;
				if (response == null)return;
				List<FieldValueBean> list = response.getData();
				if (list == null ) return;

				// Type 2 lists get a leading entry with id -1 built from the field label, ahead of
				// the server values.
				if (request.getType() == 2) {
					FieldValueBean valueBean = new FieldValueBean();
					valueBean.setValue(request.getKeyword());
					valueBean.setIdStr(request.getCustomer_name());
					valueBean.resId = 3;
					valueBean.setId(-1);
					list.add(0, valueBean);
					view.showRoomsValues(request.getSubcat_id(), list);
				} else if (request.getType() == 1) {
					view.showTypeValues(request.getCustomer_name(), request.getSubcat_id(), list);
				}

		});
	}

	public void getRegionList() {
		// Regions are cached for 24 hours; 24*60*60*1000 = 86,400,000 ms.
		String regionJsonInfo = (String) PrefsCache.getInstance().getValue("RegionKey", "");
		Object valueTimeStamp= PrefsCache.getInstance().getValue("RegionKeyTimeStamp", 0L);
		long lastTimestamp =Long.parseLong(valueTimeStamp.toString());

		if(!TextUtils.isEmpty(regionJsonInfo) && (System.currentTimeMillis()-lastTimestamp)< 24*60*60*1000){

			List<RegionData> list=new ArrayList<RegionData>();
			list.addAll(JsonUtils.parsJsonArrayList(regionJsonInfo,RegionData.class));
			// An empty cached list falls through to a network request instead of showing only the
			// "any area" entry.
			if(list.size()>0){
				// An "any area" entry with id 0 is put first and preselected; the popup treats id
				// 0 as "no region chosen".
				RegionData temp = new RegionData();
				temp.setTitle(CommonUtils.getString(R.string.home_house_any_area));
				temp.setName(CommonUtils.getString(R.string.home_house_any_area));
				temp.setId(0);
				temp.isSelect = true;
				list.add(0,temp);
				// Unlike the network path, this path does not check view for null.
				view.showRegionList(list);
				return;
			}
		}
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getRegions(),	response-> {
			if(view ==null )return;
			if(response==null)return;
				List<RegionData> list = response.getData();
				// A null server list is not cached, so the next call retries the network; the view
				// still gets just the "any area" entry.
				if(list == null){
					list=new ArrayList<RegionData>();
				}else{
					//保存到sp中
					String jsonRegionDataString=JsonUtils.toJson(response.getData());
					PrefsCache.getInstance().saveValue("RegionKey",jsonRegionDataString);
					PrefsCache.getInstance().saveValue("RegionKeyTimeStamp",System.currentTimeMillis());
				}
				RegionData temp = new RegionData();
				temp.setTitle(CommonUtils.getString(R.string.home_house_any_area));
				temp.setName(CommonUtils.getString(R.string.home_house_any_area));
				temp.setId(0);
				temp.isSelect = true;
				list.add(0,temp);
				view.showRegionList(list);

		});
	}


	public void getPublishCategory(RequestParams params) {
		// Lookup order is in-memory list, then the saved JSON, then the network; the first
		// non-empty source wins.
		if (publishCategories != null && !publishCategories.isEmpty()) {
			view.showPublishCategory(publishCategories);
			return;
		}
		String spCategory = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
		if (!CommonUtils.isEmpty(spCategory)) {
			publishCategories = JsonUtils.parsJsonArrayList(spCategory, PublishCategoryBean.class);
			if (publishCategories != null && !publishCategories.isEmpty()) {
				view.showPublishCategory(publishCategories);
				return;
			}
		}
		HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(),response -> {
			if(view == null )return;
				if(response == null || !response.isOk()|| !response.isDataValid() || response.getData().data == null){
					// On failure the view receives null, not an empty list.
					view.showPublishCategory(null);
					return;
				}
			// Saved before use so later presenters and launches can skip the request.
			PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
				publishCategories = response.getData().data;
			view.showPublishCategory(publishCategories);
		});
	}

}
