/*
 * Item click callback with a view and a position; long clicks are optional, and their view may be
 * null.
 */
package com.telrovia.learnkanji.utils

import android.view.View

interface RecyclerViewItemClicksListener {
    fun onItemClick(view: View, position: Int)

    fun onItemLongClick(view: View?, position: Int) {
        // Default empty implementation
    }
}
