/*
 * Tab controller contract; call setup first, since getJlptListProgress needs its adapter.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_3

interface HomeTab3ViewController {
    fun setup()
    fun getJlptListProgress()
}
