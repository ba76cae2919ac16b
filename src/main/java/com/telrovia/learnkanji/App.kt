package com.telrovia.learnkanji

import android.app.Application
import android.content.Context

class App : Application() {

    /**
     * Holds the repository and the helpers every screen reaches through the application.
     */
    lateinit var appContainer: AppContainer

    override fun onCreate() {
        super.onCreate()
        appContainer = AppContainer(this)
        // The rate prompt, the privilege check and the ad check read this count.
        val launches = getSharedPreferences("launches", Context.MODE_PRIVATE)
        launches.edit().putInt("launches_num", launches.getInt("launches_num", 0) + 1).apply()
    }
}
