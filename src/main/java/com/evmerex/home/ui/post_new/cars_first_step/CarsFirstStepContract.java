/*
 * Declares the two callbacks through which the car first-step presenter hands body-type rows and
 * vehicle-category rows to the screen.
 */
package com.evmerex.home.ui.post_new.cars_first_step;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.List;

public class CarsFirstStepContract {

    interface View2 extends ViewContract.View2 {
        void showBodyType(List<FieldValueBean> data);

        void showVehiclesList(List<FieldValueBean> data);
    }
}
