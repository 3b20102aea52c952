/*
 * Adapter row with no data of its own whose getItemType always returns 5.
 */
package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SchoolPeople implements MultiItemEntity  {
    public static final int TYPE = 0X005;

    @Override
    public int getItemType() {
        return TYPE;
    }
}
