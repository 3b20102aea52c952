package com.evmerex.base.base;

import android.view.View;

import com.evmerex.base.http.RequestParams;

/**
 * A button of a popup that hands back what the user entered as request parameters.
 */
public interface OnRequestClickListener {
    /**
     * flag tells apart the popup's actions that share this listener.
     */
    void onViewClick(View view, int position, RequestParams params, int flag);
}
