/*
 * Pairs total and known counts, already formatted as strings, for display.
 */
package com.telrovia.learnkanji.presentation.section

data class SectionTotalData(
    val totalCount: String,
    val knownCount: String
)
