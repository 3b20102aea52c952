package com.evmerex.school.ui.message;

import com.evmerex.base.base.ViewContract;

/**
 * 说明 ：消息view
 */
public interface SchoolMessageView extends ViewContract.View2 {

}
