package com.evmerex.school.ui.message;

import com.evmerex.base.base.BasePresenter;

/**
 * 说明 ：消息Presenter
 */
public class SchoolMessagePresenter extends BasePresenter<SchoolMessageView> {
}
