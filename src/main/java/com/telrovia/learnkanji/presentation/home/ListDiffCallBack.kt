package com.telrovia.learnkanji.presentation.home

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when all their fields match.
 */
class ListDiffCallBack : DiffUtil.ItemCallback<HomeSectionUiItem>() {
    override fun areItemsTheSame(oldItem: HomeSectionUiItem, newItem: HomeSectionUiItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomeSectionUiItem, newItem: HomeSectionUiItem) = oldItem == newItem
}
