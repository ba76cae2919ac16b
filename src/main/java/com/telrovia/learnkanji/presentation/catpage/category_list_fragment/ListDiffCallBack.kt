package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

import androidx.recyclerview.widget.DiffUtil
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryUiItem

/**
 * Rows are the same item when their ids match, and unchanged when all their fields match.
 */
class ListDiffCallBack : DiffUtil.ItemCallback<CategoryUiItem>() {
    override fun areItemsTheSame(oldItem: CategoryUiItem, newItem: CategoryUiItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CategoryUiItem, newItem: CategoryUiItem) = oldItem == newItem
}
