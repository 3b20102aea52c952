/*
 * Marker view contract for the follows screen, adding nothing to TribeContract.View2.
 */
package com.evmerex.tribe.ui.follows;

import unnamed.TribeContract;

public interface TribeFollowsView extends TribeContract.View2 {
}
