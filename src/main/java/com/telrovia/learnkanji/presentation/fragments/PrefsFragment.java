/*
 * Settings screen built from R.xml.settings. After loading, it removes the "hidden" preference and
 * hides the bottom-navigation option on devices before Lollipop. It attaches change listeners that
 * refresh MainActivity's bottom navigation or restart the activity for a new theme.
 * hideRemoveAdPref hides the "remove_ad" entry when MainActivity.premiumVersion is true, and
 * relies on onCreatePreferences having set preferenceParent first.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;

/**
 * Settings screen code.
 */
public class PrefsFragment extends PreferenceFragmentCompat {

    PreferenceGroup preferenceParent;
    PreferenceScreen screen;

    @Override
    public void onCreatePreferences(Bundle bundle, String key) {

        // The preferences must be inflated first, because every findPreference lookup below
        // depends on them.
        addPreferencesFromResource(R.xml.settings);
        getString(R.string.lang);

        this.screen = getPreferenceScreen();
        preferenceParent = findPreference("interface");

        Preference pref = getPreferenceManager().findPreference("hidden");
        // removePreference on the root screen takes the item out of the hierarchy, so it is
        // neither shown nor returned by later lookups on the screen.
        screen.removePreference(pref);

        pref = getPreferenceManager().findPreference("kana_type");
        pref.setVisible(false);
        pref.setVisible(true);

        // Hide the "Bottom Navigation" option for Android versions below Lollipop
        ListPreference btm_nav_switch = getPreferenceManager().findPreference("btm_nav");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            btm_nav_switch.setVisible(false);
        }

        // The listener runs before the new value is stored. Returning true lets it be stored, and
        // the 200 ms delay gives bottomNavDisplay time to read the updated setting.
        btm_nav_switch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The activity is captured now, so the delayed Runnable does not need to call
                // getActivity again.
                final MainActivity activity = (MainActivity) getActivity();
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                activity.bottomNavDisplay();
                            }
                        }, 200);

                return true;
            }
        });

        ListPreference themePref = getPreferenceManager().findPreference("theme");
        // A theme change relaunches the current activity with its own intent. CLEAR_TASK with
        // NEW_TASK clears the existing task and starts a fresh one, so the new theme is applied
        // from scratch.
        themePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Intent i = getActivity().getIntent();
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
                return true;
            }
        });
    }

    /**
     * premiumVersion is a nullable Boolean, so it is checked for null before unboxing. A null or
     * false value leaves the entry visible.
     */
    public void hideRemoveAdPref() {
        // Hide setting option "Remove Ad" from preferences screen if the premium version is active.
        if (MainActivity.premiumVersion != null && MainActivity.premiumVersion) {
            Preference pref = findPreference("remove_ad");
            if (preferenceParent != null && pref != null) {
                pref = getPreferenceManager().findPreference("remove_ad");
                pref.setVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent,
                                             Bundle savedInstanceState) {
        // Nested scrolling is disabled on the list that the parent class creates, so it scrolls
        // with its container.
        RecyclerView rv = super.onCreateRecyclerView(inflater, parent, savedInstanceState);
        if (rv != null) {
            ViewCompat.setNestedScrollingEnabled(rv, false);
        }
        return rv;
    }
}
