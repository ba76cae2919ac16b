/*
 * Pairs a found Word with its id and whether it is starred.
 */
package com.telrovia.learnkanji.presentation.search

import com.telrovia.learnkanji.repository.data.Word

data class SearchItem(
    val id: String,
    val data: Word,
    val starred: Boolean
)
