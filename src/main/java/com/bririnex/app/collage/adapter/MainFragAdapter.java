/*
 * Serves a list of fragments to a ViewPager by position; the page count is the list's size.
 */
package com.bririnex.app.collage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the home screen's view pager: one fragment per bottom tab.
 */
public class MainFragAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public MainFragAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept as passed, not copied, so it must hold every page before the pager asks
        // for one.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
