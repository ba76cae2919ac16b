@file:JvmName("SectionViewModelKt")

package com.telrovia.learnkanji.presentation.section

import com.telrovia.learnkanji.repository.data.Category

/**
 * itemId comes from the category tag, so tags must be unique for item ids to stay distinct.
 */
private fun List<Category>.toSectionListUiItems(): List<SectionListUiItem> {
    return this.map {
        SectionListUiItem(
            itemId = it.tag,
            data = it,
            displayText = it.title)
    }
}

private fun List<SectionListUiItem>.toCategory(): List<Category> {
    return this.map {
        it.data
    }
}
