/*
 * Pager adapter serving a fixed set of prebuilt fragments and their tab titles, both lists taken
 * by reference from setArguments.
 */
package com.evmerex.tribe.ui.home;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evmerex.base.BaseFT;

import java.util.List;

public class TribePagerAdapter extends FragmentPagerAdapter {

    private List<BaseFT> fragments;
    private List<String> titles;

    public TribePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Must be called before the adapter is set on a ViewPager, since getCount and getItem read
     * these lists; titles are matched to fragments by index.
     */
    public void setArguments(List<BaseFT> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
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
        return titles.get(position);
    }

    /**
     * Left empty so a page that leaves the kept range is not detached by the base class.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
