package com.telrovia.learnkanji.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.changeStarred
import com.telrovia.learnkanji.repository.checkStarred
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.searchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * Every match of the last query. Always replaced as a whole and never mutated in place.
     */
    private var allItemsList = listOf<SearchItem>()

    private var maxListSize = LIST_SIZE_STEP

    private var searchJob: Job? = null

    /**
     * The first maxListSize matches. When more were found, a "last_item" row follows whose text
     * is the number shown and whose translate is the number found.
     */
    val listToDisplay: List<SearchItem>
        get() = if (allItemsList.size > maxListSize) {
            allItemsList.take(maxListSize) + SearchItem(
                LAST_ITEM_ID,
                Word(maxListSize.toString(), allItemsList.size.toString()),
                false
            )
        } else allItemsList.toList()

    fun searchData(query: String, callback: (List<SearchItem>) -> Unit) {
        // Cancels any earlier search first, so a slower one can't overwrite a newer query's list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            allItemsList = repository.searchData(query).toSearchItems()
            maxListSize = LIST_SIZE_STEP

            callback.invoke(allItemsList)
        }
    }

    /**
     * currentSize is the number of matches shown now; the next LIST_SIZE_STEP are added to it.
     */
    fun increaseMaxListSize(currentSize: Int) {
        maxListSize = currentSize + LIST_SIZE_STEP
    }

    fun checkStarred(callback: () -> Unit) {
        viewModelScope.launch {
            allItemsList = repository.checkStarred(allItemsList.toWords()).toSearchItems()
            callback.invoke()
        }
    }

    fun changeStarred(item: Word, callback: (Int) -> Unit) {
        viewModelScope.launch {
            val result = repository.changeStarred(item)
            allItemsList = repository.checkStarred(allItemsList.toWords()).toSearchItems()

            callback.invoke(result)
        }
    }

    private fun List<SearchItem>.toWords(): List<Word> = map { it.data }

    private fun List<Word>.toSearchItems(): List<SearchItem> =
        map { word -> SearchItem(id = word.text, data = word, starred = word.starred > 0) }

    companion object {
        private const val LAST_ITEM_ID = "last_item"

        //Matches added to the list by each "more results" tap
        private const val LIST_SIZE_STEP = 20
    }
}
