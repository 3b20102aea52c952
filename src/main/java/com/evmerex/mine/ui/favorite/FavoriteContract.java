/*
 * Declares the callback that tells the favorites screen which row's favorite toggle finished.
 */
package com.evmerex.mine.ui.favorite;

import com.evmerex.base.base.ViewContract;

/**
 * Contract for the favorites screen
 */
public class FavoriteContract {

    public interface FavoriteView extends ViewContract.BaseView {

        void showFavorite(int position);

    }

}
