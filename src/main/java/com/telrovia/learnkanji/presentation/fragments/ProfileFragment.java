/*
 * Inflates the profile layout through its binding and returns only the root view. The binding is
 * not kept, so nothing in the layout is reached after creation.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.databinding.FragmentProfileBinding;

/**
 * The profile page (fragment_profile). MainActivity creates it; no page opens it.
 */
public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentProfileBinding.inflate(inflater, container, false).getRoot();
    }
}
