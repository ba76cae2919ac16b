/*
 * Links the exercise screen to ExerciseViewModel. Each request hides the test area, waits, then
 * asks the view model for words and passes them to the view. The work runs in the lifecycle's
 * coroutine scope, so it stops when that lifecycle ends. The data callback sets full opacity again
 * before it refreshes the view.
 */
package com.telrovia.learnkanji.presentation.exercise

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.telrovia.learnkanji.databinding.ActivityExerciseNewBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExerciseViewControllerImpl(
    val binding: ActivityExerciseNewBinding,
    val viewActions: ExerciseViewActions,
    private val viewModel: ExerciseViewModel,
    lifecycle: Lifecycle,
) : ExerciseViewController {

    private val coroutineScope = lifecycle.coroutineScope
    private var topTag = ""

    override fun setup(topTag: String) {
        this.topTag = topTag
    }

    override
    fun getExerciseData(topic: String, _revision: Boolean, _testing: Boolean, _custom: Boolean, _revLimit: Int) {
        coroutineScope.launch {
            // If the result box is showing, the area is hidden at once; otherwise it fades out
            // over 150 ms, and the 200 ms wait lets the fade finish before loading starts.
            if (binding.exerciseContent.btnResultBox.visibility == View.VISIBLE) {
                binding.exerciseContent.exTestWrapper.alpha = 0f
            } else {
                binding.exerciseContent.exTestWrapper.animate().alpha(0.0f).setDuration(150L)
            }
            delay(200L)

            viewModel.getExerciseData(topic, _revision, _testing, _custom, _revLimit) {
                binding.exerciseContent.exTestWrapper.alpha = 1f
                viewActions.refreshExerciseData(it)
            }
        }
    }
}
