/*
 * Click callback for list items given as a string and a position; long-click handling is optional
 * and does nothing by default.
 */
package com.telrovia.learnkanji.utils

interface ListItemClicksListener {
    fun onItemClick(data: String, position: Int)

    fun onItemLongClick(data: String, position: Int) {
        // Default empty implementation
    }
}
