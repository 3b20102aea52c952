/*
 * Fetches a subcategory's filter fields from the server, reshapes them into the top-level filter
 * list for FilterContract.FilterView, and later fetches second-level values for a chosen parent
 * value. loadList keeps only select and multiple_select fields and makes each an item of type 2,
 * or type 3 for non-Colour fields with more than nine values. It also caps the Colour field at
 * twelve values. Any field with a nonzero parent id goes under that parent in childFilterMap
 * instead of the main list, and top-level fields get their children attached by field id before
 * showList. getHotSecondFilterBean reads the same childFilterMap, so loadList must have run for
 * its lookups to find anything. Both requests register their subscription through addDisposable
 * and report to the view only while it is non-null.
 */
package com.evmerex.home.ui.common.filter;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

/**
 * 通用的筛选
 *
 */

public class CommonFilterPresenter extends BasePresenter<FilterContract.FilterView> {
    /**
     * Child fields keyed by their parent's field id, filled by loadList and read by both response
     * callbacks.
     */
    Map<Integer, List<FilterBean>> childFilterMap;

    public CommonFilterPresenter() {
        childFilterMap = new HashMap<>();
    }

    /**
     * 云端筛选项
     */
    @Override
    public void loadList(RequestParams params, int type) {
        // A null params makes the call a no-op: no request is sent and no view callback runs.
        if (params != null) {
            // Only the subcategory id from params is sent; the type argument is passed back
            // unchanged to showList.
            RetrofitClient.getInstance().create(ApiService.class).getSearchFixedFilters(params.getSubcat_id())
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<FixedFilters>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Hands the subscription to the presenter's disposable collection.
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<FixedFilters> baseResponse) {
                    super.onNext(baseResponse);
                    // If the view has been detached by the time the response arrives, the result
                    // is dropped without any callback.
                    if (view != null) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            List<FilterBean> list = new ArrayList<>();
                            for (FilterBean bean : baseResponse.getData().getData()) {
                                // Every kept field starts as type 2; type 3 is set below only for
                                // long non-Colour lists.
                                bean.setItemType(2);
                                // Fields of any other search type are skipped entirely, neither
                                // listed nor stored as children.
                                if (bean.getSearch_field_type().equals("select") || bean.getSearch_field_type().equals("multiple_select")) {
                                    bean.setMulti(bean.getSearch_field_type().equals("multiple_select"));
                                    // Colour values are reordered so Other comes last, and the
                                    // list is capped at twelve. Example: fifteen colours including
                                    // Other leave fourteen; the first eleven are kept and Other is
                                    // appended, giving twelve. Without Other, the first twelve of
                                    // fifteen are kept.
                                    if ("Colour".equals(bean.getLabel())) {
                                        List<Filter> filterList = new ArrayList<>();
                                        List<Filter> filter = new ArrayList<>();
                                        filter = bean.getValues();
                                        Filter otherFilter = null;
                                        for (int i = 0; i < filter.size(); i++) {
                                            Filter filter1 = filter.get(i);
                                            if ("Other".equals(filter1.getValue())) {
                                                otherFilter = filter1;
                                            } else {
                                                filterList.add(filter1);
                                            }
                                        }
                                        if (otherFilter == null) {
                                            filterList = filterList.subList(0, filterList.size() > 12 ? 12 : filterList.size());
                                        } else {
                                            filterList = filterList.subList(0, filterList.size() > 11 ? 11 : filterList.size());
                                            filterList.add(otherFilter);
                                        }
                                        bean.setValues(filterList);
                                    } else if (bean.getValues().size() > 9) {
                                        bean.setItemType(3);
                                    }
                                    // A parent_id of 0 marks a top-level field; any other value
                                    // groups the field under its parent's field id, and it is left
                                    // out of the list shown.
                                    if (bean.getParent_id() == 0) {
                                        list.add(bean);
                                    } else {
                                        /**
                                         * 添加二级筛选项到父级筛选项
                                         */
                                        int parentId = bean.getParent_id();
                                        if (childFilterMap.containsKey(parentId)) {
                                            List<FilterBean> beanList = childFilterMap.get(parentId);
                                            beanList.add(bean);
                                            childFilterMap.put(parentId, beanList);
                                        } else {
                                            List<FilterBean> beanList = new ArrayList<>();
                                            beanList.add(bean);
                                            childFilterMap.put(parentId, beanList);
                                        }

                                    }
                                }
                            }
                            // Linking happens after the full pass, so a child that appears before
                            // its parent in the response is still attached.
                            for (FilterBean bean : list) {
                                if (childFilterMap.containsKey(bean.getField_id())) {
                                    bean.setChildFilterBeans(childFilterMap.get(bean.getField_id()));
                                }
                            }
                            // The raw List cast lets the List<FilterBean> pass to showList's
                            // untyped parameter.
                            view.showList((List) list, type);
                        } else {
                            // A response with no data is reported the same way as a network error.
                            view.showError();
                        }
                    }
                }

                @Override
                public void onError(ResponseThrowable e) {
                    if (view != null) {
                        view.showError();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Loads the values of one second-level field for the value parentId selected in its parent.
     * The result reaches the view tagged with parentPosition, the adapter row of the parent. A
     * null filterBean skips the request.
     */
    public void getHotSecondFilterBean(int parentPosition, FilterBean filterBean, int parentId) {
        if (filterBean != null) {
            // Both ids go as strings: the child field's own id and the id of the value selected in
            // its parent.
            RetrofitClient.getInstance().create(ApiService.class).getHotSecondBrandList(filterBean.getField_id() + "", parentId + "")
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<List<Filter>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<List<Filter>> baseResponse) {
                    super.onNext(baseResponse);
                    if (view != null) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            List<Filter> list = new ArrayList<>();
                            // The response values are copied into a new list that replaces
                            // filterBean's values, so the caller's bean is changed in place.
                            list.addAll(baseResponse.getData());
                            filterBean.setValues(list);
                            // Reattaches grandchildren so that picking a value in this field can
                            // load its own children.
                            if (childFilterMap.containsKey(filterBean.getField_id())) {
                                filterBean.setChildFilterBeans(childFilterMap.get(filterBean.getField_id()));
                            }
                            view.showHotSceondFilterBean(parentPosition, filterBean);
                        } else {
                            // An empty response and an error both call back with null, which the
                            // view uses only to hide its loading indicator.
                            view.showHotSceondFilterBean(parentPosition, null);
                        }
                    }
                }

                @Override
                public void onError(ResponseThrowable e) {
                    if (view != null) {
                        view.showHotSceondFilterBean(parentPosition, null);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
