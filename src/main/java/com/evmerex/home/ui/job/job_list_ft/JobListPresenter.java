/*
 * Fetches job search results and subcategory tag chips for the job list screen and pushes them to
 * its view. loadList adds page and user_id to the request map and marks each returned item as type
 * 4 with the response's trace id and a full photo URL. It reports the total only for page 1.
 * getListTags does not send a request when no subcategory is set.
 */
package com.evmerex.home.ui.job.job_list_ft;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class JobListPresenter extends BasePresenter<JobListContract.JobListView> {

    @Override
    public void loadList(RequestParams params, int page) {
        Map<String,Object> map = params.getResultMap();
        // With no result map, nothing is requested and the view gets no callback.
        if(map == null) return;
        // Writes into the map the fragment handed over; adjustSelected and the filter badge ignore
        // these keys.
        map.put("page",page);
        map.put("user_id",params.getUser_id());
        RetrofitClient.getInstance().create(ApiService.class)
                .getSearchAdByFilter(map)
                .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<AdData>>() {
            @Override
            public void onError(ResponseThrowable e) {
                if (view != null) view.showError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<AdData> t) {
                super.onNext(t);
                if(view == null) return;

                if(t == null || !t.isOk()){
                    view.showError();
                    // A failed first page still calls showTotal(0), so a pending action type is
                    // reported and cleared.
                    if(page == 1) view.showTotal(0);
                    return;
                }
                ArrayList<Object> list = new ArrayList<>();
                if(t.getData() != null
                        && page == 1) {
                    view.showTotal(t.getData().getTotal_count());
                }
                // If the response is ok but has no data, no items are added and an empty list
                // is shown.
                if( t.getData() != null && t.getData().getItems() != null){
                    for(AdBean adBean : t.getData().getItems()){
                        // Type 4 is the row type the fragment's click handler opens as a listing
                        // detail.
                        adBean.setItemType(4);

                        adBean.setTrace_id(t.getData().getTrace_id());
                        // Joins the response's base URL with the item's first photo, e.g. "base/"
                        // + "a.jpg" gives "base/a.jpg"; items without photos keep their pic.
                        if(!TextUtils.isEmpty(t.getData().getPhotoUrl()) && adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                            adBean.setPic(t.getData().getPhotoUrl() + adBean.getPhotos().get(0));
                        }
                        list.add(adBean);
                    }
                }
                // The page number is passed as showList's second argument.
                view.showList(list,page);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    public void getListTags(RequestParams params) {
        if(CommonUtils.isEmpty(params.getSubcat_id())) return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getListTags(params.getSubcat_id()), data -> {
            // The response data is cast to ItemTags, and its item_tags become the chips.
            if(JobListPresenter.this.view != null&&data!=null&&data.isOk()&&data.getData()!=null){
                JobListPresenter.this.view.showListTags(((ItemTags) data.getData()).getItem_tags());
            }
        });
    }
}
