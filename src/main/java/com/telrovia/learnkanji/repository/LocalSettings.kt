package com.telrovia.learnkanji.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.telrovia.learnkanji.Constants

class LocalSettings(val context: Context) {

    /**
     * Opened on first access, and the same instance is returned afterwards.
     */
    val settings: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
}

// Readers of the settings the view models use, in the forms their callers call them.

val LocalSettings.showRateApp: Boolean
    get() = settings.getBoolean("show_rate_app", true)

@JvmName("showRateAppOf")
fun LocalSettings.getShowRateApp(): Boolean = showRateApp

@JvmName("showRateAppFor")
fun getShowRateApp(localSettings: LocalSettings): Boolean = localSettings.showRateApp

/**
 * Whether the level list colours its items by rate; no settings entry writes it, so it stays on.
 */
fun getShowRateLevel(localSettings: LocalSettings): Boolean =
    localSettings.settings.getBoolean("show_rate_level", true)

fun getShowHomeResults(localSettings: LocalSettings): Boolean =
    localSettings.settings.getBoolean("set_home_results", true)

fun getVocabCompact(localSettings: LocalSettings): Boolean =
    localSettings.settings.getBoolean("vocab_compact", false)

fun getTranscriptShow(localSettings: LocalSettings): Boolean =
    localSettings.settings.getBoolean("transcript_show", true)

fun getTranscriptShowVoc(localSettings: LocalSettings): Boolean =
    localSettings.settings.getBoolean("transcript_show_voc", true)

/**
 * True when progress is counted from the exercise results ("test"), false for word statuses.
 */
fun isProgressByTest(localSettings: LocalSettings): Boolean =
    localSettings.settings.getString("progress_type", Constants.TYPE_TEST) == Constants.TYPE_TEST
