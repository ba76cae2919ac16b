package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment

import androidx.recyclerview.widget.DiffUtil
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryExUiItem

/**
 * Rows are the same item when their ids match, and unchanged when all their fields match.
 */
class ListDiffCallBack : DiffUtil.ItemCallback<CategoryExUiItem>() {
    override fun areItemsTheSame(oldItem: CategoryExUiItem, newItem: CategoryExUiItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CategoryExUiItem, newItem: CategoryExUiItem) = oldItem == newItem
}
