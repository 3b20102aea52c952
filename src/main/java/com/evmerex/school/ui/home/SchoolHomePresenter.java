/*
 * Supplies the home fragment's data, handing each section's result to the matching HomeView
 * callback. Each section load sends one request through HttpManager and passes the payload on, or
 * null (an empty University for the university section) when the response or its data is missing.
 * loadCategory builds a fixed category list locally without any request. loadList fetches one page
 * of goods and posts, merges them sorted by order_num and passes them to showList with the page
 * number. Callbacks are skipped while view is null, and most loads skip the request when their
 * params are null.
 */
package com.evmerex.school.ui.home;

import com.evmerex.base.entity.school.home.SchoolGoods;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.entity.school.university.University;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.school.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;
import unnamed.PrefsCache;
import unnamed.SchoolAdPresenter;

public class SchoolHomePresenter extends SchoolAdPresenter<SchoolHomeContract.HomeView> {

    /*
     * 加载大学信息
     * */
    public void loadUniversity(RequestParams mCurrentRequestParam) {
        // A missing response yields an empty University rather than null, so the fragment still
        // inserts the university header row.
        if (mCurrentRequestParam != null) {
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService()
                            .getUniversity(), school -> {
                        if (view != null) {
                            if (school != null && school.getData() != null) {
                                view.showUniversity(school.getData());
                            } else {
                                view.showUniversity(new University());
                            }
                        }
                    });
        }
    }

    /**
     * Runs synchronously and only while a view is attached; no request is made.
     */
    public void loadCategory(RequestParams mCurrentRequestParam) {
        if (mCurrentRequestParam != null) {
            if (view != null) {
                //分类标题
                int[] strIds = new int[]{R.string.school_jobs, R.string.school_house, R.string.school_clothing,
                        R.string.school_shoes,
                        R.string.school_bags, R.string.school_phones, R.string.school_electronics, R.string.school_more};
                //类别id
                int[] typeIds = new int[]{195, 18, 142, 145, 141, 207, 137, 0};
                //类别图片
                int[] res_id = new int[]{
                        R.drawable.school_home_jobs,
                        R.drawable.school_home_houses,
                        R.drawable.school_home_clothing,
                        R.drawable.school_home_shoes,
                        R.drawable.school_home_bags,
                        R.drawable.school_home_phones,
                        R.drawable.school_home_electronics,
                        R.drawable.school_home_more
                };
                // The title, type id and image arrays are read in parallel by the same index, so
                // all three must keep the same length and order; each has 8 entries.
                ArrayList<SchoolTypeBeans> typeList = new ArrayList<>();
                for (int i = 0; i < strIds.length; i++) {
                    SchoolTypeBeans item = new SchoolTypeBeans();
                    item.id = typeIds[i];
                    item.name = strIds[i];
                    item.res_id = res_id[i];
                    typeList.add(item);
                }
                view.showCategory(typeList);
            }
        }
    }

    /**
     * Students are requested with no arguments; the params only gate whether the request is sent.
     */
    public void loadStudents(RequestParams mCurrentRequestParam) {
        if (mCurrentRequestParam != null) {
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService()
                            .getSchoolStudents(), school -> {
                        if (view != null) {
                            if (school != null && school.getData() != null) {
                                view.showStudents(school.getData());
                            } else {
                                // Passing null makes the fragment's students field null, which is
                                // what loadOthers and onRefresh test to decide on reloading.
                                view.showStudents(null);
                            }
                        }
                    });
        }
    }

    public void loadBanner(RequestParams mCurrentRequestParam) {
        if (mCurrentRequestParam != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getSchoolBanner(2, "campus_top"), school -> {
                if (view != null) {
                    if (school != null && school.getData() != null) {
                        view.showBanner(school.getData());
                    } else {
                        // A null banner leaves the banner header row out on the fragment's next
                        // rebuild.
                        view.showBanner(null);
                    }
                }
            });
        }
    }

    public void loadNews(RequestParams currentRequestParam) {
        // Unlike the other loads, this one sends its request even when the params are null; it
        // asks for page 1 with 10 entries.
        HttpManager.getInstance()
                .setNetWork(
                        HttpManager.getApiService().getSchoolNews(1, 10),
                        response -> {
                            if (view != null) {
                                if (response != null && response.getData() != null) {
                                    view.showNews(response.getData());
                                } else {
                                    view.showNews(null);
                                }
                            }
                        });
    }

    public void loadForum(RequestParams params) {
        if (params != null) {
            HttpManager.getInstance()
                    .setNetWork(
                            HttpManager.getApiService().getSchoolForum(),
                            response -> {
                                if (view != null) {
                                    if (response != null && response.getData() != null) {
                                        // The forum payload is delivered through showForm.
                                        view.showForm(response.getData());
                                    } else {
                                        view.showForm(null);
                                    }
                                }
                            });
        }
    }

    public void loadPeople(RequestParams currentRequestParam) {
        if (currentRequestParam != null) {
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService().getSchoolPeople(), response -> {
                        if (view != null) {
                            if (response != null && response.getData() != null) {
                                // The people payload is delivered through showPeople.
                                view.showPeople(response.getData());
                            } else {
                                view.showPeople(null);
                            }
                        }
                    });
        }
    }

    /*
     * 加载商品和帖子
     * */
    @Override
    public void loadList(RequestParams mCurrentRequestParam, int action) {
        // The city id comes from preferences, defaulting to 0 when none is stored, and the stored
        // value is cast to Integer.
        mCurrentRequestParam.setCity_id((Integer) PrefsCache.getInstance().getValue(
                "key_city_id", 0));
        // action is passed as the page number and 20 as the page size, which is the same figure
        // the fragment's showList compares against to decide whether more pages exist.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSchoolGoods(action, 20)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<SchoolGoods>>() {
                    @Override
                    public void onError(ResponseThrowable e) {
                        // Any request error is shown through the view's error state, and only
                        // while a view is attached.
                        if (view != null)
                            view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SchoolGoods> pageBaseResponse) {
                        super.onNext(pageBaseResponse);
                        if (view != null)
                            if (pageBaseResponse != null && pageBaseResponse.isSucceedAndDataValid()) {
                                // The photo base URL is set before the rows reach the view, so
                                // rows bound afterwards can use it.
                                SchoolGoods.setBaseURL(pageBaseResponse.getData().photo_url);
                                List<Object> objectList = new ArrayList<>();
                                // Items are added before posts; because Collections.sort is
                                // stable, an item and a post with equal order_num keep that order.
                                objectList.addAll(pageBaseResponse.getData().items);
                                objectList.addAll(pageBaseResponse.getData().posts);
                                Collections.sort(objectList, (o1, o2) -> {
                                    // Elements that are neither posts nor items sort as 0.
                                    int order1 = 0, order2 = 0;
                                    if (o1 instanceof SchoolGoods.PostsBean) {
                                        order1 = ((SchoolGoods.PostsBean) o1).order_num;
                                    } else if (o1 instanceof SchoolGoods.ItemsBean) {
                                        order1 = ((SchoolGoods.ItemsBean) o1).order_num;
                                    }
                                    if (o2 instanceof SchoolGoods.PostsBean) {
                                        order2 = ((SchoolGoods.PostsBean) o2).order_num;
                                    } else if (o2 instanceof SchoolGoods.ItemsBean) {
                                        order2 = ((SchoolGoods.ItemsBean) o2).order_num;
                                    }
                                    // Sorting is ascending, e.g. an item with order 3 and a post
                                    // with order 1 end up as post then item.
                                    return order1 - order2;
                                });
                                view.showList(objectList, action);
                            } else {
                                // A response that fails isSucceedAndDataValid is treated like a
                                // request error.
                                view.showError();
                            }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
