/*
 * Holds one home-screen row: a tag id, a title and optional progress text.
 */
package com.telrovia.learnkanji.presentation.home

data class HomeSectionUiItem(val id: String, val title: String, val data: String? = null)
