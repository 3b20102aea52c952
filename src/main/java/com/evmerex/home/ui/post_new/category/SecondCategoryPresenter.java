/*
 * Loads the second-level categories for one parent category and passes them to the attached view.
 * Each successful response is kept in an in-memory cache keyed by parent id, so a cached id is
 * answered at once without a network call. Otherwise the request runs on an I/O thread, its result
 * is observed on the main thread, and its subscription is registered through addDisposable. Before
 * the response reaches the view, every sub entry is stamped with the parent's id and name.
 */
package com.evmerex.home.ui.post_new.category;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class SecondCategoryPresenter extends BasePresenter<CategoryContract.SecondCategoryView> {
    /**
     * Keyed by parent category id. Only non-null response data is stored, so entries stay for the
     * presenter's lifetime and failed loads are fetched again on the next call.
     */
    private Map<String, SecondTypeResponse> secondTypeCache;

    public SecondCategoryPresenter(){
        secondTypeCache = new HashMap<>();
    }

    public void getSecondCategory(final String categoryId, final String categoryName) {
        // 查询缓存中是否有该类别数据
        if (secondTypeCache.containsKey(categoryId)) {
            if (view != null && secondTypeCache.get(categoryId) != null) {
                view.showSecondCategory(secondTypeCache.get(categoryId), categoryId);
            }
            return;
        }
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        apiService.getSecondCategory(categoryId)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<SecondTypeResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SecondTypeResponse> result) {
                        super.onNext(result);
                        // Nothing is shown or cached when the view is detached or the data is
                        // missing, so the next call for the same id goes back to the network.
                        if (view != null && result != null && result.getData() != null) {
                            if (result.getData().getSub() != null) {
                                int subSize = result.getData().getSub().size();
                                for (int i = 0; i < subSize; ++i) {
                                    result.getData().getSub().get(i).setCat_id(categoryId);
                                    result.getData().getSub().get(i).setCat_name(categoryName);
                                }
                            }
                            view.showSecondCategory(result.getData(), categoryId);
                            secondTypeCache.put(categoryId, result.getData());
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null) {
                            // A failure reaches the view as null data with the requested id, and
                            // nothing is cached.
                            view.showSecondCategory(null, categoryId);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
