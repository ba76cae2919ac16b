/*
 * Host callback that HomeTab3ViewControllerImpl calls with a tapped section's id.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_3

interface HomeTab3ViewActions {
    fun openSection(data: String)
}
