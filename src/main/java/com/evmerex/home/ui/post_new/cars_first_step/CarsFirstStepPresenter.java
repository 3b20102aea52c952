/*
 * Loads the rows for the car posting first step as one chain of requests. getBodyType fetches the
 * fields of category "17" and calls getFiledValues for each field named "property_type". Once that
 * call's callback runs, it calls loadVehiclesList for the sub-categories of category "16", whether
 * or not its response was null. Because of this chaining, any showBodyType call comes before
 * showVehiclesList, and if no field matches, nothing further is requested. Both lists become
 * FieldValueBean rows whose isTitle flag tells the screen which kind of row was tapped.
 */
package com.evmerex.home.ui.post_new.cars_first_step;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class CarsFirstStepPresenter extends BasePresenter<CarsFirstStepContract.View2> {
    public void getBodyType() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFields("17"), fieldResponse -> {
            if (fieldResponse != null && fieldResponse.getData() != null) {
                for (FieldBean fieldBean : fieldResponse.getData()) {
                    if ("property_type".equals(fieldBean.getName())) {
                        getFiledValues(fieldBean.getId() + "", fieldBean.getParent_id() + "", fieldBean.getName());
                    }
                }
            }
        });
    }

    /**
     * The third argument is the field name. It is stored on each row as valueId, and the screen
     * later copies it into customFieldName.
     */
    private void getFiledValues(String id, String parentId, String valueId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFieldValues(id, parentId), fieldValueResponse -> {
            if (fieldValueResponse != null) {
                for (FieldValueBean fieldBean : fieldValueResponse.getData()) {
                    // Body-type rows carry the field name, the category id "17" as idStr and
                    // isTitle=false, which sends the screen's click handler down its field-value
                    // branch.
                    fieldBean.valueId = valueId;
                    fieldBean.setIdStr("17");
                    fieldBean.isTitle = false;
                }
                if (view != null) {
                    view.showBodyType(fieldValueResponse.getData());
                }
            }
            // Runs after the body-type rows are shown, so the screen's addData appends vehicle
            // rows below them.
            loadVehiclesList();
        });
    }

    private void loadVehiclesList() {
        RetrofitClient.getInstance().create(ApiService.class).getSecondCategory("16")
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<SecondTypeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the presenter dispose of it along with
                        // its other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SecondTypeResponse> response) {
                        if (view == null) {
                            return;
                        }
                        if (response != null && response.getData() != null) {
                            List<TypeBean> list = response.getData().getSub();
                            // A response that has data but no sub list is reported as an error
                            // rather than as an empty list.
                            if (list == null) {
                                view.showError();
                                return;
                            }
                            ArrayList<FieldValueBean> certList = new ArrayList<>();
                            for (TypeBean bean : list) {
                                FieldValueBean fieldValueBean = new FieldValueBean();
                                // TypeBean ids are strings here, and Integer.valueOf throws on a
                                // non-numeric id.
                                fieldValueBean.setId(Integer.valueOf(bean.getId()));
                                fieldValueBean.setValue(bean.getTitle());
                                fieldValueBean.setIdStr("16");
                                fieldValueBean.isTitle = true;
                                // resId holds the category's min_photos value, which the screen
                                // copies into min_photos on click.
                                fieldValueBean.resId = bean.getMin_photos();
                                certList.add(fieldValueBean);
                            }
                            view.showVehiclesList(certList);
                        } else {
                            if (view != null) {
                                view.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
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
