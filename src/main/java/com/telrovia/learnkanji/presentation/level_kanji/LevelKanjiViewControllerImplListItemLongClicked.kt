package com.telrovia.learnkanji.presentation.level_kanji

internal class LevelKanjiViewControllerImplListItemLongClicked(private val viewController: LevelKanjiViewControllerImpl)
    : (Int) -> Unit{
    override fun invoke(index: Int) {
        viewController.viewActions.changeStarredCallback(index)
        // Re-submits the list so the changed starred state is redrawn.
        viewController.refreshList()
    }
}
