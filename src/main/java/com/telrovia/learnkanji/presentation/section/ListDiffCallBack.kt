package com.telrovia.learnkanji.presentation.section

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when all their fields match.
 */
class ListDiffCallBack : DiffUtil.ItemCallback<SectionListUiItem>() {
    override fun areItemsTheSame(oldItem: SectionListUiItem, newItem: SectionListUiItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SectionListUiItem, newItem: SectionListUiItem) = oldItem == newItem
}
