/*
 * Fragment for a topic's exercise lists. onCreateView inflates the binding and reads the topic tag
 * from the hosting activity's intent. onViewCreated then builds the view controller on a
 * CategoryViewModel scoped to the activity, so fragments of that activity that use the same
 * provider get the same instance. The controller reports taps back through openExercise and
 * openRevExercise, which forward to the host activity; that activity must be a WordList for the
 * casts to succeed.
 */
package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.telrovia.learnkanji.databinding.FragmentWordlist21Binding;
import com.telrovia.learnkanji.presentation.BaseFragment;
import com.telrovia.learnkanji.presentation.catpage.WordList;
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModel;
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModelFactory;

public class TabCatListExFragment extends BaseFragment implements CategoryExViewActions {

    private FragmentWordlist21Binding mBinding;
    private CategoryExViewController viewController;
    String topicTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = FragmentWordlist21Binding.inflate(getLayoutInflater(), container, false);

        Intent intent = requireActivity().getIntent();
        // May be null when the intent has no such extra. It is passed on to the controller
        // unchanged.
        topicTag = intent.getStringExtra("topic_tag");

        mBinding.revExList.setVisibility(View.VISIBLE);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUi();
        initViewController();
    }

    private void setupUi() {
        // With nested scrolling off, these lists do not hand scroll events to an enclosing
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mBinding.exRecyclerList, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.revExList, false);
    }

    private void initViewController() {
        CategoryViewModelFactory viewModelFactory = new CategoryViewModelFactory(
                appContainer.getRepository());
        CategoryViewModel categoryViewModel = new ViewModelProvider(this.requireActivity(), viewModelFactory)
                .get(CategoryViewModel.class);

        viewController = new CategoryExViewControllerImpl(mBinding, this, categoryViewModel);
        // topicTag is already set here because onCreateView runs before onViewCreated.
        viewController.setup(topicTag);
    }

    /**
     * Valid only after onViewCreated; before that, viewController is still null.
     */
    public void refreshStats() {
        viewController.getLessonExercises(topicTag);
    }

    @Override
    public void openExercise(int exercise) {
        ((WordList)requireActivity())
                .startExercise(exercise);
    }

    @Override
    public void openRevExercise(int exercise) {
        ((WordList)requireActivity())
                .startRevExercise(exercise);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment, which can outlive its view, does not hold on to the destroyed
        // view hierarchy.
        mBinding = null;
    }
}
