/*
 * Drives a fragment's list of category items: setup stores the topic tag and color palette and
 * builds the adapter, getSectionWordsList asks the view model for data and submits it after a
 * short delay, and each submission resolves every item's color before it reaches the adapter. Taps
 * open a dialog through viewActions behind a flag that ignores repeat taps for a fixed window, and
 * long presses toggle the starred state and refresh the list. setup must run before any
 * submission, since the adapter is lateinit.
 */
package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.databinding.FragmentWordlist11Binding
import com.telrovia.learnkanji.presentation.adapters.DividerItemDecoration
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryUiItem
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModel
import com.telrovia.learnkanji.utils.ClickAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryListViewControllerImpl(
    private val binding: FragmentWordlist11Binding,
    internal val viewActions: CategoryListViewActions,
    private val viewModel: CategoryViewModel,
    lifecycle: Lifecycle
) : CategoryListViewController {
    companion object {
        /**
         * Milliseconds during which further taps are ignored after a dialog opens.
         */
        private const val OPEN_DIALOG_LOCK_DURATION = 600L
    }

    /**
     * Lifecycle-bound scope, so pending delays and unlocks are cancelled when the lifecycle is
     * destroyed.
     */
    private val coroutineScope = lifecycle.coroutineScope

    private lateinit var listAdapter: CategoryListAdapter

    private var canOpenDialog = true

    private var kanjiColors = Constants.rateColors
    private var topicTag: String = ""

    override fun setup(topicTag: String, colors: IntArray) {
        this.topicTag = topicTag
        this.kanjiColors = colors
        initWordsList()
    }

    private fun initWordsList() {
        val compact = viewModel.checkCompact()
        // Transcripts stay hidden for any tag containing "kana_", even when the setting is on.
        val showTranscript = viewModel.checkTranscriptShow() && !topicTag.contains("kana_")

        // Long clicks toggle starring; every other click action opens the dialog.
        listAdapter = CategoryListAdapter { action, item ->
            when (action) {
                ClickAction.LongClick -> listItemLongClicked(item)
                else -> listItemClicked(item)
            }
        }
        listAdapter.colors = kanjiColors
        listAdapter.setCompact(compact)
        listAdapter.setShowTranscript(showTranscript)
        binding.myRecyclerView.adapter = listAdapter
        binding.myRecyclerView.addItemDecoration(DividerItemDecoration(binding.root.context))
    }

    override fun getSectionWordsList(sectionTag: String) {
        viewModel.getData(sectionTag) {
            displayListResult()
        }
    }


    private fun displayListResult() {
        val listToDisplay = viewModel.getListToDisplay()
        // The list is read before the 300 ms delay, so data changed during the wait is not shown
        // until the next refresh.
        coroutineScope.launch {
            delay(300)
            submitListToAdapter(listToDisplay)
        }
    }

    internal fun refreshList() = submitListToAdapter(viewModel.getListToDisplay())

    internal fun submitListToAdapter(list: List<CategoryUiItem>) {
        listAdapter.submitList(list.applyUi())
    }

    private fun listItemClicked(item: CategoryUiItem) {
        // A second tap within 600 ms is dropped; unlockOpenDialog is also exposed so a caller can
        // release the lock sooner.
        if (canOpenDialog) {
            lockOpenDialog()
            coroutineScope.launch {
                delay(OPEN_DIALOG_LOCK_DURATION)
                unlockOpenDialog()
            }
            viewActions.openDialog(item.data.text)
        }
    }

    private fun lockOpenDialog() {
        canOpenDialog = false
    }

    override fun unlockOpenDialog() {
        canOpenDialog = true
    }

    private fun List<CategoryUiItem>.applyUi() = this.map { item ->
        item.getColorInt()
    }

    /**
     * A null colorIndex falls back to palette entry 3; for example, index 1 resolves
     * kanjiColors[1] as a color resource. Indexes must lie within the palette.
     */
    private fun CategoryUiItem.getColorInt(): CategoryUiItem {
        return this.copy(
            colorInt = colorIndex?.let { ContextCompat.getColor(binding.root.context, kanjiColors[it]) }
                ?: ContextCompat.getColor(binding.root.context, kanjiColors[3])
        )
    }

    override fun checkStarred() {
        viewModel.checkStarred {
            refreshList()
        }
    }

    private fun listItemLongClicked(item: CategoryUiItem) {
        // The callback forwards the new status first, then resubmits the list so the star change
        // shows.
        viewModel.changeStarred(item) { status ->
            viewActions.changeStarredCallback(status)
            refreshList()
        }
    }
}
