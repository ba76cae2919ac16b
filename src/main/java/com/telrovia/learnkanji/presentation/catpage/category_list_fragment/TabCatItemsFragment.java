/*
 * Fragment listing a topic's items. In onCreateView it reads the topic tag from the activity
 * intent and builds a list controller. The controller gets an activity-scoped CategoryViewModel,
 * the fragment's lifecycle and the theme's kanji colors, and is then asked to load the section's
 * words. An item tap comes back through openDialog, which opens CatInfoDetailActivity for a result
 * under request code 1. When that screen returns, onActivityResult releases the controller's
 * dialog lock and, on RESULT_OK, rechecks starred state. Starring changes report a status through
 * changeStarredCallback.
 */
package com.telrovia.learnkanji.presentation.catpage.category_list_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.FragmentWordlist11Binding;
import com.telrovia.learnkanji.presentation.BaseFragment;
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModel;
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModelFactory;
import com.telrovia.learnkanji.presentation.activities.CatInfoDetailActivity;
import com.telrovia.learnkanji.utils.Vibration;

public class TabCatItemsFragment extends BaseFragment implements CategoryListViewActions {

    private FragmentWordlist11Binding mBinding;
    private CategoryListViewController viewController;
    String topic_tag;
    /**
     * Set to true when the topic tag contains "kana_"; a null tag leaves it false.
     */
    Boolean kana = false;
    private Vibration vibration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = FragmentWordlist11Binding.inflate(getLayoutInflater(), container, false);
        vibration = appContainer.getVibration();

        //gets topic tag extra from parent activity to know which topic to show
        Intent intent = requireActivity().getIntent();
        topic_tag = intent.getStringExtra("topic_tag");
        if(topic_tag != null && topic_tag.contains("kana_")) {
            kana = true;
        }

        //set up view model and view controller
        initViewController();

        //set up list view / get words
        setContent();

        //disable nested scrolling
        ViewCompat.setNestedScrollingEnabled(mBinding.myRecyclerView, false);

        return mBinding.getRoot();
    }

    /**
     * Must run before setContent, which calls the controller created here. Both run inside
     * onCreateView, so the binding passed in already exists.
     */
    private void initViewController() {
        CategoryViewModelFactory viewModelFactory = new CategoryViewModelFactory(
                appContainer.getRepository());
        CategoryViewModel categoryViewModel = new ViewModelProvider(this.requireActivity(), viewModelFactory)
                .get(CategoryViewModel.class);

        viewController = new CategoryListViewControllerImpl(mBinding, this, categoryViewModel, getLifecycle());
        viewController.setup(topic_tag, themeAdapter.getKanjiColors());
    }

    private void setContent(){
        viewController.getSectionWordsList(topic_tag);
    }

    @Override
    public void openDialog(String text) {
        showItemDialog(text);
    }

    private void showItemDialog(String text) {

        Intent intent;

        // Kana items open the detail screen with the topic tag; everything else with only the
        // text.
        if (topic_tag != null && topic_tag.contains("kana_")) {
            intent = new Intent(this.requireActivity(), CatInfoDetailActivity.class);
            // Only kana topics pass the tag, so the detail screen gets "tag" for those alone;
            // "text" and "position" are added for every item.
            intent.putExtra("tag", topic_tag);
        }
        else {
            intent = new Intent(this.getActivity(), CatInfoDetailActivity.class);
        }

        intent.putExtra("text", text);
        // The position sent is always 0.
        intent.putExtra("position", 0);

        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
        requireActivity().overridePendingTransition(R.anim.slide_in_down, 0);
    }

    public void refreshStats() {
        viewController.checkStarred();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Unlocked for any result code, including a cancel, so another item can open the
            // dialog again. Stats are refreshed only on RESULT_OK.
            viewController.unlockOpenDialog();
            if(resultCode == Activity.RESULT_OK){
                refreshStats();
            }
        }
    }

    @Override
    public void changeStarredCallback(int status) {
        // A status of 0 shows the starred-limit message. The vibration below runs for every
        // status, including 0.
        if(status == 0) {
            showStarredLimitMessage();
        }
        vibration.doOnStatus(status);
    }

    private void showStarredLimitMessage() {
        String message = getString(R.string.starred_limit);
        // The snackbar is anchored to the binding root, so this works only while the view exists
        // and mBinding is not null.
        Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after the view is destroyed so the fragment does not keep the old view
        // hierarchy.
        mBinding = null;
    }
}
