/*
 * Lists the vocabulary section titles from VocabStructure and, on a tap, asks MainActivity to open
 * the section whose tag has the same index. sectionTitles feeds the adapter and sectionTags is
 * read on click, so the two lists must stay index-aligned. The binding is released in
 * onDestroyView.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_1;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrovia.learnkanji.databinding.HomePageItemBinding;
import com.telrovia.learnkanji.presentation.BaseFragment;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.utils.RecyclerViewItemClickListener;

public class HomeFragment1 extends BaseFragment implements RecyclerViewItemClickListener {

    private HomePageItemBinding mBinding;
    VocabStructure vocab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = HomePageItemBinding.inflate(getLayoutInflater(), container, false);

        vocab = new VocabStructure(requireActivity());

        initHomeList();

        return mBinding.getRoot();
    }

    private void initHomeList() {
        HomeRecycleAdapter adapter = new HomeRecycleAdapter(vocab.sectionTitles, this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opening runs 50 ms later on a Handler bound to the calling thread's looper. The activity is
     * fetched and null-checked inside the runnable because the fragment may have been detached
     * during the delay.
     */
    private void onGridClick(int position) {
        new Handler().postDelayed(() -> {
            String sectionTag = vocab.sectionTags.get(position);
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.openSection(sectionTag);
            }
        }, 50);
    }

    @Override
    public void onItemClick(View view, int position) {
        onGridClick(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        mBinding = null;
    }
}
