/*
 * Callback the screen implements to receive a newly loaded list of Word items.
 */
package com.telrovia.learnkanji.presentation.exercise

import com.telrovia.learnkanji.repository.data.Word

import java.util.ArrayList

interface ExerciseViewActions {
    fun refreshExerciseData(data: ArrayList<Word>)
}
