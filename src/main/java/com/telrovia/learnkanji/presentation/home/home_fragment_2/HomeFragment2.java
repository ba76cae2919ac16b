/*
 * Hosts the home tab that tracks progress on the Joyo list, and leaves the view logic to a
 * HomeTab2ViewControllerImpl. The controller gets the binding, this fragment as its action
 * callback, and a home view model from the app container. Each onResume asks it to load the Joyo
 * progress again, and openSection passes section tags on to MainActivity.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrovia.learnkanji.databinding.HomePageItem2Binding;
import com.telrovia.learnkanji.presentation.BaseFragment;
import com.telrovia.learnkanji.presentation.home.MainActivity;

public class HomeFragment2 extends BaseFragment implements HomeTab2ViewActions {

    private HomePageItem2Binding mBinding;

    private HomeTab2ViewController viewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = HomePageItem2Binding.inflate(getLayoutInflater(), container, false);

        initViewController();

        return mBinding.getRoot();
    }

    /**
     * Must run from onCreateView, before onResume, because onResume calls viewController and it
     * would otherwise be null.
     */
    private void initViewController() {
        viewController = new HomeTab2ViewControllerImpl(
                mBinding,
                this,
                appContainer.getModels().provideHomeViewModel(requireActivity())
        );
        viewController.setup();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewController.getJoyoListProgress();
    }

    @Override
    public void openSection(String data) {
        ((MainActivity) requireActivity()).openSection(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the fragment does not hold the old view hierarchy once its view is destroyed.
        mBinding = null;
    }
}
