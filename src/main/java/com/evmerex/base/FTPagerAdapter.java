package com.evmerex.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of list fragments whose tab titles are the fragments' titles. Pages can be added and
 * removed while the pager shows them.
 */
public class FTPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFT> fragments = new ArrayList<>();

    public FTPagerAdapter(FragmentManager fm) {
        // With this behaviour, the off-screen pages get setUserVisibleHint(false) calls rather
        // than a capped lifecycle state.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void add(BaseFT fragment) {
        // a list page carries its tab's title in its arguments
        if (fragment.getTitle().isEmpty() && fragment.getArguments() != null) fragment.setTitle(fragment.getArguments().getString("title"));
        // Pages are shown in the order they are added.
        fragments.add(fragment);
    }

    public void remove(Fragment fragment) {
        // Does not notify the pager. The caller must call notifyDataSetChanged after removing.
        fragments.remove(fragment);
    }

    /**
     * Removes every page after the first whose title is not one of the given types, so that adding
     * the types afterwards leaves exactly the first page and those types.
     */
    public void removePagers(List<TypeBean> typeBeans) {
        // Walks backwards so each removal leaves the indexes still to visit unchanged. It stops at
        // 1, so the first page is always kept.
        for (int i = fragments.size() - 1; i > 0; i--) {
            boolean isContains = false;
            for (TypeBean typeBean : typeBeans) {
                if (CommonUtils.equals(fragments.get(i).getTitle(), typeBean.getTitle())) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                fragments.remove(i);
            }
        }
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
        return fragments.get(position).getTitle();
    }

    /**
     * Pages move when others are removed, so every page is placed again on a data change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
