/*
 * Serializable adapter row of item type 0 holding three integers: res_id, name and id.
 */
package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SchoolTypeBeans implements MultiItemEntity, Serializable {
    public static final int TYPE = 0X000;

    public int res_id;
    public int name;
    public int id;

    @Override
    public int getItemType() {
        return TYPE;


    }
}
