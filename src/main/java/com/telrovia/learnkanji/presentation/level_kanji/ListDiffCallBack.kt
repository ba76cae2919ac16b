package com.telrovia.learnkanji.presentation.level_kanji

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when all their fields match.
 */
class ListDiffCallBack : DiffUtil.ItemCallback<LevelKanjiUiItem>() {
    override fun areItemsTheSame(oldItem: LevelKanjiUiItem, newItem: LevelKanjiUiItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LevelKanjiUiItem, newItem: LevelKanjiUiItem) = oldItem == newItem
}
