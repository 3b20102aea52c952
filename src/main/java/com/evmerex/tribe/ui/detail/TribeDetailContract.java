/*
 * Declares the callbacks the detail presenter uses to deliver the post with its comments and the
 * recommended posts.
 */
package com.evmerex.tribe.ui.detail;

import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeDetailResp;

import java.util.List;

import unnamed.TribeContract;

public class TribeDetailContract<T> extends TribeContract {

    // View
    public interface DetailView extends TribeContract.View2 {
        void showDetail(TribeDetailResp detailResp, int curPage);

        /**
         * isEmpty is true only when the response or its data was null.
         */
        void showGuessYouLikeList(List<TribeDetail> posts, int curPage, boolean isEmpty);
    }
}
