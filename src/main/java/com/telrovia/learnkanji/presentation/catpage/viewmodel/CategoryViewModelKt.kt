/*
 * Maps UI items back to their words in the same order, for repository calls.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

import com.telrovia.learnkanji.repository.data.Word

fun List<CategoryUiItem>.toWords(): List<Word> {
    return map { it.data }
}
