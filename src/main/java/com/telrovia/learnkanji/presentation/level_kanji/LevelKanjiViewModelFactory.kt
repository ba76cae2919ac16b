/*
 * Creates a LevelKanjiViewModel with the held repository whatever class is requested, so callers
 * must request only that type.
 */
package com.telrovia.learnkanji.presentation.level_kanji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telrovia.learnkanji.repository.Repository

class LevelKanjiViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LevelKanjiViewModel(repository) as T
}
