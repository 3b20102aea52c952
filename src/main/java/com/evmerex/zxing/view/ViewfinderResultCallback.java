/*
 * Adapts ZXing's ResultPointCallback to the viewfinder. Each possible result point the decoder
 * reports is handed unchanged to the wrapped view.
 */
package com.evmerex.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultCallback implements ResultPointCallback {

    /**
     * Set once in the constructor; a null view fails on the first reported point.
     */
    private final ViewfinderView viewfinder;

    public ViewfinderResultCallback(final ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(final ResultPoint dot) {
        viewfinder.addPossibleResultPoint(dot);
    }

}
