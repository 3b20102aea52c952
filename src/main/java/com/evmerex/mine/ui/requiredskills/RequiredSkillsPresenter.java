/*
 * Presenter for the skills screen, adding nothing to BasePresenter.
 */
package com.evmerex.mine.ui.requiredskills;

import com.evmerex.base.base.BasePresenter;

public class RequiredSkillsPresenter extends BasePresenter<RequiredSkillsView> {
}
