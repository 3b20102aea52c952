/*
 * Fetches category data for the all-category screen and pushes it to the attached view through the
 * contract callbacks. The top-level list comes from the PrefsCache key-value store when that holds
 * data, and from the network otherwise; ids "13" and "14" are dropped on both paths. Sub-category
 * replies are cached per parent id, and the car brand list is cached once, so a category selected
 * again is served from memory. Each request's Disposable goes to addDisposable, and every callback
 * checks view for null before using it.
 */
package com.evmerex.home.ui.all_category;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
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
import unnamed.ApiService;
import unnamed.PrefsCache;

public class AllCategoryPresenter extends BasePresenter<AllCategoryContract.AllCategoryView> {
    //Second category to three category cache
    private Map<String, SecondTypeResponse> secondCategoryCache = new HashMap<>();

    /**
     * One brand list shared by every caller, whatever cat_id they pass; empty means not loaded
     * yet.
     */
    private List<CarBrandBean> carBrandCache = new ArrayList<>();

    /**
     * Holds the raw parsed list on the cached path but the filtered list on the network path.
     */
    private List<TypeBean> firstCategoryList;

    public void getAllCategory(RequestParams params) {
        // When this key is unset or empty, firstCategoryList keeps its earlier value, and the
        // network branch runs only if that value is null or empty.
        String saveData = (String) PrefsCache.getInstance().getValue("key_first_category", "");
        if (!TextUtils.isEmpty(saveData)) {
            firstCategoryList = JsonUtils.parsJsonArrayList(saveData, TypeBean.class);
        }
        //本地有数据，就显示本地的
        if (firstCategoryList != null && !firstCategoryList.isEmpty()) {
            // Builds a separate filtered list, so the parsed list keeps ids "13" and "14"; e.g.
            // ids 12, 13, 15 display as 12, 15.
            List<TypeBean> list = new ArrayList<>();
            int size = firstCategoryList.size();
            for (int i = 0; i < size; i++) {
                if (!"14".equals(firstCategoryList.get(i).getId()) && !"13".equals(firstCategoryList.get(i).getId())) {
                    list.add(firstCategoryList.get(i));
                }
            }
            if (view != null) {
                view.showAllCategory(list);//过滤好了再通知更新列表
            }
        } else {//本地无数据，请求
            RetrofitClient.getInstance().create(ApiService.class).getFirstCategory().compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<List<TypeBean>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Handed to the base presenter so the subscription can be disposed along with
                    // it.
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<List<TypeBean>> listBaseResponse) {
                    super.onNext(listBaseResponse);
                    // Needs isOk and non-null data; because of the view check, a reply arriving
                    // with no view attached is neither shown nor saved.
                    if (view != null && listBaseResponse != null && listBaseResponse.isOk() && listBaseResponse.getData() != null) {
                        firstCategoryList = new ArrayList<>();
                        int size = listBaseResponse.getData().size();
                        for (int i = 0; i < size; i++) {
                            if (!"14".equals(listBaseResponse.getData().get(i).getId()) && !"13".equals(listBaseResponse.getData().get(i).getId())) {
                                firstCategoryList.add(listBaseResponse.getData().get(i));
                            }
                        }
                        if (view != null) {
                            view.showAllCategory(firstCategoryList);//过滤好了再通知更新列表
                        }
                        // Saves the unfiltered reply, so the filter is applied again each time the
                        // cached path reads it back.
                        PrefsCache.getInstance().saveValue("key_first_category", JsonUtils.toJson(listBaseResponse.getData()));
                    }
                }

                @Override
                public void onError(ResponseThrowable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void getSecondCategory(String cat_id) {
        // containsKey alone decides a hit; the entry is shown only with a view attached and a
        // non-null stored value.
        if (secondCategoryCache.containsKey(cat_id)) {
            if (view != null && secondCategoryCache.get(cat_id) != null) {
                view.showSecondCategory(secondCategoryCache.get(cat_id), cat_id);
            }
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).getSecondCategory(cat_id).compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<SecondTypeResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<SecondTypeResponse> baseResponse) {
                super.onNext(baseResponse);
                if (view != null && baseResponse != null && baseResponse.getData() != null) {
                    if (baseResponse.getData().getSub() != null) {
                        int size = baseResponse.getData().getSub().size();
                        for (int i = 0; i < size; i++) {
                            // Stamps each sub item with its parent id before it is displayed and
                            // cached.
                            baseResponse.getData().getSub().get(i).setCat_id(cat_id);
                        }
                    }
                    view.showSecondCategory(baseResponse.getData(), cat_id);
                    // Cached after it is shown, and only while a view is attached; errors are
                    // never cached, so the next call requests again.
                    secondCategoryCache.put(cat_id, baseResponse.getData());
                }
            }

            @Override
            public void onError(ResponseThrowable e) {
                if (view != null) {
                    view.showSecondCategory(null, cat_id);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCarBrand(String cat_id) {
        // A non-empty cache answers any cat_id; the id is only passed through so the view can
        // check it is still current.
        if (!carBrandCache.isEmpty() && view != null) {
            view.showCarBrand(carBrandCache, cat_id);
            return;
        }
        // Reached when the cache is empty or no view is attached; clearing first keeps a new reply
        // from being appended to old entries.
        carBrandCache.clear();

        RetrofitClient.getInstance().create(ApiService.class).getCarBrand().compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<List<CarBrandBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<List<CarBrandBean>> baseResponse) {
                super.onNext(baseResponse);
                if (view != null && baseResponse != null && baseResponse.getData() != null) {
                    view.showCarBrand(baseResponse.getData(), cat_id);
                    carBrandCache.addAll(baseResponse.getData());
                }
            }

            @Override
            public void onError(ResponseThrowable e) {
                if (view != null) {
                    view.showCarBrand(null, cat_id);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
