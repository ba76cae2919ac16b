/*
 * Builds the home screen's tabs. A FragmentPagerAdapter over the child fragment manager creates a
 * new page fragment for each position. The TabLayout is bound to the pager, so its tabs take their
 * labels from getPageTitle. TAB_TITLES sets both the tab count and the title shown for each
 * position.
 */
package com.telrovia.learnkanji.presentation.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.FragmentHomeBinding;
import com.telrovia.learnkanji.presentation.home.home_fragment_1.HomeFragment1;
import com.telrovia.learnkanji.presentation.home.home_fragment_2.HomeFragment2;
import com.telrovia.learnkanji.presentation.home.home_fragment_3.HomeFragment3;

/**
 * The home page: tabs over the level grid, the Joyo sections and the JLPT sections.
 */
public class HomeFragment extends Fragment {

    /**
     * The order must follow getItem: position 0 is HomeFragment1, 1 is HomeFragment2 and 2 is
     * HomeFragment3. A title added without a matching getItem branch shows HomeFragment1.
     */
    private static final int[] TAB_TITLES = {R.string.home_tab_levels, R.string.home_tab_joyo, R.string.home_tab_jlpt};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        TabLayout tabs = binding.getRoot().findViewById(R.id.tabLayout);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps off-screen pages below RESUMED, so only the
        // visible tab's fragment reaches onResume.
        binding.container.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 1) return new HomeFragment2();
                if (position == 2) return new HomeFragment3();
                return new HomeFragment1();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's count and page titles and keeps
        // the tab selection in step with the pager.
        tabs.setupWithViewPager(binding.container);
        return binding.getRoot();
    }
}
