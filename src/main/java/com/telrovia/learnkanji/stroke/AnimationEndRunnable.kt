/*
 * Provides one shared Runnable whose run method does nothing.
 */
package com.telrovia.learnkanji.stroke

internal object AnimationEndRunnable : Runnable {
    override fun run() {}
}
