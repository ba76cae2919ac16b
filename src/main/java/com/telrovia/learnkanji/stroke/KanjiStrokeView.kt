/*
 * Parses each stroke's path data out of an SVG into Paths and PathMeasures, then animates the
 * strokes one at a time. Each stroke gets its own ValueAnimator, which reveals it through a dash
 * effect; the animator's end listener advances strokeIndex and starts the next stroke. onDraw
 * paints every stroke in grey, the strokes before strokeIndex in black, and, while an animation
 * runs, the current stroke dashed with a dot at fingerPosition. The animator callbacks and onDraw
 * share strokeIndex, dashPathEffect and drawAnimation, and loadSvg must run first because it fills
 * the lists the animation indexes.
 */
package com.telrovia.learnkanji.stroke

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Draws the strokes of a character from its SVG (one `<path d="…">` a stroke, in a 109 x 109
 * box), one after the other, with a dot where the pen is.
 */
class KanjiStrokeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Starts drawing as soon as an SVG is loaded. */
    var autoRun = true

    var drawAnimation: ValueAnimator? = null
    var strokeIndex = 0
    var strokeCount = 0
    var dashPathEffect: DashPathEffect? = null
    var pathMeasureList: List<PathMeasure?> = emptyList()
    var pos: FloatArray? = FloatArray(2)
    val fingerPosition = PointF()

    private var paths: List<Path> = emptyList()
    private val guidePaint = strokePaint(Color.LTGRAY)
    private val strokePaint = strokePaint(Color.BLACK)
    private val fingerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private fun strokePaint(paintColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = paintColor
        style = Paint.Style.STROKE
        strokeWidth = 3f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun loadSvg(svg: String?) {
        drawAnimation?.cancel()
        drawAnimation = null
        // Takes the d attribute of each path element in document order. The \s required before d
        // keeps attributes that merely end in d, such as id, from matching. A null SVG yields no
        // strokes, so strokeCount is 0 and a started animation ends at once.
        paths = Regex("<path[^>]*\\sd=\"([^\"]*)\"").findAll(svg ?: "")
            .map { SVGHelper.buildPath(it.groupValues[1]) }.toList()
        pathMeasureList = paths.map { PathMeasure(it, false) }
        strokeCount = paths.size
        // before an animation every stroke shows whole
        strokeIndex = strokeCount
        invalidate()
        if (autoRun) startDrawAnimation()
    }

    fun startDrawAnimation() {
        // A cancelled animator still calls onAnimationEnd, but its cancelled flag makes that call
        // return, so the old run cannot advance strokeIndex after the reset.
        drawAnimation?.cancel()
        strokeIndex = 0
        animateStroke()
    }

    private fun animateStroke() {
        // Past the last stroke drawAnimation becomes null, so onDraw stops drawing the dashed
        // stroke and the dot, and every stroke, whose index is below strokeIndex, is drawn in
        // black.
        if (strokeIndex >= strokeCount) {
            drawAnimation = null
            post(AnimationEndRunnable)
            invalidate()
            return
        }
        val length = pathMeasureList[strokeIndex]!!.length
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // The duration is 10 ms per unit of path length, with a floor of 200 ms. A stroke 50 units
        // long takes 500 ms, and one 15 units long takes 200 ms rather than 150.
        animator.duration = (length * 10).toLong().coerceAtLeast(200)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(StrokeUpdateListener(animator, this, length))
        animator.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also fires after a cancel. It also fires for an animator that
                // loadSvg or startDrawAnimation has since replaced. Both cases return here so that
                // only the current run moves to the next stroke.
                if (cancelled || drawAnimation != animator) return
                dashPathEffect = null
                strokeIndex++
                animateStroke()
            }
        })
        drawAnimation = animator
        // The dash and the gap are each the stroke's full length. With the phase equal to the
        // length, the pattern starts inside its gap, so the stroke begins hidden; a smaller phase
        // shows more of it.
        dashPathEffect = DashPathEffect(floatArrayOf(length, length), length)
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fits the 109 x 109 box into the shorter side and centres it. A 218 x 300 view gives a
        // scale of 2 and moves the box down by (300 - 218) / 2 = 41.
        val scale = minOf(width, height) / 109f
        canvas.save()
        canvas.translate((width - 109f * scale) / 2, (height - 109f * scale) / 2)
        canvas.scale(scale, scale)
        for ((index, path) in paths.withIndex()) {
            canvas.drawPath(path, guidePaint)
            when {
                index < strokeIndex -> canvas.drawPath(path, strokePaint)
                index == strokeIndex && drawAnimation != null -> {
                    // The dash effect is set only for this one draw and then removed, so the
                    // strokes drawn before and after the current one stay solid.
                    strokePaint.pathEffect = dashPathEffect
                    canvas.drawPath(path, strokePaint)
                    strokePaint.pathEffect = null
                    canvas.drawCircle(fingerPosition.x, fingerPosition.y, 4f, fingerPaint)
                }
            }
        }
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        // Stops the running animator when the view leaves the window, so no more stroke callbacks
        // reach a detached view.
        drawAnimation?.cancel()
        drawAnimation = null
        super.onDetachedFromWindow()
    }
}
