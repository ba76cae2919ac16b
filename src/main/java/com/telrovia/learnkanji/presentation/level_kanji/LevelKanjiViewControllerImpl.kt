/*
 * Drives the kanji level list screen. setup sets the title through the view model, stores the rate
 * colors and attaches the list adapter. getSectionWordsList then loads the section and submits the
 * list after a delay. Each submission first turns every item's color index into a color int. A tap
 * opens a dialog behind a short time lock, and a long tap toggles the starred state and resubmits
 * the list. setup must run before any submission, because the adapter is lateinit.
 */
package com.telrovia.learnkanji.presentation.level_kanji

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DefaultItemAnimator

import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.databinding.ActivityCustomListBinding
import com.telrovia.learnkanji.utils.ClickAction

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LevelKanjiViewControllerImpl(internal val binding: ActivityCustomListBinding,
                                   internal val viewActions: KanjiLevelViewActions,
                                   private val viewModel: LevelKanjiViewModel,
                                   lifecycle: Lifecycle)
    : LevelKanjiViewController {

    private lateinit var listAdapter: LevelKanjiListAdapter
    private val coroutineScope = lifecycle.coroutineScope

    /**
     * Cleared on a tap, then set again after OPEN_DIALOG_LOCK_DURATION or by unlockOpenDialog.
     */
    private var canOpenDialog = true

    /**
     * Holds color resource ids, not color ints; they are resolved in getColorInt.
     */
    private var kanjiColors = Constants.rateColors

    override fun setup(sectionTag: String, colors: IntArray) {
        setScreenTitle(sectionTag)
        // Must be stored before initWordsList, which hands this array to the adapter.
        kanjiColors = colors
        initWordsList()
    }

    private fun setScreenTitle(sectionTag: String){
        viewModel.getScreenTitle(sectionTag){ title ->
            viewActions.setScreenTitle(title)
        }
    }

    private fun initWordsList() {
        listAdapter = LevelKanjiListAdapter { clickAction, item ->
            when(clickAction){
                ClickAction.LongClick -> listItemLongClicked(item)
                else -> listItemClicked(item)
            }
        }
        listAdapter.colors = kanjiColors
        binding.includeContent.myRecyclerView.adapter = listAdapter
    }

    override fun getSectionWordsList(sectionTag: String) {
        viewModel.getData(sectionTag){
            displayListResult()
        }
    }


    private fun displayListResult(){
        val listToDisplay = viewModel.getListToDisplay()
        // Animations are off while the list is filled, then switched back on
        binding.includeContent.myRecyclerView.itemAnimator = null
        // For example, 250 items wait 600 ms, while 200 or fewer wait 300 ms.
        val submitDelay = if(listToDisplay.size > 200)600L else 300L
        coroutineScope.launch {
            delay(submitDelay)
            submitListToAdapter(listToDisplay)
            // The default animator comes back 800 ms after submission, so the first fill is not
            // animated.
            delay(800)
            binding.includeContent.myRecyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    internal fun refreshList(){
        submitListToAdapter(viewModel.getListToDisplay())
    }

    internal fun submitListToAdapter(list: List<LevelKanjiUiItem>){
        listAdapter.submitList(applyUi(list))
    }

    private fun listItemClicked(item: LevelKanjiUiItem){
        if(canOpenDialog){
            // Blocks repeated taps from opening several dialogs
            lockOpenDialog()
            coroutineScope.launch {
                delay(OPEN_DIALOG_LOCK_DURATION)
                unlockOpenDialog()
            }
            // The dialog opens at once; the lock only ignores further taps for 600 ms unless
            // unlockOpenDialog runs sooner.
            viewActions.openDialog(item.data.text)
        }
    }

    private fun listItemLongClicked(item: LevelKanjiUiItem){
        viewModel.changeStarred(item) { status ->
            viewActions.changeStarredCallback(status)
            // Resubmits the list so the changed starred state appears.
            refreshList()
        }
    }

    private fun lockOpenDialog(){
        canOpenDialog = false
    }

    override fun unlockOpenDialog(){
        canOpenDialog = true
    }

    private fun applyUi(list: List<LevelKanjiUiItem>) = list.map{ item ->
        getColorInt(item)
    }

    /**
     * Returns a copy with colorInt set. colorIndex must be a valid index into kanjiColors, and the
     * null fallback needs at least four entries.
     */
    private fun getColorInt(item: LevelKanjiUiItem): LevelKanjiUiItem{
        // Items without a color index use the color at index 3
        val colorInt = item.colorIndex?.let{ i ->
            ContextCompat.getColor(binding.root.context, kanjiColors[i])
        }?: ContextCompat.getColor(binding.root.context, kanjiColors[3])
        return item.copy(colorInt = colorInt)
    }

    override fun checkStarred(){
        // Once the view model finishes checking starred states, the list is resubmitted.
        viewModel.checkStarred {
            refreshList()
        }
    }

    companion object{
        private const val OPEN_DIALOG_LOCK_DURATION = 600L
    }
}
