package com.telrovia.learnkanji.presentation.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.databinding.ActivitySearchBinding
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.utils.ClickAction
import com.telrovia.learnkanji.utils.asHTML
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewControllerImpl(
    private val binding: ActivitySearchBinding,
    internal val viewActions: SearchViewActions,
    private val viewModel: SearchViewModel,
    lifecycle: Lifecycle,
) :
    SearchViewController {

    private lateinit var listAdapter: SearchListAdapter
    private var progressJob: Job? = null

    /**
     * Delayed jobs in this scope are cancelled when the lifecycle is destroyed, so hide and unlock
     * never outlive the screen.
     */
    private val coroutineScope = lifecycle.coroutineScope
    private var canOpenDialog = true

    init {
        // The adapter must exist before the query listener is set, since a query change calls
        // submitList on the lateinit adapter.
        initSearchList()
        setSearchListener()
    }

    /**
     * Set listener for Search edit text in searchBar
     */
    private fun setSearchListener() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is ignored. With MINIMUM_SEARCH_CHAR of 1, only an empty query
                // clears the list.
                newText?.let { query ->
                    when {
                        query.length < MINIMUM_SEARCH_CHAR -> clearListAndHideSearchCard()
                        else -> {
                            searchByQuery(query)
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * Clear list if querry doesn't match requirements and hide the result views
     */
    private fun clearListAndHideSearchCard() {
        listAdapter.submitList(listOf())
        //Hide notification card
        binding.contentSearch.searcTxt.visibility = View.GONE
        binding.contentSearch.card.visibility = View.GONE
    }

    private fun initSearchList() {
        //Adapter call back
        listAdapter = SearchListAdapter { clickAction, item ->
            when (clickAction) {
                ClickAction.LongClick -> listItemLongClicked(item.data)
                ClickAction.ClickToLoadMore -> loadMore()
                else -> listItemClicked(item.data)
            }
        }
        //Adapter
        //Display data
        binding.contentSearch.recyclerView.apply {
            this.adapter = listAdapter
        }
    }

    private fun searchByQuery(query: String) {
        //Display progress animantion
        showSearchProgress(
            if (query.isEmpty()) SearchViewControllerImpl.PROGRESS_BAR_EMPTY_QUERY_DURATION
            else SearchViewControllerImpl.PROGRESS_BAR_DURATION
        )
        //Search
        viewModel.searchData(query) { foundData ->
            displaySearchResult(query, foundData)
        }
    }

    /**
     * The progress bar hides after a fixed time, not when results arrive. For example, keystrokes
     * at 0 and 400 ms hide it at 1400 ms.
     */
    private fun showSearchProgress(duration: Long) {
        //Before to become visible, progress can get invisible if new querry were submitted
        binding.searchProgress.show()

        //Cancel previous job to avoid hide progress during running animation
        progressJob?.cancel()

        //Launch progress visibility corutine
        progressJob = coroutineScope.launch {
            delay(duration)
            hideSearchProgress()
        }
    }

    private fun hideSearchProgress() {
        binding.searchProgress.hide()
    }

    /**
     * Card visibility follows the full result count, while the list shows only
     * viewModel.listToDisplay.
     */
    private fun displaySearchResult(query: String, foundData: List<SearchItem>) {
        //Search result to listToDisplay
        submitListWithLimit()

        //Display result
        displaySearchCard(query, foundData.size)
    }

    internal fun submitListWithLimit() {
        listAdapter.submitList(viewModel.listToDisplay)
    }

    /**
     * Load more items to the recycler view
     */
    private fun loadMore() {
        //Increase list size
        val searchListSize =
            (binding.contentSearch.recyclerView.layoutManager as LinearLayoutManager)
                .itemCount - 1
        viewModel.increaseMaxListSize(searchListSize)
        //Update adapter
        submitListWithLimit()
    }

    /**
     * The first click opens the dialog. Further clicks are ignored for OPEN_DIALOG_LOCK_DURATION,
     * or until unlockOpenDialog is called.
     */
    private fun listItemClicked(item: Word) {
        //Prevent double click
        if (canOpenDialog) {
            canOpenDialog = false
            //Unlock dialog opening after some delay
            coroutineScope.launch {
                delay(SearchViewControllerImpl.OPEN_DIALOG_LOCK_DURATION)
                unlockOpenDialog()
            }
            viewActions.openDialog(item.text)
        }
    }

    override fun unlockOpenDialog() {
        canOpenDialog = true
    }

    override fun checkStarred() {
        viewModel.checkStarred {
            //On got data callback
            submitListWithLimit()
        }
    }

    private fun displaySearchCard(query: String, foundResult: Int) {
        //Display notification card if no any queries were found
        if (foundResult == 0) {
            //Display notification card
            val text = String.format(
                getText(R.string.no_results_txt),
                query
            )
            binding.contentSearch.searcTxt.text = asHTML(text)
            binding.contentSearch.searcTxt.visibility = View.VISIBLE
            binding.contentSearch.card.visibility = View.GONE
        } else {
            //Hide notification card
            binding.contentSearch.searcTxt.visibility = View.GONE
            binding.contentSearch.card.visibility = View.VISIBLE
        }
    }

    private fun getText(textId: Int): String {
        return binding.root.context.resources.getString(textId)
    }

    //Long click toggles the star
    private fun listItemLongClicked(item: Word) {
        viewModel.changeStarred(item, StarChangeCallback(this))
    }

    companion object {
        //Queries shorter than this value clear the list instead of searching
        private const val MINIMUM_SEARCH_CHAR = 1

        //Duration of progress bar animation if search view is empty
        private const val PROGRESS_BAR_EMPTY_QUERY_DURATION = 300L

        //Duration of progress bar animation if search view is not empty
        private const val PROGRESS_BAR_DURATION = 1000L

        //No quick clicks allowed. Prevent more than one dialog can be opened at once
        private const val OPEN_DIALOG_LOCK_DURATION = 600L
    }
}

/**
 * Forwards a star status to the host, then resubmits the visible list.
 */
internal class StarChangeCallback(private val impl: SearchViewControllerImpl) : Function1<Int, Unit> {
   override fun invoke(status: Int) {
      this.impl.viewActions.changeStarredCallback(status)
      this.impl.submitListWithLimit()
   }
}
