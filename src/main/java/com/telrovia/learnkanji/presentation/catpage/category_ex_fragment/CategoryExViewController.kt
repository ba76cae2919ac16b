/*
 * Contract for loading a topic's exercise lists and refreshing them.
 */
package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment

interface CategoryExViewController {
    fun setup(topicTag: String)
    fun checkStats()
    fun getLessonExercises(topicTag: String)
}
