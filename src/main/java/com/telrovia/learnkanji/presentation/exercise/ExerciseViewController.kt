/*
 * Contract for a controller that stores a tag and requests the exercise words.
 */
package com.telrovia.learnkanji.presentation.exercise

interface ExerciseViewController {
    fun setup(topTag: String)
    fun getExerciseData(topic: String, _revision: Boolean, _testing: Boolean, _custom: Boolean, _revLimit: Int)
}
