/*
 * Holds one section row: its Category, display title and optional colour choice.
 */
package com.telrovia.learnkanji.presentation.section

import com.telrovia.learnkanji.repository.data.Category

data class SectionListUiItem(
    val id: String,
    val data: Category,
    val title: String,
    val colorIndex: Int? = null,
    val colorInt: Int? = null
)
