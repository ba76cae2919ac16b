/*
 * Loads the exercise words from the repository and passes them to the caller's callback, which
 * runs in viewModelScope. Each call cancels the previous load, so only the latest request delivers
 * a list. Counting the controller's 200 ms wait, words arrive at least 550 ms after a request.
 */
package com.telrovia.learnkanji.presentation.exercise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrovia.learnkanji.repository.Repository
import com.telrovia.learnkanji.repository.data.Word
import com.telrovia.learnkanji.repository.getShowRateApp
import com.telrovia.learnkanji.repository.getTestWords

import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExerciseViewModel(
    private val repository: Repository
) : ViewModel() {

    private var loadJob: Job? = null

    private var showRate: Boolean? = null

    init {
        checkShowRate()
    }

    private fun checkShowRate() {
        showRate = repository.localSettings.getShowRateApp()
    }

    fun getExerciseData(
        topic: String,
        _revision: Boolean,
        _testing: Boolean,
        _custom: Boolean,
        _revLimit: Int,
        callback: (ArrayList<Word>) -> Unit
    ) {
        // Because delay can be cancelled, a new request within 350 ms of the last drops the
        // earlier one before it queries the repository.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(350L)

            val list = repository.getTestWords(topic, _revision, _testing, _custom, _revLimit)
            callback(list)
        }
    }
}
