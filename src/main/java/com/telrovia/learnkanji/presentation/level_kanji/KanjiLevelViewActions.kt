/*
 * Callbacks a level-kanji controller uses to update its hosting screen.
 */
package com.telrovia.learnkanji.presentation.level_kanji

interface KanjiLevelViewActions {
    fun setScreenTitle(text: String)
    fun openDialog(data: String)
    fun changeStarredCallback(status: Int)
}
