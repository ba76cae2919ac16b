/*
 * Drives the exercise screen. Setup stores the topic tag, builds one adapter for exercises and one
 * for revisions, then asks the view model for the topic's data. The data comes back as a schema
 * that holds both lists. Taps on either list go to the view actions with the item's order number.
 * checkStats reloads the lists after the view model's starred check calls back.
 */
package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment

import com.telrovia.learnkanji.databinding.FragmentWordlist21Binding
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryExUiItem
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryExUiSchema
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryViewModel

class CategoryExViewControllerImpl (
    private val binding: FragmentWordlist21Binding,
    private val viewActions: CategoryExViewActions,
    private val viewModel: CategoryViewModel,
    ) : CategoryExViewController {

    private lateinit var exListAdapter: CategoryExListAdapter
    private lateinit var revListAdapter: CategoryExListAdapter

    private var topicTag = ""

    /**
     * The adapters must exist before the data request, because the result callback submits to
     * these lateinit fields and would throw if they were unset.
     */
    override fun setup(topicTag: String) {
        this.topicTag = topicTag
        initExercisesList()
        getLessonExercises(topicTag)
    }

    private fun initExercisesList(){
        exListAdapter = CategoryExListAdapter{listItemClicked(it)}
        // With no item animator, rows change without animation when a new list is submitted.
        binding.exRecyclerList.itemAnimator = null
        binding.exRecyclerList.adapter = exListAdapter

        revListAdapter = CategoryExListAdapter{revItemClicked(it)}
        binding.revRecyclerList.itemAnimator = null
        binding.revRecyclerList.adapter = revListAdapter
    }

    override fun getLessonExercises(topicTag: String) {
        viewModel.getExercisesData(topicTag, ::displayExercisesResults)
    }

    private fun displayExercisesResults(results: CategoryExUiSchema) {
        submitListToAdapter(results)
    }

    private fun refreshList(){
        getLessonExercises(topicTag)
    }

    private fun submitListToAdapter(schema: CategoryExUiSchema){
        exListAdapter.submitList(schema.exercises)
        revListAdapter.submitList(schema.revision)
    }

    private fun listItemClicked(item : CategoryExUiItem){
        viewActions.openExercise(item.orderNum)
    }

    private fun revItemClicked(item : CategoryExUiItem){
        viewActions.openRevExercise(item.orderNum)
    }

    override fun checkStats(){
        viewModel.checkStarred{refreshList()}
    }
}
