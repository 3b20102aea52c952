/*
 * View contract for the skills screen, adding nothing to View2.
 */
package com.evmerex.mine.ui.requiredskills;

import com.evmerex.base.base.ViewContract;

public interface RequiredSkillsView extends ViewContract.View2 {
}
