@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.product.view

import app.product.variant.PickupPointAdapter
import app.product.ui.PickupPointClickHandler
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.MultiPickupPointSelectionBinding as ListScreenBinding
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.FilterPickupPointEnum
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel
import app.remoteconfig.UrlConfigProvider
import app.util4.copyList
import app.util4.gone
import app.util4.isTrue
import app.util4.onThrottledClick
import app.util4.visible
import adapter.AppViewModelFactory
import app.util4.orDefault
import base.removeLoader as clear
import base.addLoader as show
import app.product.creation.MultiPickupPointSelectionViewModel

class MultiPickupPointSelectionActivity : BaseMtaActivity() {
  
  /**
   * Companion object values & helper functions
   */
  
  companion object {
    /**
     * Define index at 0
     */
    private const val DEFINE_INDEX_AT_ZERO = 0
  }
  
  /*
   * Generate log dynamically based on its class path
   */
  override fun getLogTag(): String = MultiPickupPointSelectionActivity::class.java.name
  
  /**
   * Application view model mapping
   */
  lateinit var adapter: AppViewModelFactory
  
  /**
   * Injected URL config provider
   */
  lateinit var analytics: UrlConfigProvider

  /** The same provider under the name PickupPointClickHandler (kind 2, the cart link) reads it by. */
  val urlRemoteConfigRepository: UrlConfigProvider get() = analytics
  
  /**
   * Initialize the view model
   */
  val viewModel: MultiPickupPointSelectionViewModel by viewModels {
    adapter
  }
  
  /**
   * Function to exchange the state holder instance for base class
   */
  override fun getStateHolder(): BaseViewModel = viewModel
  
  /**
   * Set screen name
   */
  override fun getScreenName(): String = "Add Product Select Pickup Points"
  
  /**
   * Initialize view binding
   */
  lateinit var viewBinding: ListScreenBinding
  
  /**
   * Determine if this is the first load
   */
  private var firstLoad = true
  
  /**
   * Determine if load more is currently visible or not
   */
  var loadingVisible = false

  /** Whether a page of pickup points is loading (showLoadingDialog / dismissLoadingDialog). */
  var isLoading = false

  /**
   * Pickup point flags received from the caller
   */
  var initialPickupFlags: MultiPickupPointFlagUiModel? = null

  /** Whether any pickup-point type stays switched on after the type filter sheet (its apply listener sets it and reloads with it). */
  var isAnyPickupPointActive = false

  /**
   * Get initialized instance of pickup point adapter
   */
  val pickupAdapter: PickupPointAdapter by lazy {
    PickupPointClickHandler(this, 1).invoke() as PickupPointAdapter
  }

  /**
   * Whether the pickup points should be reloaded on resume
   */
  var resetPending: Boolean = false

  /**
   * Active pickup point type filters
   */
  var pickupPoints: List<FilterPickupPointMppUiModel> = emptyList()

  /**
   * Initialize a select all listener
   */
  private val selectAllListener: (Boolean) -> Unit = { isChecked ->
    if (isChecked) viewModel.selectAllPoints()
    else viewModel.selectedPoints.clear()
    updateSelectedCountText()
    pickupAdapter.notifyDataSetChanged()
  }

  /**
   * Function to get initialized bundle with related pick up points
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    /**
     * Set the content view binding
     */
    viewBinding = ListScreenBinding.inflate(layoutInflater)
    setContentView(viewBinding.rootLayout)

    /*
     * Collect the pick up points from extras bundle
     */
    val extra = intent.getBundleExtra("storeFulfillmentLocationBundle")
    if (extra != null) {
      // The same received list seeds both the state and the initial selection, so every point
      // passed in starts as selected.
      extra.getParcelableArrayList<PickupPointUiModel>("storeFulfillmentLocationParcelableArray")?.let {
        /*
         * Keep the received points as state
         */
        viewModel.state = it.toMutableList()

        /*
         * Add items to selected points as new array
         */
        viewModel.selectedPoints.addAll(it.toMutableList())
      }
      extra.getParcelable<MultiPickupPointFlagUiModel>("storeFulfillmentLocationFlagParcel")?.let {
        /*
         * Copy pick up flag model based on properties
         */
        viewModel.pickupFlags = it.copy()
        // A separate copy is kept so later changes to the view model flags do not alter the flags
        // as received.
        initialPickupFlags = it.copy()
      }
    }

    /*
     * Set a vertical layout manager to the pickup point list
     */
    val gridLayout = LinearLayoutManager(this)
    viewBinding.rvMultiPp.apply {
      /*
       * Set the layout manager to this list
       */
      layoutManager = gridLayout

      /*
       * Set adapter to views
       */
      adapter = pickupAdapter
    }

    /*
     * Load the next page when the end of the list is reached
     */
    viewBinding.firstDivider.setOnScrollChangeListener(
      NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        if (gridLayout.findLastCompletelyVisibleItemPosition() >= viewModel.itemCount - 1) {
          // The next page is requested only when the last item is fully visible, more pages remain
          // and no load is running, which avoids duplicate page requests while scrolling.
          if (viewModel.maxPages > viewModel.page && isLoading.not()) viewModel.fetchPickupPoints(
            isSearching = false
          )
        }
      }
    )

    /*
     * Set listener to this main base checkbox
     */
    viewBinding.headerGroup.setOnCheckListener(selectAllListener)

    /*
     * Update the checkbox state and label
     */
    updateSelectedCountText()
    updateSelectAllCheckbox()

    /**
     * Set on click listener for the apply button
     */
    viewBinding.contentLayout.buttonOnClickListener = {
      finishWithResult()
    }

    /*
     * Set listener to search bar placed on layout
     */
    viewBinding.footerGroup.setDebouncedTextListener {
      /*
       * Reset the current page to zero and reset the current keyword
       */
      viewModel.page = DEFINE_INDEX_AT_ZERO
      // A null or blank search text becomes an empty keyword, and paging restarts at zero with the
      // old items cleared so results do not mix.
      viewModel.keyword = it?.toString()?.trim().orEmpty()

      /*
       * Clear current items from view model
       */
      viewModel.items.clear()

      /*
       * Show dialog and update options
       */
      viewModel.fetchPickupPoints(isSearching = true)
    }

    /**
     * Retry loading from the included layout action
     */
    viewBinding.shimmerBinding.titleText.onThrottledClick(1000L) {
      hideEmptyState()
      viewModel.fetchPickupPoints(isSearching = false)
    }

    /**
     * Sets lifecycle owners used to complete common/single jobs
     */
    lifecycleScope.launchWhenStarted {
      /**
       * Observe error publisher and return message accordingly
       */
      viewModel.errorMessagePublisher.collect {
        showError(it)
      }
    }

    // Each fetched page's rows are appended to the list.
    lifecycleScope.launchWhenStarted {
      viewModel.flow.collect { state -> pickupAdapter.addAllElement(state.items) }
    }

    /**
     * Set toolbar navigation listener and elevation
     */
    viewBinding.fourthDivider.apply {
      /*
       * Set navigation listener to toolbar
       */
      setNavigationOnClickListener {
        onBackPressed()
      }

      /*
       * Initialize elevation value to 0
       */
      elevation = 0.0f
    }

    /**
     * Read the active pickup point types from the flags
     */
    val pickupFlags = viewModel.pickupFlags orDefault { MultiPickupPointFlagUiModel() }
    val fbbActive = pickupFlags.isFbbActive
    val cncActive = pickupFlags.isCncActive
    // The shipping slot is forced true when click and collect is active, so enabling click and
    // collect always shows shipping too.
    val activeFlags = listOf(if (cncActive) true else pickupFlags.isShippingActive, cncActive, fbbActive)

    /**
     * Show the filter only when more than one type is active
     */
    if (activeFlags.count { it } > 1 && loginSessionRepository.isLoggedIn()) {
      // The index maps to fixed positions: 0 shipping, 1 click and collect, 2 fbb. activeFlags has
      // three entries, so the else branch is never reached.
      pickupPoints = activeFlags.mapIndexed { index, active ->
        when (index) {
          0 -> FilterPickupPointMppUiModel(getString(R.string.label_shipping), active, FilterPickupPointEnum.REGULAR)
          1 -> FilterPickupPointMppUiModel(getString(R.string.label_cnc), active, FilterPickupPointEnum.CNC)
          2 -> FilterPickupPointMppUiModel(getString(R.string.label_fbb), active, FilterPickupPointEnum.FBB)
          else -> {
            viewModel.fetchPickupPoints(isSearching = false)
            return
          }
        }
      }.filter {
        // Only active types are kept, and each starts unselected so the filter opens with nothing
        // applied.
        it.active.isTrue()
      }.map { it.copy(active = false) }

      /*
       * Open the pickup point type filter
       */
      viewBinding.secondaryView.onThrottledClick(1000L) {
        viewModel.filters = pickupPoints
        viewModel.page = DEFINE_INDEX_AT_ZERO
        viewModel.items.clear()
        viewModel.fetchPickupPoints(isSearching = false)
      }
    } else {
      /*
       * Hide the pickup point type filter
       */
      viewBinding.secondaryView.gone()
    }

    /*
     * Fetch pickup points when the page is created
     */
    viewModel.fetchPickupPoints(isSearching = false)
  }

  /**
   * Reload the pickup points when a reset is pending
   */
  override fun onResume() {
    super.onResume()
    
    /**
     * Assign new view model changes when reset pending is defined
     */
    if (resetPending) {
      // A pending reset drops the keyword and reloads from page zero so the list matches an
      // unfiltered first page.
      viewModel.keyword = ""
      viewModel.page = DEFINE_INDEX_AT_ZERO
      viewModel.items.clear()
      viewModel.fetchPickupPoints(false)
      
      /**
       * Mark reset pending flag as false
       */
      resetPending = false
    }
  }
  
  /**
   * Return the selected points to the caller and finish
   */
  fun finishWithResult() {
    val arrayList = viewModel.selectedPoints
    val bundle = Bundle().apply {
      putParcelableArrayList(
        "storeFulfillmentLocationParcelableArray",
        copyList(arrayList)
      )
    }
    setResult(Activity.RESULT_OK, Intent().putExtra("storeFulfillmentLocationBundle", bundle))
    finish()
  }
  
  /**
   * Function to find the index of the filter with the given pickup point type
   */
  fun indexOfPickupPoint(fppe: FilterPickupPointEnum): Int =
    pickupPoints.indexOfFirst { it.constantName == fppe }
  
  /*
   * Set a shimmering effect until data finished collecting
   */
  override fun showLoadingDialog() {
    /*
     * Show the shimmer only on the first loading
     */
    if (firstLoad) {
      firstLoad = false
      showInitialShimmer()
    }

    /*
     * Show the loading item on pickupAdapter
     */
    isLoading = true
    pickupAdapter.show()
  }

  /**
   * Dismiss loading state
   */
  override fun dismissLoadingDialog() {
    isLoading = false

    /*
     * Remove the loading item from the adapter
     */
    pickupAdapter.clear()

    /*
     * Show the list and hide the shimmer
     */
    viewBinding.rvMultiPp.visible()
    viewBinding.sflSelectStore.gone()
  }
  
  /**
   * Update the text with the number of selected points
   */
  fun updateSelectedCountText() {
    val selectedCount = viewModel.selectedPoints.size
    // For example, three selected points give the format string the number 3.
    viewBinding.titleView.text = getString(R.string.format_selected_number, selectedCount)
  }

  /**
   * Hide the included layout and enable the apply button
   */
  fun hideEmptyState() {
    viewBinding.contentBinding.root.gone()
    viewBinding.contentLayout.setEnable(true)
  }
  
  /**
   * Sync the select all checkbox with the number of selected points
   */
  fun updateSelectAllCheckbox() {
    /*
     * Check current number of selected, items and marks according to numbers
     */
    val selected = viewModel.selectedPoints.size
    viewBinding.headerGroup.apply {
      // The listener is removed while the state is set, so changing isChecked here does not
      // trigger select all or clear the selection.
      clearCheckListener()
      // An empty list with no selection also counts as all selected and shows the box checked.
      if (selected == viewModel.items.size) {
        setIndeterminate(false)
        setChecked(true)
      } else {
        // A partial selection shows the indeterminate state instead of checked or unchecked.
        if (selected > 0) {
          setChecked(false)
          setIndeterminate(true)
        } else {
          setIndeterminate(false)
          setChecked(false)
        }
      }

      /*
       * Reset the listener back to select all again
       */
      setOnCheckListener(selectAllListener)
    }
  }

  /**
   * Show the shimmer while hiding the list and the included layout
   */
  fun showInitialShimmer() {
    viewBinding.apply {
      sflSelectStore.visible()
      contentBinding.root.gone()
      rvMultiPp.gone()
    }
  }
}
