package com.telrovia.learnkanji.userprofile;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class UserPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public UserPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Only positions 0 and 1 have a fragment, so mNumOfTabs must not exceed 2.
        switch (position) {
            case 0:
                return new UserProfileExFrag();
            case 1:
                return new UserProfileVocabFrag();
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
        // Records whichever fragment super returns, which may be a restored one rather than a
        // fresh getItem result, so the getters reach the live tab.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The exercise tab, registered at position 0; null if that position is not instantiated.
     */
    public Fragment getFragmentOne(int position) {
        return registeredFragments.get(position);
    }

    /**
     * The words tab, registered at position 1; null if that position is not instantiated.
     */
    public Fragment getFragmentTwo(int position) {
        return registeredFragments.get(position);
    }
}
