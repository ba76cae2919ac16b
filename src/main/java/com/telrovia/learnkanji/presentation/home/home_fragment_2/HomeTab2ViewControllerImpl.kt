/*
 * Runs the Joyo section list on a home tab. setup shows the more-kanji text, builds the adapter on
 * a divider-decorated RecyclerView, then asks HomeViewModel for the Joyo sections. Both that first
 * load and getJoyoListProgress send their results through submitListToAdapter, so both apply the
 * same trimming. A tap on a row reaches the host only as openSection with the item's id.
 * listAdapter is a lateinit field, so a progress callback that ran before setup would throw.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_2

import com.telrovia.learnkanji.databinding.HomePageItem2Binding
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration
import com.telrovia.learnkanji.presentation.home.HomeSectionUiItem
import com.telrovia.learnkanji.presentation.home.HomeSectionsListAdapter
import com.telrovia.learnkanji.presentation.home.HomeViewModel
import com.telrovia.learnkanji.utils.safeSlice
import com.telrovia.learnkanji.utils.visibleIf

class HomeTab2ViewControllerImpl(
    private val binding: HomePageItem2Binding,
    private val viewActions: HomeTab2ViewActions,
    private val viewModel: HomeViewModel,
) : HomeTab2ViewController {

    /**
     * Created once in initHomeList; every list submission goes to this instance.
     */
    private lateinit var listAdapter: HomeSectionsListAdapter

    override fun setup() {
        val moreKanjiTxt = binding.contentHome2.moreKanjiTxt
        moreKanjiTxt.visibleIf(true)
        initHomeList()
        getJoyoSectionsList()
    }

    private fun initHomeList() {
        listAdapter = HomeSectionsListAdapter { listItemClicked(it) }
        // Decorations accumulate on a RecyclerView, so each extra setup call adds another divider.
        binding.contentHome2.recyclerView.addItemDecoration(DividerItemDecoration(binding.root.context))
        binding.contentHome2.recyclerView.adapter = listAdapter
    }

    private fun getJoyoSectionsList() {
        viewModel.getJoyoSections { homeSectionUiItems ->
            submitListToAdapter(homeSectionUiItems)
            // The animator is cleared only after the first list arrives, so later progress
            // submissions update rows with no change animations.
            binding.contentHome2.recyclerView.itemAnimator = null
        }
    }

    override fun getJoyoListProgress() {
        viewModel.getJoyoProgress { homeSectionUiItems ->
            submitListToAdapter(homeSectionUiItems)
        }
    }

    private fun submitListToAdapter(homeSectionUiItems: List<HomeSectionUiItem>) {
        // safeSlice(6) trims the first load and later progress refreshes alike.
        val homeSectionUiItemsLimit = homeSectionUiItems.safeSlice(6)
        listAdapter.submitList(homeSectionUiItemsLimit)
    }

    private fun listItemClicked(item: HomeSectionUiItem) {
        // Only the id leaves the controller; the host decides what opening a section does.
        viewActions.openSection(item.id)
    }
}
