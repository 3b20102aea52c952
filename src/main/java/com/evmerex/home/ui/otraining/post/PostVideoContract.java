/*
 * Declares the callbacks that PostVideoPresenter uses to hand verify, merge, post and detail
 * results back to the upload screen.
 */
package com.evmerex.home.ui.otraining.post;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.upload.MergeBean;

public class PostVideoContract {
    interface PostVideoView extends ViewContract.View2 {
        void showUploadResult(String vid);

        void showMergeBeanInfo(MergeBean mergeBean);

        void postStatus(int status);

        void showDetail(AdDetailData adDetailBean);
    }
}
