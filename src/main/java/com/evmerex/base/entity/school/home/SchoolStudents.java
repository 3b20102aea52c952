/*
 * Serializable adapter row of item type 2 that carries only a total_num count.
 */
package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SchoolStudents implements MultiItemEntity,Serializable {
    public static final int TYPE = 0X002;
    @Override
    public int getItemType() {
        return TYPE;
    }


    public int total_num;
}
