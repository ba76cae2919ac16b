package com.telrovia.learnkanji.presentation.catpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.changeStarred
import com.telrovia.learnkanji.repository.checkStarred
import com.telrovia.learnkanji.repository.getTranscriptShow
import com.telrovia.learnkanji.repository.getTranscriptShowVoc
import com.telrovia.learnkanji.repository.getVocabCompact
import com.telrovia.learnkanji.repository.getVocabData
import com.telrovia.learnkanji.repository.getVocabExData
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.utils.defineColorLevel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CategoryViewModel(private val repository: Repository) : ViewModel() {

    // for check that color symbols is needed to be shown
    private var showRate: Boolean? = null // color symbol level showing

    /**
     * Must stay after the showRate declaration, because initializers run in order and a later
     * initializer would reset it to null.
     */
    init {
        checkShowRate()
    }

    private var loadJob: Job? = null

    // Items of the category list
    private var allCategoryItemsList = listOf<CategoryUiItem>()

    fun checkCompact() = getVocabCompact(repository.getLocalSettings())

    /** Check if transcription of Kanji/words and letters is showing */
    fun checkTranscriptShow() =
        (getTranscriptShow(repository.getLocalSettings())
                && getTranscriptShowVoc(repository.getLocalSettings()))

    // color rates are not shown in the list
    private fun checkShowRate() {
        // Always false, so defineKanjiColorLevel leaves colorIndex null for every item.
        showRate = false
    }

    // get data for Category ViewModel
    fun getData(sectionTag: String, callback: () -> Unit) {
        // Cancels the previous load so a slower, older section can't replace the list or fire its
        // callback after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val data = repository.getVocabData(
                sectionTag
            )
            setAllItemsList(data)
            // Runs only after the list is replaced, so getListToDisplay returns the new items.
            callback()
        }
    }

    fun getExercisesData(topicTag: String, callback: (CategoryExUiSchema) -> Unit) {
        // Not tracked or cancelled, so overlapping calls each deliver their own callback.
        viewModelScope.launch {
            // Any tag containing "kana_" anywhere, not just as a prefix, gets the kana schema.
            if (topicTag.contains("kana_")) {
                callback(
                    repository.getVocabExData(
                        topicTag
                    ).toCategoryKanaExUiSchema()
                )
            } else {
                callback(
                    repository.getVocabExData(
                        topicTag
                    ).toCategoryExUiSchema()
                )
            }
        }
    }

    // check kanjiData in database to define star-position and set to the current items list
    fun checkStarred(callback: () -> Unit) {
        viewModelScope.launch {
            // Rebuilds from the current list; an empty list stays empty.
            setAllItemsList(
                repository.checkStarred(
                    allCategoryItemsList.toWords()
                )
            )
            callback()
        }
    }

    // set star for item to global list and database and return status to adapter
    fun changeStarred(item: CategoryUiItem, callback: (Int) -> Unit) {
        viewModelScope.launch {
            // The status comes from the repository call before the list is rebuilt from stored
            // star states.
            val status = repository.changeStarred(item.data)
            setAllItemsList(
                repository.checkStarred(
                    allCategoryItemsList.toWords()
                )
            )
            callback(status)
        }
    }

    // returns showed words
    fun getListToDisplay(): List<CategoryUiItem> = allCategoryItemsList

    // process data from repository
    private fun setAllItemsList(wordList: List<Word>) {
        allCategoryItemsList = wordList.toCategoryUiItems()
    }

    // convert to view data
    private fun List<Word>.toCategoryUiItems(): List<CategoryUiItem> {
        return map {
            // Only a starred count above zero counts as starred; zero or negative does not.
            defineKanjiColorLevel(CategoryUiItem(id = it.text, data = it, starred = it.starred > 0))
        }
    }

    // little help method for kanji rate
    // define color rate for every kanji in kanjiUiList and add to CategoryUiItem
    private fun defineKanjiColorLevel(categoryUiItem: CategoryUiItem): CategoryUiItem {
        var level: Int? = null
        // Computed even when showRate discards it; colorInt is never set here.
        val color = defineColorLevel(categoryUiItem.data)
        if (showRate == true) level = color
        return categoryUiItem.copy(colorIndex = level)
    }
}
