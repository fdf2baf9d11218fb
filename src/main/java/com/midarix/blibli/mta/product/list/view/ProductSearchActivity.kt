/*
 * Drives a product search screen that switches between a search-home view with history chips and a
 * result view holding a ProductListFragment. Submitting a keyword trims it and stores it in
 * history through the view model. The first search then adds the result fragment, and later
 * searches point the existing fragment at the new keyword. Resetting the search bar or pressing
 * back removes the fragment and shows the home view again. The history LiveData redraws the chips
 * and shows or hides the history group on every change.
 */
package com.midarix.blibli.mta.product.list.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import android.view.View
import app.binding.MultiLayoutBinding
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import app.util4.onThrottledClick
import app.util4.setInvisible
import app.util4.setVisible
import adapter.AppViewModelFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.productactive.ProductListPagerAdapter
import app.productlist.ProductListFragment
import app.productlist.ProductListFragments
import app.productlist.renderSearchHistoryCoroutine
import kotlinx.coroutines.launch
import app.status.ProductSubmissionStatus
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import app.partner.ProductSearchViewModel

class ProductSearchActivity : BaseMtaActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: ProductSearchViewModel by viewModels { viewModelFactory }
    /**
     * Recreated in onCreate when it is null or already disposed, so a disposed container is never
     * reused.
     */
    private var searchState: CompositeDisposable? = null
    /**
     * Non-null while a search result fragment exists; onBackPressed, the reset action and search
     * all branch on it.
     */
    private var resultFragment: ProductListFragment? = null
    override fun getLogTag(): String = "com.midarix.blibli.mta.product.list.view.ProductSearchActivity"

    lateinit var viewBinding: MultiLayoutBinding
    override fun getScreenName(): String = intent.getStringExtra("screenName") ?: ""

    /**
     * Shows the history view and hides the result container, the reverse of what search does after
     * a non-blank keyword.
     */
    fun showSearchHome() {
        viewBinding.sixthView.setVisible()
        viewBinding.thirdView.setInvisible()
    }

    override fun onBackPressed() {
        // With results showing, back removes the result fragment and returns to search home
        // instead of closing the screen.
        if (resultFragment != null) {
            supportFragmentManager.beginTransaction().remove(resultFragment!!).commit()
            resultFragment = null
            showSearchHome()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search screen's variant (5): search bar, history chips, result container, history group.
        viewBinding = MultiLayoutBinding.inflateSearchChips(layoutInflater)
        setContentView(viewBinding.root)
        (viewBinding.fifthView as View).onThrottledClick(1000L) {
            finish()
        }
        // The screen's third click action (ProductSearchAction 1): clears the saved keywords.
        viewBinding.seventhView.onThrottledClick(1000L) {
            clearSearchHistory()
        }
        if (searchState == null || searchState!!.isDisposed) {
            searchState = CompositeDisposable()
        }
        val searchTextField = (viewBinding.firstView as Blue3SearchBar).searchTextField
        // The submitted text is trimmed here and again in search; blank input only hides the
        // keyboard.
        searchTextField.setOnSubmitButtonListener { queryCallback ->
            search(queryCallback.trim())
        }
        searchTextField.setResetAction {
            hideKeyboard()
            resultFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
            resultFragment = null
            showSearchHome()
        }

        // The saved keywords of this screen (search below stores each one), drawn as chips
        // (ProductSearchLambda kind 1's role); the history group hides while there are none (kind 2's).
        viewModel.createPagedList().observe(this) { history ->
            lifecycleScope.launch { renderSearchHistoryCoroutine(this@ProductSearchActivity, history.filterNotNull()) }
            if (history.isEmpty()) viewBinding.fourthView.setInvisible() else viewBinding.fourthView.setVisible()
        }
    }

    /** Clears this screen's search history and its chips (ProductSearchAction 1). */
    fun clearSearchHistory() {
        viewModel.clearSearchHistory()
        (viewBinding.secondView as ChipGroup).removeAllViews()
    }

    /** A fragment can be added while the screen is alive and its state is not saved yet. */
    private fun canAddFragment(fragment: ProductListFragment): Boolean =
        !isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved && !fragment.isRemoving

    fun search(query: String) {
        val keyword = query.trim()
        // Blank keywords are neither saved nor searched, and the visible view stays as it was.
        if (keyword.isNotBlank()) {
            viewModel.saveSearchKeywordIntoHistory(keyword)

            // The first search creates the fragment with tab index 0 and the keyword. It adds the
            // fragment only when canAddFragment allows it and the fragment is not already added.
            if (resultFragment == null) {
                resultFragment = ProductListFragments.newInstance(0, keyword)
                if (canAddFragment(resultFragment!!) && !resultFragment!!.isAdded) {
                    supportFragmentManager.beginTransaction()
                        // container of the search result fragment
                        .add(2131362682, resultFragment!!, "PRODUCT_SEARCH_RESULT")
                        .commit()
                }
            } else {
                // Repeating the same keyword does nothing here. A new keyword rewrites the
                // fragment arguments, keeping the current MENU_TAB, and passes the keyword to the
                // pager adapter.
                if (resultFragment!!.arguments?.getString("SEARCH_KEYWORD") != keyword) {
                    val tabIndex = resultFragment!!.arguments?.getInt("MENU_TAB")
                    resultFragment!!.arguments =
                        bundleOf("MENU_TAB" to tabIndex, "SEARCH_KEYWORD" to keyword)

                    (resultFragment!!.pagerAdapter as ProductListPagerAdapter).setSearchKeyword(
                        keyword
                    )

                    // If the ACTIVE tab is already showing, it is refreshed in place and marked
                    // loaded. Otherwise the pager switches to ACTIVE and scrolls to its start, so
                    // a new keyword searched from another tab lands on ACTIVE.
                    if (resultFragment!!.binding!!.viewPager.currentItem == ProductSubmissionStatus.ACTIVE.code) {
                        resultFragment!!.refreshTab(ProductSubmissionStatus.ACTIVE.code)
                        resultFragment!!.findFragmentRef(ProductSubmissionStatus.ACTIVE.code)?.get()
                            ?.markSuccessfulLoad()
                    } else {
                        resultFragment!!.binding!!.viewPager.setCurrentItem(ProductSubmissionStatus.ACTIVE.code)
                        resultFragment!!.binding!!.viewPager.scrollTo(0, 0)
                    }
                }
            }

            viewBinding.thirdView.setVisible()
            viewBinding.sixthView.setInvisible()
        }
        // Runs for blank input too, so submitting empty text just dismisses the keyboard.
        hideKeyboard()
    }
}
