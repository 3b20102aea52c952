package com.evmerex.home.ui.job.first;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

/**
 * Loads the job post's fields and their values. Value replies carry back the params they were
 * asked with, so the view can match them to the field index.
 */
public class FieldPresenter extends BasePresenter<PositionPostFirstContract.PositionPostFirstView> {

    /**
     * Fields for the request's cat_id. A null request sends nothing, and a reply without data is
     * dropped.
     */
    public void getFiled(RequestParams mParams) {
        if (mParams != null)
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFields(mParams.getCat_id()), mResp -> {
                if (view != null && mResp != null && mResp.getData() != null) {
                    view.showFiled(mResp.getData());
                }
            });
    }

    /**
     * Unlike getFiled, a reply with null data still reaches the view, together with the request it
     * answers.
     */
    public void getFiledValues(RequestParams mParams) {
        if (mParams != null)
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFieldValues(mParams.getField_id(), mParams.getParent_id()), mResp -> {
                if (view != null && mResp != null) {
                    view.showFiledValues(mParams, mResp.getData());
                }
            });
    }

    /**
     * Same request as getFiledValues. Only the view method differs, so skill values land in their
     * own place.
     */
    public void getFiledValuesSkill(RequestParams mParams) {
        if (mParams != null)
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFieldValues(mParams.getField_id(), mParams.getParent_id()), mResp -> {
                if (view != null && mResp != null) {
                    view.showFiledSkillValues(mParams, mResp.getData());
                }
            });
    }
}
