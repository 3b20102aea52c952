/*
 * Binds a list to the school_people_item layout through BaseQuickAdapter, with its convert
 * override leaving each row's views as inflated.
 */
package com.evmerex.school.ui.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.school.R;

import java.util.List;

public class SchoolPeopleAdapter extends BaseQuickAdapter {

    public SchoolPeopleAdapter(@Nullable List data) {
        super(R.layout.school_people_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
