/*
 * Applies page-change animations and an orientation lock to the wrapped activity, chosen by
 * boolean resources. Tablet configurations move pages vertically and phones move them
 * horizontally. overridePendingTransition only takes effect when called right after startActivity
 * or finish.
 */
package com.telrovia.learnkanji.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.telrovia.learnkanji.R

class OpenActivity(val context: Activity) {
    fun pageTransition() {
        context.applicationContext.resources.getBoolean(R.bool.tablet).let {
            if (it) {
                context.overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out_quick)
            }
            else {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
    /**
     * Mirrors pageTransition for going back: on tablets the closing page slides down over an
     * unmoving one, and on phones pages slide to the right.
     */
    fun pageBackTransition() {
        context.applicationContext.resources.getBoolean(R.bool.tablet).let {
            if (it) {
                context.overridePendingTransition(R.anim.anim_none, R.anim.slide_out_down)
            }
            else {
                context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }
    /**
     * Fades the new page in while the old one stays still; pageTransitionClose is the matching
     * exit.
     */
    fun pageTransitionOpen() {
        context.overridePendingTransition(R.anim.fade_in_quick, R.anim.anim_none)
    }
    fun pageTransitionClose() {
        context.overridePendingTransition(R.anim.anim_none, R.anim.fade_out_transition_quick)
    }
    /**
     * Forces portrait only when portrait_only is true; otherwise the requested orientation is left
     * as it was.
     */
    fun setOrientation() {
        context.resources.getBoolean(R.bool.portrait_only).let {
            if (it) {
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
