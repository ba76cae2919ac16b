/*
 * Level-kanji screen controller, set up with a section tag and color array.
 */
package com.telrovia.learnkanji.presentation.level_kanji

interface LevelKanjiViewController {
    fun setup(sectionTag: String, colors: IntArray)
    fun unlockOpenDialog()
    fun getSectionWordsList(sectionTag: String)
    fun checkStarred()
}
