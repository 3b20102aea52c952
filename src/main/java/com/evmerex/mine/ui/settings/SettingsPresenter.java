/*
 * Sends settings-screen network requests through the shared HttpManager and passes the results to
 * the attached view. Each callback first checks that a view is still attached, so a result that
 * arrives after detachView is dropped.
 */
package com.evmerex.mine.ui.settings;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.version.VersionData;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

public class SettingsPresenter extends BasePresenter<SettingsContract.SettingsView> {


    public void logOut() {
        // The response is not inspected; once this callback runs, the view is told to finish the
        // logout on the device.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().logOut(), requestResp -> {
            if (view != null) {
                view.showLogOut();
            }
        });
    }


    public void checkVersion(RequestParams requestParams) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVersionInfo(), response -> {
            // A null response and a response with null data both go to the else branch, which
            // reports showUpdate(false, false, null). The view takes the null content as the
            // signal to skip both the toast and the popup.
            if (response != null && response.getData() != null) {
                boolean showDialog = ((VersionData) response.getData()).isShowDialog();
                boolean isForce = ((VersionData) response.getData()).isForceDialog();
                if (view != null)
                    view.showUpdate(showDialog, isForce, ((VersionData) response.getData()).getContentString());

            } else {
                if (view != null) {
                    view.showUpdate(false, false, null);
                }
            }
        });
    }
}
