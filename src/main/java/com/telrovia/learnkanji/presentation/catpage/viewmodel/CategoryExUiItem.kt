/*
 * One exercise or revision entry, holding its display values and order number.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

data class CategoryExUiItem(
    val id: String, // tag
    val title: Int,
    val desc: Int,
    val data: Int? = null,
    val orderNum: Int
)
