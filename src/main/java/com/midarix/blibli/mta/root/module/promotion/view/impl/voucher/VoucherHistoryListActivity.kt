/*
 * Shows one voucher's usage history as a paged list with pull-to-refresh, with the presenter
 * owning the data and the loading state. onCreate creates the adapter and layout manager, and
 * initViews then inflates the layout and wires the adapter, the load-more scroll listener and the
 * refresh handler. The presenter's historyList is handed to the adapter once. The loading
 * indicator is the swipe-refresh spinner, and showEmptyState replaces the list with an icon, a
 * title and a description.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher

import app.promotion.VoucherDetailHistoryAdapter as DefaultLambda
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MultiLayoutBinding
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.root.R
import javax.inject.Inject
import baseview.PageLifecycleListener
import app.voucher.VoucherHistoryListPresenter
import app.order2.DispatchHandler as RefreshHandler
import app.product.ui.LoadMoreScrollListener2 as LoadMoreScrollListener
import app.ui.list.BaseListView as FutureTaskHolder
import app.util4.setGone
import app.util4.setVisible
import views.VoucherHistoryView

class VoucherHistoryListActivity : BaseActivity(), VoucherHistoryView, FutureTaskHolder {

  /**
   * Filled in onCreate from the "voucherCode" intent extra, or set to an empty string when the
   * extra is missing.
   */
  var voucherCode: String = ""

  private lateinit var viewBinding: MultiLayoutBinding

  @Inject
  lateinit var presenter: VoucherHistoryListPresenter

  lateinit var voucherHistoryListAdapter: DefaultLambda

  lateinit var voucherHistoryListLayoutManager: LinearLayoutManager

  /** The layout's views, as the load-more listener (kind 18) reads them. */
  val binding: MultiLayoutBinding get() = viewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    voucherCode = intent.getStringExtra("voucherCode").orEmpty()
    voucherHistoryListAdapter = DefaultLambda(1)
    voucherHistoryListLayoutManager = LinearLayoutManager(applicationContext)
    // The adapter and layout manager are created before super.onCreate so that these lateinit
    // fields are already set when initViews reads them; reading them unset would throw.
    super.onCreate(savedInstanceState)
  }

  override fun initViews() {
    // Every other access to viewBinding, including the loading and empty-state callbacks, depends
    // on this assignment, so calling them before initViews throws
    // UninitializedPropertyAccessException.
    viewBinding = MultiLayoutBinding.inflateRefreshList(layoutInflater).apply { setContentView(root) }
    (viewBinding.seventhView as Toolbar).title = defaultErrorTitle
    (viewBinding.fourthView as RecyclerView).apply {
      layoutManager = voucherHistoryListLayoutManager
      adapter = voucherHistoryListAdapter
    }
    setSupportActionBar(viewBinding.seventhView as Toolbar)
    voucherHistoryListAdapter.setItems(presenter.historyList)
    (viewBinding.fourthView as RecyclerView).addOnScrollListener(
        LoadMoreScrollListener(
            this,
            voucherHistoryListLayoutManager,
            18
        )
    )
    (viewBinding.fifthView as SwipeRefreshLayout).setOnRefreshListener(
        RefreshHandler(this, 18)
    )
  }

  /**
   * Handles the toolbar's up arrow as a back press and returns true to mark the navigation as
   * handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun createPageViewHandler(): PageLifecycleListener = presenter

  override fun getScreenName(): String = "Voucher History Page"

  // Also used as the toolbar title
  override val defaultErrorTitle: String
    get() = getString(2131954413)

  /**
   * Loading is shown by the swipe-refresh spinner instead of a dialog, so user pulls and
   * presenter-driven loads share one indicator.
   */
  override fun showLoadingDialog() {
    (viewBinding.fifthView as SwipeRefreshLayout).isRefreshing = true
  }

  override fun dismissLoadingDialog() {
    (viewBinding.fifthView as SwipeRefreshLayout).isRefreshing = false
  }

  override fun isAboutUsScreen(): Boolean = true

  override fun getAccessName(): String = "ACCESS_MENU_PROMOTION_VOUCHER"

  /**
   * Hides the list and one layout, then shows the scroll view. An empty title falls back to the
   * voucher_list_no_voucher string, while the description and icon are used exactly as passed.
   */
  override fun showEmptyState(iconResId: Int, title: String, description: String) {
    (viewBinding.secondView as LinearLayout).setGone()
    (viewBinding.fourthView as RecyclerView).setGone()
    (viewBinding.thirdView as NestedScrollView).setVisible()
    (viewBinding.eighthView as TextView).text = title.ifEmpty { getString(R.string.voucher_list_no_voucher) }
    (viewBinding.sixthView as TextView).text = description
    (viewBinding.firstView as ImageView).setImageResource(iconResId)
  }

  /**
   * The tag is the fully qualified class name.
   */
  override val logTag: String get() = VoucherHistoryListActivity::class.java.name
}

/** Hands the list to the adapter once; it keeps showing that list, which the presenter fills page by page. */
@Suppress("UNCHECKED_CAST")
private fun DefaultLambda.setItems(items: List<*>) = submitList(items as List<Any>)
