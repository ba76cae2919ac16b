/*
 * Loads Joyo and JLPT sections, or their progress, from the repository in viewModelScope and
 * passes them to a caller's callback as HomeSectionUiItem rows. Each conversion reads the local
 * settings first, so whether rows carry progress text follows the setting at the time of the call.
 */
package com.telrovia.learnkanji.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.checkJlptProgress
import com.telrovia.learnkanji.repository.checkJoyoProgress
import com.telrovia.learnkanji.repository.getJlptSections
import com.telrovia.learnkanji.repository.getJoyoSections
import com.telrovia.learnkanji.repository.getShowHomeResults
import com.telrovia.learnkanji.repository.data.Section

import kotlinx.coroutines.launch

class HomeViewModel(private val repository: Repository) : ViewModel() {

    /**
     * The callback runs inside the coroutine on viewModelScope, so it is skipped if the ViewModel
     * is cleared before the repository returns.
     */
    fun getJoyoSections(callback: (List<HomeSectionUiItem>) -> Unit) {
        viewModelScope.launch {
            val list = repository.getJoyoSections()
            callback(list.toHomeSectionUiItems(true))
        }
    }

    fun getJoyoProgress(callback: (List<HomeSectionUiItem>) -> Unit) {
        viewModelScope.launch {
            val list = repository.checkJoyoProgress()
            callback(list.toHomeSectionUiItems())
        }
    }

    fun getJlptSections(callback: (List<HomeSectionUiItem>) -> Unit) {
        viewModelScope.launch {
            val list = repository.getJlptSections()
            callback(list.toHomeSectionUiItems(true))
        }
    }

    fun getJlptProgress(callback: (List<HomeSectionUiItem>) -> Unit) {
        viewModelScope.launch {
            val list = repository.checkJlptProgress()
            callback(list.toHomeSectionUiItems())
        }
    }

    /**
     * With showLoading true every row shows a bare "%", while otherwise a section with progress 40
     * gives "40%". When the home results setting is off, data is null for every row, and the
     * adapter uses that to hide the progress box.
     */
    private fun List<Section>.toHomeSectionUiItems(showLoading : Boolean = false): List<HomeSectionUiItem> {

        val showHomeResults = getShowHomeResults(repository.getLocalSettings())

        return map {
            HomeSectionUiItem(
                id = it.tag,
                title = it.title,
                data = if (showHomeResults) {
                    (if (showLoading) "%" else "${it.progress}%")
                } else{
                    null
                }
            )
        }
    }
}
