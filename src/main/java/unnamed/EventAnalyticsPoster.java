/*
 * Sends one analytics event to the server as a JSON request body, through a single shared instance
 * that is created on first use. postEvent adds the device id and any deep-link attribution to the
 * caller's map and serializes it with Gson. It posts the body through Retrofit's eventAnalytic
 * call, running the request on an IO thread and delivering the result on the main thread. The
 * subscription's Disposable is handed to the presenter, and the response and any error are
 * discarded.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.DeepLinkRouter;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EventAnalyticsPoster extends BasePresenter {
    private static EventAnalyticsPoster instance;

    private EventAnalyticsPoster() {
        super();
    }

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both passed the outer check from each creating one.
     */
    public static EventAnalyticsPoster getEventAnalyticP() {
        if (instance == null) {
            synchronized (EventAnalyticsPoster.class) {
                if (instance == null) {
                    instance = new EventAnalyticsPoster();
                }
            }
        }
        return instance;
    }

    public void postEvent(Map<String, Object> params) {
        // Writes into the caller's map, so the map must be mutable and the caller sees the added
        // keys afterwards.
        params.put("aid", ApiUrls.deviceId);

        // Attribution keys are added only when set; TextUtils.isEmpty is true for both null and
        // "".
        if (!TextUtils.isEmpty(DeepLinkRouter.mediaSource)) {
            params.put("utm_source", DeepLinkRouter.mediaSource);
        }
        if (!TextUtils.isEmpty(DeepLinkRouter.campaign)) {
            params.put("utm_campaign", DeepLinkRouter.campaign);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
        RetrofitClient.getInstance().create(ApiService.class).eventAnalytic(requestBody)
                .compose(IoMainTransformer.io2main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter so that it can be disposed
                        // of later.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
