/*
 * Host callback that HomeTab2ViewControllerImpl calls with a tapped section's id.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_2

interface HomeTab2ViewActions {
    fun openSection(data: String)
}
