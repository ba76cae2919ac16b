@file:JvmName("SectionViewModelKt")

package com.telrovia.learnkanji.presentation.section

import com.telrovia.learnkanji.repository.data.Category

/**
 * id comes from the category tag, so tags must be unique for item ids to stay distinct.
 */
private fun List<Category>.toSectionListUiItems(): List<SectionListUiItem> {
    return this.map {
        SectionListUiItem(
            id = it.tag,
            data = it,
            title = it.title)
    }
}

private fun List<SectionListUiItem>.toCategory(): List<Category> {
    return this.map {
        it.data
    }
}
