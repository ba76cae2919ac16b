package com.telrovia.learnkanji.utils

import android.content.Context
import android.os.Vibrator

class Vibration(private val context: Context) {

    /**
     * Feedback for a star change: 1 done (a short buzz), 0 the starred limit (a double buzz),
     * -1 an error (a long buzz).
     */
    @Suppress("DEPRECATION")
    fun doOnStatus(status: Int) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        when (status) {
            1 -> vibrator.vibrate(30)
            0 -> vibrator.vibrate(longArrayOf(0, 30, 80, 30), -1)
            else -> vibrator.vibrate(300)
        }
    }
}
