/*
 * Single-method callback reporting the clicked item view and its position.
 */
package com.telrovia.learnkanji.utils

import android.view.View

interface RecyclerViewItemClickListener {

    fun onItemClick(view: View, position: Int)
}
