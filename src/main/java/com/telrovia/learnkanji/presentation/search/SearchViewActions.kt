package com.telrovia.learnkanji.presentation.search

/**
 * Callbacks the search controller uses to reach its host screen.
 */
interface SearchViewActions {

    /**
     * Change star icons
     */
    fun changeStarredCallback(status: Int)

    /**
     * Open dialog with main Source info
     */
    fun openDialog(data: String)
}
