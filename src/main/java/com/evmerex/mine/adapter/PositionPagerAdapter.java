/*
 * Serves a growing list of fragments to a ViewPager in the order add was called. Page titles come
 * from each fragment's "title" argument, or an empty string when it has no arguments.
 */
package com.evmerex.mine.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PositionPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public PositionPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public void add(Fragment fragment) {
        fragments.add(fragment);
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
        Fragment fragment = fragments.get(position);
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return "";
        }
        return bundle.getString("title");
    }

    /**
     * The empty body replaces the library default, so pages scrolled away from are not detached
     * from the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
