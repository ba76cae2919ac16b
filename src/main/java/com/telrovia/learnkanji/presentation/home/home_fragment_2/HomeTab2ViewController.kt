/*
 * Tab controller contract; setup must run before getJoyoListProgress, which reuses setup's
 * adapter.
 */
package com.telrovia.learnkanji.presentation.home.home_fragment_2

interface HomeTab2ViewController {
    fun setup()
    fun getJoyoListProgress()
}
