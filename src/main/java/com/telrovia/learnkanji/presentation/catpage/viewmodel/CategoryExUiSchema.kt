/*
 * Groups the exercise and revision entry lists, and either list may stay null.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

data class CategoryExUiSchema(
    var exercises: List<CategoryExUiItem>? = null,
    var revision: List<CategoryExUiItem>? = null
)
