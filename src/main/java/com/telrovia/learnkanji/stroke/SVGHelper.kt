/*
 * Splits SVG path data into command letters and numbers, then walks the tokens with a current
 * command. It replays absolute or relative moves, lines, cubic curves and smooth cubic curves onto
 * an android.graphics.Path. The current point, the subpath's start and the last curve's second
 * control point carry state from one command to the next.
 */
package com.telrovia.learnkanji.stroke

import android.graphics.Path

/**
 * Turns SVG path data into a Path: M/m, L/l, C/c, S/s and Z/z, with numbers separated by commas,
 * spaces or a sign ("4.12-0.62").
 */
object SVGHelper {

    /**
     * A number is an optional minus, then digits with an optional fraction or a fraction with a
     * leading dot, then an optional exponent. A plus sign before a number is not matched, so "+3"
     * gives 3.
     */
    private val token = Regex("[MmLlCcSsZz]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

    @JvmStatic
    fun buildPath(data: String): Path {
        val path = Path()
        val tokens = token.findAll(data).map { it.value }.toList()
        var i = 0
        var command = 'M'
        var x = 0f
        var y = 0f
        var startX = 0f
        var startY = 0f
        // the second control point of the last curve, mirrored by S
        var controlX = 0f
        var controlY = 0f
        // Data that ends in the middle of a command makes this throw IndexOutOfBoundsException.
        fun number() = tokens[i++].toFloat()
        while (i < tokens.size) {
            // A number where a letter could stand repeats the previous command, so "L1 2 3 4"
            // draws two lines.
            if (tokens[i][0].isLetter()) command = tokens[i++][0]
            val relative = command.isLowerCase()
            // Lower-case commands add their numbers to the current point, and upper-case ones
            // start from the origin. For example, "m10 10 l5 0" ends at (15, 10).
            val baseX = if (relative) x else 0f
            val baseY = if (relative) y else 0f
            when (command.uppercaseChar()) {
                'M' -> {
                    x = baseX + number(); y = baseY + number()
                    path.moveTo(x, y)
                    startX = x; startY = y
                    // pairs after a move are lines
                    command = if (relative) 'l' else 'L'
                    controlX = x; controlY = y
                }
                'L' -> {
                    x = baseX + number(); y = baseY + number()
                    path.lineTo(x, y)
                    controlX = x; controlY = y
                }
                'C' -> {
                    val x1 = baseX + number(); val y1 = baseY + number()
                    controlX = baseX + number(); controlY = baseY + number()
                    x = baseX + number(); y = baseY + number()
                    path.cubicTo(x1, y1, controlX, controlY, x, y)
                }
                'S' -> {
                    // S mirrors the previous second control point through the current point. After
                    // a curve that ends at (10, 10) with control (8, 6), the first control point
                    // is (12, 14). After M, L or Z the stored control equals the current point, so
                    // the mirror is the point itself.
                    val x1 = 2 * x - controlX; val y1 = 2 * y - controlY
                    controlX = baseX + number(); controlY = baseY + number()
                    x = baseX + number(); y = baseY + number()
                    path.cubicTo(x1, y1, controlX, controlY, x, y)
                }
                'Z' -> {
                    path.close()
                    x = startX; y = startY
                    controlX = x; controlY = y
                }
            }
        }
        return path
    }
}
