/*
 * Holds a section's kanji words as display items, loaded from the repository and rebuilt whenever
 * starred state is refreshed or toggled. Each public method except getListToDisplay launches a
 * coroutine in viewModelScope and reports back through a callback. getListToDisplay then returns
 * the latest list. Each Word becomes an item with a shortened translation and a color index.
 */
package com.telrovia.learnkanji.presentation.level_kanji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.changeStarred
import com.telrovia.learnkanji.repository.checkStarred
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.getSectionTitleByTag
import com.telrovia.learnkanji.repository.getSectionVocabList
import com.telrovia.learnkanji.repository.getShowRateApp
import com.telrovia.learnkanji.repository.getShowRateLevel
import com.telrovia.learnkanji.utils.defineColorLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LevelKanjiViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * Replaced as a whole on each load or star refresh, never changed in place.
     */
    private var allKanjiItemsList = listOf<LevelKanjiUiItem>()

    private var loadJob: Job? = null

    /**
     * Set once in init. colorIndex stays null unless this is true.
     */
    private var showRate: Boolean? = null

    init {
        checkShowRate()
    }

    private fun checkShowRate() {
        showRate = getShowRateApp(repository.localSettings) && getShowRateLevel(repository.localSettings)
    }

    fun getScreenTitle(sectionTag: String, callback: (String) -> Unit) {
        viewModelScope.launch {
            callback.invoke(repository.getSectionTitleByTag(sectionTag).title)
        }
    }

    fun getListToDisplay(): List<LevelKanjiUiItem> {
        return allKanjiItemsList
    }

    fun getData(sectionTag: String, callback: () -> Unit) {
        // Cancels a still-running earlier load so it cannot overwrite the list after a newer
        // request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            allKanjiItemsList = repository.getSectionVocabList(sectionTag).toLevelKanjiUiItems()

            callback.invoke()
        }
    }

    fun checkStarred(callback: () -> Unit) {
        viewModelScope.launch {
            // Re-reads starred status for the words already shown, keeping their order.
            allKanjiItemsList = repository.checkStarred(allKanjiItemsList.toWords()).toLevelKanjiUiItems()
            callback.invoke()
        }
    }

    fun changeStarred(item: LevelKanjiUiItem, callback: (Int) -> Unit) {
        viewModelScope.launch {
            val result = repository.changeStarred(item.data)
            // Rebuilt after the toggle so each item's starred flag matches the new state. The
            // toggle result reaches the callback unchanged.
            allKanjiItemsList = repository.checkStarred(allKanjiItemsList.toWords()).toLevelKanjiUiItems()

            callback.invoke(result)
        }
    }

    /**
     * starred is true when word.starred is above zero (2 gives true, 0 gives false). The item id
     * is the word text.
     */
    private fun List<Word>.toLevelKanjiUiItems(): List<LevelKanjiUiItem> =
        map { word ->
            LevelKanjiUiItem(
                id = word.text,
                data = word,
                starred = word.starred > 0,
                translate = word.translate
            ).checkTranslation().defineKanjiColorLevel()
        }

    private fun LevelKanjiUiItem.defineKanjiColorLevel(): LevelKanjiUiItem {
        val colorLevel = defineColorLevel(data)
        // Both null and false give a null colorIndex.
        return this.copy(colorIndex = if (showRate != true) { null } else colorLevel)
    }

    // Keeps only the part of the translation before the first ';', ',' or '('
    private fun LevelKanjiUiItem.checkTranslation(): LevelKanjiUiItem {
        // For example, "to eat (verb)" becomes "to eat " with its trailing space. Text with no
        // separator is kept whole.
        return this.copy(translate = this.translate.split(Regex("[;,(]")).first())
    }

}
