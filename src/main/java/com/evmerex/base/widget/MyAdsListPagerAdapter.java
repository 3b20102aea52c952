/*
 * Feeds a ViewPager from a list of fragments set in one call, with page titles taken by index from
 * a parallel list; the page count always equals the number of fragments.
 */
package com.evmerex.base.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of a fixed set of fragments with one title each, for the tabbed list screens.
 */
public class MyAdsListPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyAdsListPagerAdapter(FragmentManager fm) {
        // With this behaviour the adapter updates each fragment's user-visible hint as the current
        // page changes.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Stores both lists as given, without copying them, and tells the pager to refresh its pages.
     */
    public void setArguments(List<? extends Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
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
        // A fragment with no title at its index gets an empty title instead of an index error.
        return position < titles.size() ? titles.get(position) : "";
    }
}
