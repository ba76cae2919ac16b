package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

/**
 * Notifies view actions first, then resubmits the view model's current list.
 */
private class StarredChangeHandler(private val controller: CategoryListViewControllerImpl) : (Int) -> Unit {
    override fun invoke(position: Int) {
        controller.viewActions.changeStarredCallback(position)
        controller.refreshList()
    }
}
