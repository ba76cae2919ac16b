/*
 * Builds the app-wide Repository, Vibration and ViewModelsHelper from one Context, and creates a
 * new OpenActivity for each activity that asks.
 */
package com.telrovia.learnkanji

import android.app.Activity
import android.content.Context

import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.utils.OpenActivity
import com.telrovia.learnkanji.utils.Vibration

class AppContainer(val context: Context) {
    val repository = Repository(context)
    val vibration: Vibration = Vibration(context)
    fun getOpenActivity(context: Activity): OpenActivity = OpenActivity(context)
    /**
     * Property initializers run top to bottom, so repository and vibration are already set when
     * this receives the container.
     */
    val models = ViewModelsHelper(this)
}
