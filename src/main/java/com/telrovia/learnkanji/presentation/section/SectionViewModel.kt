/*
 * Backs the section screen. It reads the rate-app flag once at construction. It loads a section's
 * categories and total progress from the Repository on viewModelScope and hands each result back
 * through a callback, not through observable state.
 */
package com.telrovia.learnkanji.presentation.section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.data.Category
import com.telrovia.learnkanji.repository.data.Section
import com.telrovia.learnkanji.repository.getSectionByTag
import com.telrovia.learnkanji.repository.getSectionListProgress
import com.telrovia.learnkanji.repository.getSectionTotalProgressByTag
import com.telrovia.learnkanji.repository.showRateApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SectionViewModel(
    private val repository: Repository) : ViewModel() {
    private var showRate: Boolean? = null
    private var loadJob: Job? = null
    private var allSectionItemsList: List<SectionListUiItem> = emptyList()

    init {
        checkShowRate()
    }

    private fun checkShowRate() {
        showRate = repository.localSettings.showRateApp
    }

    /**
     * Returns true while the flag is unset. Because init reads the setting only once, later
     * changes to it are not seen by this instance.
     */
    fun shouldShowRate(): Boolean {
        return if (showRate == null) {
            true
        } else {
            showRate!!
        }
    }

    fun getSectionTotalProgress(sectionTag: String, callback: (SectionTotalData) -> Unit) {
        viewModelScope.launch {
            val data = repository.getSectionTotalProgressByTag(sectionTag)
            callback(data)
        }
    }

    fun getData(sectionTag: String, callback: (List<Category>) -> Unit) {
        loadJob?.cancel()
        // Cancelling the previous job stops an older, slower load from calling back after a newer
        // tag was requested. The callback runs twice: first with the plain category list, then
        // with the categories carrying database progress.
        loadJob = viewModelScope.launch {
            val section: Section = repository.getSectionByTag(sectionTag)
            callback(section.vocCategoriesList)
            val list = repository.getSectionListProgress(section)
            callback(list)
        }
    }

    fun getListToDisplay(): List<SectionListUiItem> {
        return allSectionItemsList
    }
}
