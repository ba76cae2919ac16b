/*
 * Names the three kinds of click a list item can report.
 */
package com.telrovia.learnkanji.utils

enum class ClickAction {
    Click,
    LongClick,
    ClickToLoadMore
}
