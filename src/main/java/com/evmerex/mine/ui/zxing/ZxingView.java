package com.evmerex.mine.ui.zxing;

import com.evmerex.base.base.ViewContract;

/**
 * The interface Zxing view.
 */
public interface ZxingView extends ViewContract.View2 {
}
