/*
 * Builds a CategoryViewModel around the given repository, whatever class is requested. Because of
 * the unchecked cast, asking for any other ViewModel type fails with a ClassCastException where
 * the caller uses the result.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telrovia.learnkanji.repository.Repository

class CategoryViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryViewModel(repository) as T
}
