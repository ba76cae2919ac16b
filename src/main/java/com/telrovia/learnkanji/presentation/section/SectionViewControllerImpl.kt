/*
 * Drives the section screen by showing a blank total at once, then the counts once the view model
 * answers, and by forwarding fetched categories to SectionViewActions. setup must run before
 * submitListToAdapter, because only setup creates the lateinit adapter. Submissions launched from
 * the lifecycle scope are cancelled when that lifecycle is destroyed.
 */
package com.telrovia.learnkanji.presentation.section

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.databinding.ActivitySectionBinding
import com.telrovia.learnkanji.repository.data.Category
import com.telrovia.learnkanji.utils.ClickAction

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SectionViewControllerImpl(
    private val binding: ActivitySectionBinding,
    private val viewActions: SectionViewActions,
    private val viewModel: SectionViewModel,
    lifecycle: Lifecycle
) : SectionViewController{

    private lateinit var listAdapter: SectionListAdapter
    private val coroutineScope = lifecycle.coroutineScope

    private var sectionTag : String = ""

    override fun setup(sectionTag: String) {
        this.sectionTag = sectionTag
        // Blank counts replace any earlier text while the asynchronous total is still pending.
        displayTotal(SectionTotalData("", ""))
        checkTotalProgress(sectionTag)
        initSectionList()
    }

    override fun checkTotalProgress(sectionTag: String) {
        viewModel.getSectionTotalProgress(sectionTag) {
            displayTotal(it)
        }
    }

    private fun initSectionList() {
        listAdapter = SectionListAdapter{ _: ClickAction, item ->
            listItemClicked(item)
        }
    }

    override fun getSectionList(sectionTag: String) {
        viewModel.getData(sectionTag){ data ->
            viewActions.refreshList(data as ArrayList<Category>)
        }
    }

    private fun listItemClicked(item: SectionListUiItem) {
    }

    private fun displayTotal(sectionTotalData: SectionTotalData) {
        with(binding.root.context){
            val totalString = String.format(
                "%s %s",
                getString(R.string.total_kanji),
                sectionTotalData.totalCount
            )
            // No space is added here, unlike the total line. For counts "80" and "12", the text is
            // total_kanji, a space and 80, then a newline, then known_kanji followed directly by
            // 12.
            val knownString = getString(R.string.known_kanji) + sectionTotalData.knownCount

            // When shouldShowRate is false, the known line is dropped and only the total shows.
            val displayText = if(viewModel.shouldShowRate()) "$totalString\n$knownString" else totalString
            binding.sectionContent.sectionDesc.text = displayText
        }
    }

    fun submitListToAdapter(list: List<SectionListUiItem>) {
        listAdapter.submitList(applyUi(list))
    }

    private fun displayListResult() {
        val list: List<SectionListUiItem> = viewModel.getListToDisplay()
        coroutineScope.launch {
            // The list was read before this wait. If the lifecycle ends during the 300 ms, the
            // coroutine is cancelled and nothing is submitted.
            delay(300)
            submitListToAdapter(list)
        }
    }

    private fun refreshList() {
        submitListToAdapter(viewModel.getListToDisplay())
    }

    // Copies the items into a new list so the adapter sees a fresh list instance
    private fun applyUi(list: List<SectionListUiItem>): List<SectionListUiItem> {
        return list.map { it }
    }
}
