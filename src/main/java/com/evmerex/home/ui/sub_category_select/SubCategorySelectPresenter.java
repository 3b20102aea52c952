/*
 * Loads the second-level categories for the cat_id in RequestParams on an IO-to-main Rx chain and
 * hands them to the view's showList. It also posts a chosen set of subcategory ids as JSON through
 * HttpManager and tells the view when the server accepts them. Each callback checks that the view
 * is still attached before using it.
 */
package com.evmerex.home.ui.sub_category_select;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;

public class SubCategorySelectPresenter extends BasePresenter<SubCategorySelectContract.View2> {

    @Override
    public void loadList(RequestParams params, final int page) {
        // Null params end the load silently, with no error shown.
        if (params == null) {
            return;
        }

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getSecondCategory(params.getCat_id())
                .compose(IoMainTransformer.io2main()).subscribe(
                new BaseObserver<BaseResponse<SecondTypeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        if (view != null) {
                            ((SubCategorySelectContract.View2) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<SecondTypeResponse> response) {
                        super.onNext(response);
                        if (view != null) {
                            List<TypeBean> data = new ArrayList<>();
                            // A null response or null data is shown as an error. A null sub list
                            // instead yields an empty list, not an error.
                            if (response == null || response.getData() == null) {
                                ((SubCategorySelectContract.View2) view).showError();
                            } else {
                                if (response.getData().getSub() != null) {
                                    data.addAll(response.getData().getSub());
                                }
                                ((SubCategorySelectContract.View2) view).showList((List) data, page);
                            }
                        }
                    }
                });
    }

    /**
     * POST Custom category
     *
     * @param catId
     * @param typeBeans
     */
    public void postCustomSubCats(int catId,List<TypeBean> typeBeans) {
        // A null list or a catId of 0 or below sends nothing.
        if (typeBeans != null && catId>0) {
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("cat_id", catId);
            List<Integer> subcat_ids = new ArrayList<>();
            for (TypeBean typeBean : typeBeans) {
                // Each bean's id is converted to an Integer for the subcat_ids array.
                subcat_ids.add(Integer.valueOf(typeBean.getId()));
            }
            // For catId 10 and ids 3 and 7, the map holds cat_id=10 and subcat_ids=[3, 7],
            // serialized by JsonUtils into a UTF-8 JSON body.
            jsonParams.put("subcat_ids", subcat_ids.toArray(new Integer[subcat_ids.size()]));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(jsonParams));
            HttpManager.getInstance()
                    .setNetWork(RetrofitClient.getInstance()
                                    // 接口
                                    .create(ApiService.class)
                                    // 接口
                                    .postCustomSubCategories(body), response -> {
                                // Loading is hidden on any response while the view is attached;
                                // the success callback fires only when isOk() is true.
                                if (view != null) {
                                    view.hideLoading();
                                    if (response != null && response.isOk()) {
                                        view.onPostCustomSubCatsSuccess();
                                    }
                                }
                            }
                       );
        }
    }
}
