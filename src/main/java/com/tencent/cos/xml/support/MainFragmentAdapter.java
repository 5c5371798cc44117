/*
 * Backs the main screen's pager with a list of fragments: position n shows the list's nth
 * fragment, and the page count is the list's size.
 */
package com.tencent.cos.xml.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * MainActivity's pages, one per tab, in the order of the list.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as given and not copied.
     */
    private final List<Fragment> fragments;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
