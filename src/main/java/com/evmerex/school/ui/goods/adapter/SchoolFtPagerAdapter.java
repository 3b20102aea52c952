/*
 * A pager adapter over a fragment list that callers fill through add. Each page title comes from
 * the "title" entry in that fragment's arguments.
 */
package com.evmerex.school.ui.goods.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolFtPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public SchoolFtPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * add does not notify the pager, so all pages should be added before the adapter is attached.
     */
    public void add(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, never destroyed
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when the fragment has no arguments, and null when the arguments
        // hold no "title" entry.
        Bundle arguments = fragments.get(position).getArguments();
        if (arguments == null) {
            return "";
        }
        return arguments.getString("title");
    }
}
