/*
 * DiffUtil treats search rows with the same id, which is the word's text, as one row and redraws a
 * row only when equals reports a change.
 */
package com.telrovia.learnkanji.presentation.search

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallBack : DiffUtil.ItemCallback<SearchItem>() {

    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
}
