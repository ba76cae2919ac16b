/*
 * Row model for LevelKanjiListAdapter; a null colorInt leaves the default text color.
 */
package com.telrovia.learnkanji.presentation.level_kanji

import com.telrovia.learnkanji.repository.data.Word

data class LevelKanjiUiItem(
    val id: String,
    val data: Word,
    val starred: Boolean,
    val translate: String,
    val colorIndex: Int? = null,
    val colorInt: Int? = null,
)
