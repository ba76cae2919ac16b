package com.telrovia.learnkanji.presentation.search

interface SearchViewController {

    /**
     * Refreshes starred flags, then resubmits the visible list once they arrive.
     */
    fun checkStarred()

    /**
     * Unlock block for open dialog action
     */
    fun unlockOpenDialog()
}
