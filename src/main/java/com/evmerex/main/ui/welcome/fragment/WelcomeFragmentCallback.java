/*
 * Empty view contract that only inherits ViewContract.View2's members.
 */
package com.evmerex.main.ui.welcome.fragment;

import com.evmerex.base.base.ViewContract;

public interface WelcomeFragmentCallback extends ViewContract.View2 {

}
