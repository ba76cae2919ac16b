package com.telrovia.learnkanji.utils

import android.view.View

import com.telrovia.learnkanji.repository.data.Word

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The first n items, or all of them when there are fewer.
 */
fun <T> List<T>.safeSlice(n: Int): List<T> = take(n)

/**
 * The index into Constants.rateColors / rateBg for a word's rate: 2 above 4, 1 above 2, 0 above 0,
 * null for a word not studied yet.
 */
fun defineColorLevel(word: Word): Int? = when {
    word.rate > 4 -> 2
    word.rate > 2 -> 1
    word.rate > 0 -> 0
    else -> null
}
