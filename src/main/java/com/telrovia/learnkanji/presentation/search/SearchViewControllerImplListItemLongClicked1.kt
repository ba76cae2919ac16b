package com.telrovia.learnkanji.presentation.search

/**
 * Forwards a star status to the host, then resubmits the visible list.
 */
internal class SearchViewControllerImplListItemLongClicked1(private val impl: SearchViewControllerImpl) : Function1<Int, Unit> {
   override fun invoke(status: Int) {
      this.impl.viewActions.changeStarredCallback(status)
      this.impl.submitListWithLimit()
   }
}
