/*
 * Pager adapter serving a fixed fragment list supplied after construction. setArguments must run
 * before the pager queries it, because getItem and getCount dereference the list with !! and throw
 * if it is unset.
 */
package com.evmerex.main.ui.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evmerex.base.BaseFT

class WelcomePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var fragments: List<BaseFT>? = null

    fun setArguments(fragmentList: List<BaseFT>) {
        this.fragments = fragmentList
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int {
        return fragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

}
