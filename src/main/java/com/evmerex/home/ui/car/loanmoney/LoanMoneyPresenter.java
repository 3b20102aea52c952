/*
 * Runs the loan screen's requests through HttpManager and reports to the attached view.
 * submitUserInfo checks the contact fields and posts them as JSON, getResource fetches banner
 * resources, and getLoanMoneyProgram fetches the monthly plans for a price. Each callback checks
 * that the view is still non-null and that the response is OK before calling it.
 */
package com.evmerex.home.ui.car.loanmoney;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.LoanMoneyBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.OlistLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ToastUtils;

public class LoanMoneyPresenter extends BasePresenter<LoanMoneyContract.LoanMoneyView> {

    @Override
    public void loadList(RequestParams params, int page) {
        super.loadList(params, page);
    }

    /**
     * Checks name, then phone, then the optional email. The first failure shows a toast and
     * returns before any request. A null name would throw on trim().
     */
    public void submitUserInfo(long carID, int source, String name, String phone, String email, int carType) {
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort("Name is a required field");
            return;
        }
        if (!CommonUtils.isphoneNumb(phone)) {
            ToastUtils.showShort("Please enter a valid phone number!");
            return;
        }
        if (!TextUtils.isEmpty(email) && !CommonUtils.isEmail(email)) {
            ToastUtils.showShort("Please enter a valid email address!");
            return;
        }
        // The dialog is created even without a view, but it is shown only when one is attached.
        OlistLoadingDialog olistLoadingDialog = new OlistLoadingDialog();
        if (view != null)
            olistLoadingDialog.show((FragmentActivity) view.getContext());
        Map<String,Object> map=new HashMap<>();
        // item_id is sent only for a positive car id, and email only when non-empty, so the server
        // never sees placeholders.
        if(carID>0)
            map.put("item_id",carID);
        map.put("source",source);
        map.put("full_name",name);
        map.put("mobile",phone);
        if(!TextUtils.isEmpty(email))
            map.put("email",email);
        map.put("order_type",carType);
        // The map is serialized to JSON and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().submitUserInfoLoanMoney
                (body), response -> {
                if (olistLoadingDialog != null) {
                    olistLoadingDialog.dismiss();
                }
                // Only a non-null, OK response reaches the view; failures produce no view callback
                // here.
                if (view != null && response != null&&response.isOk()) {
                     view.submitSuccess(true);
                    }
        });

    }

    private void getValue() {

    }


    public void getResource(String[] names) {
        OlistLoadingDialog olistLoadingDialog = new OlistLoadingDialog();
        if (view != null)
            olistLoadingDialog.show((FragmentActivity) view.getContext(),"Resource");
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(names, null, 2),
                response -> {
                        if (olistLoadingDialog != null) {
                            olistLoadingDialog.dismiss();
                        }
                        // Also requires a resource map in the payload, since showResource looks up
                        // its entries.
                        if (view != null && response != null && response.isOk() && response.getData().resource != null) {
                           getValue();
                            view.showResource(response.getData());
                        }
                });
    }

    public void getLoanMoneyProgram(RequestParams params) {
        // Only the price from params is sent.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getLoanMoneyProgram(params.getPrice())
                , response -> {
                        if (view != null && response != null && response.isOk()) {
                            if(response.getData()!=null){
                                LoanMoneyBean bean=response.getData();
                                // The monthly plans go to the base list as view type 1.
                                // showLoanInfo then replaces the 10% down-payment estimate that
                                // LoanMoneyUI shows before the reply.
                                view.showList((ArrayList)bean.getMonth_pay(),1);
                                view.showLoanInfo(bean.getDown_pay_rate(),bean.getDown_pay());

                            }
                        }
                });
    }

}
