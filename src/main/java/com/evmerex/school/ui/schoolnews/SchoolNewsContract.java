/*
 * Declares the view type that the campus news screen implements.
 */
package com.evmerex.school.ui.schoolnews;

import com.evmerex.base.base.ViewContract;

public class SchoolNewsContract {

    public interface SchoolNewsView extends ViewContract.View2 {

    }
}
