package com.telrovia.learnkanji

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telrovia.learnkanji.presentation.exercise.ExerciseViewModel
import com.telrovia.learnkanji.presentation.home.HomeViewModel
import com.telrovia.learnkanji.presentation.search.SearchViewModel
import com.telrovia.learnkanji.presentation.section.SectionViewModel

/**
 * Gives each activity its own view models, built on the container's repository.
 */
class ViewModelsHelper(private val container: AppContainer) {

    fun provideHomeViewModel(activity: FragmentActivity): HomeViewModel =
        provide(activity) { HomeViewModel(container.repository) }

    fun provideExerciseViewModel(activity: FragmentActivity): ExerciseViewModel =
        provide(activity) { ExerciseViewModel(container.repository) }

    fun provideSearchViewModel(activity: FragmentActivity): SearchViewModel =
        provide(activity) { SearchViewModel(container.repository) }

    fun provideSectionViewModel(activity: FragmentActivity): SectionViewModel =
        provide(activity) { SectionViewModel(container.repository) }

    private inline fun <reified VM : ViewModel> provide(
        activity: FragmentActivity,
        crossinline build: () -> VM
    ): VM = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
    }).get(VM::class.java)
}
