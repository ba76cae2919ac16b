/*
 * Callbacks to the host for opening a word dialog and for starred-status changes.
 */
package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

interface CategoryListViewActions {
    fun openDialog(text: String)
    fun changeStarredCallback(status: Int)
}
