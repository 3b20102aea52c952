/*
 * Declares the invitation screen's view: View2 callbacks plus showInfo for two summary counts.
 */
package com.evmerex.mine.ui.myinvitation;

import com.evmerex.base.base.ViewContract;

public class MyInvitationContract {
    public interface MyInvitationView extends ViewContract.View2 {
        void showInfo(int total, int integra);
    }
}
