/*
 * Contract for setting up, loading and refreshing a topic's section word list.
 */
package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

interface CategoryListViewController {
    fun setup(topicTag: String, colors: IntArray)
    fun getSectionWordsList(sectionTag: String)
    fun checkStarred()
    fun unlockOpenDialog()
}
