/*
 * Supplies the ListPage tab fragments to a ViewPager and remembers each fragment the pager
 * currently holds, keyed by position, so the page can reach a live tab fragment. instantiateItem
 * records the fragment, whether newly built or restored, and destroyItem removes it.
 */
package com.telrovia.learnkanji.presentation.listpage;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The two tabs of ListPage: the starred words and their exercises.
 */
public class ListTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Set by the caller; getItem builds fragments only for positions 0 and 1 and returns null for
     * any higher position.
     */
    int mNumOfTabs;

    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ListTabsAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new ListTabOneFragment();
            case 1:
                return new ListTabTwoFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment restored from saved state rather than one from getItem,
        // so recording it here covers both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }
    /**
     * Both return null while the tab at that position is not instantiated.
     */
    public Fragment getFragmentOne(int position) {
        return registeredFragments.get(position);
    }
    /**
     * This is the same lookup as getFragmentOne: either method returns whatever fragment is
     * registered at the given position.
     */
    public Fragment getFragmentTwo(int position) {
        return registeredFragments.get(position);
    }
}
