/*
 * Declares the view callback the web-view presenter reports results to, tagged with request type.
 */
package com.evmerex.base.webview;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

public class WebViewContract {
    public interface ContractView extends ViewContract.View2 {
        void showPost(BaseResponse response, int type);
    }
}
