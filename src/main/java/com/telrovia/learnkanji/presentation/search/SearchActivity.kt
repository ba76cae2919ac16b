/*
 * Hosts the search screen: onCreate inflates the layout and hands the binding, this activity as
 * SearchViewActions, a search view model and the lifecycle to SearchViewControllerImpl, which
 * drives the list from then on. The controller calls back into openDialog and
 * changeStarredCallback. Opening a word starts CatInfoDetailActivity with request code 1, and its
 * return in onActivityResult unlocks the controller and, on RESULT_OK, refreshes the stars.
 * Leaving through the up button goes through finish, which plays the page-close transition.
 */
package com.telrovia.learnkanji.presentation.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.databinding.ActivitySearchBinding
import com.telrovia.learnkanji.presentation.BaseActivity
import com.telrovia.learnkanji.presentation.activities.CatInfoDetailActivity

/**
 * Finds words by text, meaning or reading. A tap opens the word's detail screen, a long press
 * toggles its star.
 */
class SearchActivity : BaseActivity(), SearchViewActions {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var viewController: SearchViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        openActivity.setOrientation()

        // Built only after setContentView so the controller gets an inflated binding;
        // onActivityResult and the callbacks rely on this lateinit field being set here.
        viewController = SearchViewControllerImpl(
            binding, this, appContainer.models.provideSearchViewModel(this), lifecycle
        )
    }

    override fun openDialog(data: String) {
        val intent = Intent(this, CatInfoDetailActivity::class.java)
        intent.putExtra("text", data)
        intent.putExtra("position", 0)
        // Request code 1 must match the check in onActivityResult, or the controller is never
        // unlocked after the detail screen closes.
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.slide_in_down, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlocked for any result so a word can be opened again; stars are reloaded on RESULT_OK.
        if (requestCode == 1) {
            viewController.unlockOpenDialog()
            if (resultCode == RESULT_OK) viewController.checkStarred()
        }
    }

    override fun changeStarredCallback(status: Int) {
        // Status 0 means the starred limit was reached.
        if (status == 0) {
            Snackbar.make(binding.root, R.string.starred_limit, Snackbar.LENGTH_LONG).show()
        }
        // Runs for every status, so a limit hit gives both the snackbar and the double buzz.
        appContainer.vibration.doOnStatus(status)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close transition applies however the screen is
        // finished.
        openActivity.pageTransitionClose()
    }
}
