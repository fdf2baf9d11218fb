package com.midarix.blibli.mta.product.list.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import app.status.ProductSubmissionStatus
import util.ToastUtils
import app.partner.ProductSearchViewModel

class ProductSearchActivity : BaseMtaActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: ProductSearchViewModel by viewModels { viewModelFactory }
    private var searchState: CompositeDisposable? = null
    private var resultFragment: ProductListFragment? = null
    override fun getLogTag(): String = "com.midarix.blibli.mta.product.list.view.ProductSearchActivity"

    lateinit var viewBinding: MultiLayoutBinding
    override fun getScreenName(): String = intent.getStringExtra("screenName") ?: ""

    fun showSearchHome() {
        viewBinding.sixthView.setVisible()
        viewBinding.thirdView.setInvisible()
    }

    override fun onBackPressed() {
        if (resultFragment != null) {
            resultFragment = null
            showSearchHome()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = MultiLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.fifthView.onThrottledClick(1000L) {
            finish()
        }
        viewBinding.seventhView.onThrottledClick(1000L) {
            showMoreOptionBottomSheet()
        }
        // A disposed CompositeDisposable ignores added disposables, so a fresh one is made when
        // the old one is missing or already disposed.
        if (searchState == null || searchState!!.isDisposed) {
            searchState = CompositeDisposable()
        }
        val searchTextField = viewBinding.searchBar.searchTextField
        searchTextField.setOnSubmitButtonListener { queryCallback ->
            search(queryCallback.trim())
        }
        searchTextField.setResetAction {
            hideKeyboard()
            resultFragment = null
            showSearchHome()
        }

        // The flag emitted here is an error flag: true shows the default error toast.
        viewModel.createPagedList().observe(this, {
            if (it) {
                ToastUtils.showToastErrorDefaultMessage(this)
            }
        })
        // falls back to an empty source when the mapping cannot be set up
        val showTipsLiveData: LiveData<Boolean> = try {
            // Tips are shown only when loading did not fail, so the error flag is inverted.
            Transformations.map(viewModel.createPagedList()) { isError -> !isError }
        } catch (e: Exception) {
            MutableLiveData()
        }
        showTipsLiveData.observe(this, {
            // An empty fallback source never emits, and null values are skipped so tips keep their
            // last state.
            if (it != null) {
                viewModel.setShowTips(it)
            }
        })
    }

    fun search(query: String) {
        // Trimmed again because search is public and may get untrimmed input from other callers.
        val keyword = query.trim()
        if (keyword.isNotBlank()) {
            viewModel.saveSearchKeywordIntoHistory(keyword)

            // First search creates and adds the result fragment; later searches reuse it and only
            // swap its keyword.
            if (resultFragment == null) {
                resultFragment = ProductListFragments.newInstance(0, keyword)
                if (canAddFragment(resultFragment!!) && !resultFragment!!.isAdded) {
                    supportFragmentManager.beginTransaction()
                        // container of the search result fragment
                        .add(2131362682, resultFragment!!, "PRODUCT_SEARCH_RESULT")
                        .commit()
                }
            } else {
                // Repeating the same keyword leaves the current tab and scroll position untouched.
                if (resultFragment!!.arguments?.getString("SEARCH_KEYWORD") != keyword) {
                    // Keeps the current tab index while replacing the keyword in the arguments.
                    val tabIndex = resultFragment!!.arguments?.getInt("MENU_TAB")
                    resultFragment!!.arguments =
                        bundleOf("MENU_TAB" to tabIndex, "SEARCH_KEYWORD" to keyword)

                    (resultFragment!!.pagerAdapter.value as ProductListPagerAdapter).setSearchKeyword(
                        keyword
                    )

                    // Already on the active tab, so changing the page would not reload; refresh it
                    // directly instead.
                    if (resultFragment!!.binding!!.tertiary.currentItem == ProductSubmissionStatus.ACTIVE.code) {
                        resultFragment!!.refreshTab(ProductSubmissionStatus.ACTIVE.code)
                        resultFragment!!.getTabFragmentRef(ProductSubmissionStatus.ACTIVE.code)?.get()
                            ?.markSuccessfulLoad()
                    } else {
                        // Switching to the active tab makes the pager show it with the new
                        // keyword, and scrolling resets the list to the top.
                        resultFragment!!.binding!!.tertiary.setCurrentItem(ProductSubmissionStatus.ACTIVE.code)
                        resultFragment!!.binding!!.tertiary.scrollTo(0, 0)
                    }
                }
            }

            viewBinding.thirdView.setVisible()
            viewBinding.sixthView.setInvisible()
        }
        // Runs for blank input too, so the keyboard closes even when nothing is searched.
        hideKeyboard()
    }
}
