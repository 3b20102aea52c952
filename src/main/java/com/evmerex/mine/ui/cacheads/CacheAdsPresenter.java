/*
 * Loads cached ads from the local ad cache and sends favorite toggles to the server for the
 * cached-ads screen. loadList reads the cache synchronously and hands the whole list to the view,
 * ignoring params and page. favorite posts a JSON body. Only on an OK response does it report the
 * requested state back through showFavorite, with the row position it was given.
 */
package com.evmerex.mine.ui.cacheads;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.AdCacheManager;

public class CacheAdsPresenter extends BasePresenter<CacheAdsContract.View2> {

    @Override
    public void loadList(RequestParams params, int page) {
        List<AdDetailData> list = AdCacheManager.getManager().getAllAds();
        view.showDetail(list);
    }

    public void favorite(RequestParams params, final int position) {
        if (params == null) return;
        // The body carries only user_id, item_id and is_favorite from params; other fields set on
        // params are not sent.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", params.getUser_id());
        map.put("item_id", params.getItem_id());
        map.put("is_favorite", params.getIs_favorite());
        String content = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        RetrofitClient.getInstance().create(ApiService.class).postFavorite(body)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        if (view != null && data != null && data.isOk()) {
                            // The view gets the value that was requested, not one read from the
                            // response; params is read here, when the reply arrives.
                            view.showFavorite(position, params.getIs_favorite());
                        }
                    }

                    // Failures are swallowed: the row keeps its old favorite state and nothing is
                    // shown.
                    @Override
                    public void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
