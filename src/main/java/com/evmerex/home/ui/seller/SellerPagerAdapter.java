/*
 * Feeds a ViewPager from a fragment list and a title list handed in through setArguments; getItem,
 * getCount and getPageTitle index them directly. Both lists are null until setArguments runs, and
 * titles needs an entry for each page.
 */
package com.evmerex.home.ui.seller;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evmerex.base.BaseFT;

import java.util.List;

public class SellerPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFT> pages;
    private List<String> titles;
    public SellerPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    public void setArguments(List<BaseFT> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    /**
     * The empty override skips FragmentPagerAdapter's detach, so pages scrolled out of range stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public BaseFT getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
