/*
 * Supplies the two tab fragments to a ViewPager and keeps a position-indexed registry of the
 * fragments currently attached. instantiateItem records whatever fragment the base class returns,
 * whether created by getItem or restored from saved state, and destroyItem removes it, so the
 * getters return only live fragments.
 */
package com.telrovia.learnkanji.presentation.catpage.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrovia.learnkanji.presentation.catpage.category_ex_fragment.TabCatListExFragment;
import com.telrovia.learnkanji.presentation.catpage.category_list_fragment.TabCatItemsFragment;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    /**
     * An entry exists only between instantiateItem and destroyItem for its position.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public TabsPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }


    @Override
    public Fragment getItem(int position) {

        // Only positions 0 and 1 have a fragment, so mNumOfTabs must not exceed 2.
        switch (position) {
            case 0:
                return new TabCatItemsFragment();
            case 1:
                return new TabCatListExFragment();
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
     * Returns null for any position not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Null until the pager has instantiated position 0; the cast relies on getItem placing
     * TabCatItemsFragment there.
     */
    public TabCatItemsFragment getFragmentOne() {
        return (TabCatItemsFragment) registeredFragments.get(0);
    }

    public TabCatListExFragment getFragmentTwo() {
        return (TabCatListExFragment) registeredFragments.get(1);
    }
}
