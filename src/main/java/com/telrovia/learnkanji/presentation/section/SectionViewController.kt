/*
 * Operations a section screen drives, each keyed by a section tag string.
 */
package com.telrovia.learnkanji.presentation.section

interface SectionViewController {

    fun setup(sectionTag: String)
    fun getSectionList(sectionTag: String)
    fun checkTotalProgress(sectionTag: String)
}
