/*
 * Drives the JLPT section list on a home tab that uses the same layout binding as the Joyo tab.
 * setup reveals the more-kanji text, wires a divider-decorated RecyclerView to a new adapter and
 * requests JLPT sections from HomeViewModel. Both the initial list and getJlptListProgress results
 * pass through submitListToAdapter, so both get the same trim. Row taps are forwarded as
 * openSection with the item id. Because listAdapter is lateinit, a progress callback that arrived
 * before setup would throw.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_3

import com.telrovia.learnkanji.databinding.HomePageItem2Binding
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration
import com.telrovia.learnkanji.presentation.home.HomeSectionUiItem
import com.telrovia.learnkanji.presentation.home.HomeSectionsListAdapter
import com.telrovia.learnkanji.presentation.home.HomeViewModel
import com.telrovia.learnkanji.utils.safeSlice
import com.telrovia.learnkanji.utils.visibleIf

class HomeTab3ViewControllerImpl(
    private val binding: HomePageItem2Binding,
    private val viewActions: HomeTab3ViewActions,
    private val viewModel: HomeViewModel,
) : HomeTab3ViewController {

    /**
     * Assigned in initHomeList and shared by the initial load and every progress refresh.
     */
    private lateinit var listAdapter: HomeSectionsListAdapter

    override fun setup() {
        val moreKanjiTxt = binding.contentHome2.moreKanjiTxt
        moreKanjiTxt.visibleIf(true)
        initHomeList()
        getJlptSectionsList()
    }

    private fun initHomeList() {
        listAdapter = HomeSectionsListAdapter { listItemClicked(it) }
        // Each call adds one more decoration, so running setup twice would draw doubled dividers.
        binding.contentHome2.recyclerView.addItemDecoration(DividerItemDecoration(binding.root.context))
        binding.contentHome2.recyclerView.adapter = listAdapter
    }

    private fun getJlptSectionsList() {
        viewModel.getJlptSections { homeSectionUiItems ->
            submitListToAdapter(homeSectionUiItems)
            // Turning off the animator after the first submit stops progress refreshes from
            // animating row changes.
            binding.contentHome2.recyclerView.itemAnimator = null
        }
    }

    override fun getJlptListProgress() {
        viewModel.getJlptProgress { homeSectionUiItems ->
            submitListToAdapter(homeSectionUiItems)
        }
    }

    private fun submitListToAdapter(homeSectionUiItems: List<HomeSectionUiItem>) {
        // The same safeSlice(6) trim applies whether the list comes from sections or progress.
        val homeSectionUiItemsLimit = homeSectionUiItems.safeSlice(6)
        listAdapter.submitList(homeSectionUiItemsLimit)
    }

    private fun listItemClicked(item: HomeSectionUiItem) {
        // The controller passes on only the section id and leaves navigation to the host.
        viewActions.openSection(item.id)
    }

}
