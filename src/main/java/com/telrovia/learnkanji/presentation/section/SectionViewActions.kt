/*
 * Callback through which the controller hands fetched categories back to the screen.
 */
package com.telrovia.learnkanji.presentation.section

import com.telrovia.learnkanji.repository.data.Category

import java.util.ArrayList

interface SectionViewActions {
    fun refreshList(data: ArrayList<Category>)

}
