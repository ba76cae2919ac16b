/*
 * Maps display items back to the Word each one wraps.
 */
@file:JvmName("LevelKanjiViewModelKt")

package com.telrovia.learnkanji.presentation.level_kanji

import com.telrovia.learnkanji.repository.data.Word

internal fun List<LevelKanjiUiItem>.toWords(): List<Word> {
    return map { it.data }
}
