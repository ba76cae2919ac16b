/*
 * One word row of the category list, with its star flag and optional color values.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

import com.telrovia.learnkanji.repository.data.Word

data class CategoryUiItem(
    val id: String, // word text
    val data: Word,
    val starred: Boolean,
    val colorIndex: Int? = null,
    val colorInt: Int? = null
)
