/*
 * Animates one stroke per frame by sliding a dash effect that reveals the stroke, and moves the
 * finger marker to its tip; it stops itself once the view uses another animator.
 */
package com.telrovia.learnkanji.stroke

import android.animation.ValueAnimator
import android.graphics.DashPathEffect

internal class StrokeUpdateListener(
    private val valueAnimator: ValueAnimator,
    private val view: KanjiStrokeView,
    private val length: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (view.drawAnimation != valueAnimator
            || view.strokeIndex >= view.strokeCount
        ) {
            valueAnimator.cancel()
            return
        }
        // Dash and gap both equal length, and the phase falls to zero, so fraction 0.25 of length
        // 100 gives phase 75 and shows the first 25 units.
        view.dashPathEffect = DashPathEffect(
            floatArrayOf(length, length),
            length * (1.0f - animation.animatedFraction)
        )
        // Finds the point at the revealed length, which is where the finger marker goes.
        view.pathMeasureList[view.strokeIndex]!!.getPosTan(
            length * animation.animatedFraction, view.pos, null
        )
        view.fingerPosition.set(view.pos!![0], view.pos!![1])
        view.invalidate()
    }
}
