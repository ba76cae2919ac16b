package com.telrovia.learnkanji.stroke

import android.graphics.PathMeasure

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SVGHelperTest {

    private fun end(data: String): List<Float> {
        val measure = PathMeasure(SVGHelper.buildPath(data), false)
        val pos = FloatArray(2)
        measure.getPosTan(measure.length, pos, null)
        return pos.map { Math.round(it * 100) / 100f }
    }

    @Test
    fun relativeAndAbsoluteCommandsEndAtTheRightPoint() {
        // c and s are relative to the pen, C and L absolute, numbers joined by signs
        assertEquals(listOf(60f, 30f), end("M10,10c0,5,5,10,10,10s10-5,10-10C40,20,45,30,50,30l10,0"))
        assertEquals(listOf(24.75f, 93.5f), end("M34.25,16.25c1,1,1.48,2.38,1.5,4c0.38,33.62,2.38,59.38-11,73.25"))
        // pairs after a move draw lines
        assertEquals(listOf(30f, 5f), end("M0,0 10,0 30,5"))
    }
}
