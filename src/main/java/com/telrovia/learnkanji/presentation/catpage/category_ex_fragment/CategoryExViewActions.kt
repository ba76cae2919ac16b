/*
 * Navigation hooks that the exercise lists call with a tapped item's order number.
 */
package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment

interface CategoryExViewActions {
    fun openExercise(orderNum: Int)
    fun openRevExercise(orderNum: Int)
}
