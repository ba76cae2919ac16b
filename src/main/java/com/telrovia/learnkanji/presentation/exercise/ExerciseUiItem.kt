/*
 * Holds one exercise list entry: an id, its Category, a title and optional colour values.
 */
package com.telrovia.learnkanji.presentation.exercise

import com.telrovia.learnkanji.repository.data.Category

data class ExerciseUiItem(
    val id: String,
    val data: Category,
    val title: String,
    val colorIndex: Int? = null,
    val colorInt: Int? = null
)
