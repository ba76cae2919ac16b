package com.telrovia.learnkanji

import android.app.Activity
import android.content.Intent
import android.os.Looper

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
