/*
 * Declares the callbacks the settings presenter uses to report update checks and server logout.
 */
package com.evmerex.mine.ui.settings;

import com.evmerex.base.base.ViewContract;

public class SettingsContract {

    public interface SettingsView extends ViewContract.View2 {

        void showUpdate(boolean showDialog, boolean isForce, String content);

        void showLogOut();
    }

}
