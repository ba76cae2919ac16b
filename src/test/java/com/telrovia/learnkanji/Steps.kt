package com.telrovia.learnkanji

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import java.time.Duration

import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Steps the screen tests share.

fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Idles the main thread while data loads on the IO threads. */
fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        if (condition()) return
        idle(50)
        Thread.sleep(10)
    }
    assertTrue("timed out", condition())
}

/** Starts the activity with the intent its caller sends. */
fun <T : Activity> start(type: Class<T>, intent: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(intent)).setup().get()

/** Presses the row at its centre; a long press holds it past the long-press timeout. */
fun press(list: RecyclerView, row: Int, long: Boolean = false) {
    idle(100)
    val child = list.getChildAt(row)
    val x = child.left + child.width / 2f
    val y = child.top + child.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    if (long) idle(1000)
    else list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle(200)
}
