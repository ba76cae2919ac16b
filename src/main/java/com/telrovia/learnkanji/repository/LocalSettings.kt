package com.telrovia.learnkanji.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class LocalSettings(val context: Context) {

    /**
     * Opened on first access, and the same instance is returned afterwards.
     */
    val settings: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
}
