/*
 * Shows the order search screen. onCreate injects the activity before calling the base, then reads
 * the search options from resources and the keyword and search-by values from the intent. It then
 * sets the Compose content with them and the view model.
 */
package com.midarix.blibli.mta.order.list.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.util4.launchSafely
import app.util4.orDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import order.list.viewmodel.SearchOrderViewModel
import com.midarix.blibli.mta.order.R

@AndroidEntryPoint
class SearchOrderActivity : BaseMtaActivity() {
  /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
  @JvmField var injected = false

  @Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  /**
   * Lazily built by the injected factory, so reading it before injectActivity runs would fail on
   * the uninitialized factory.
   */
  val viewModel: SearchOrderViewModel by viewModels { viewModelFactory }

  override fun isSessionCheckEnabled(): Boolean = false

  override fun getScreenName(): String = "Order Search Page"

  override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.order.centralized.view.SearchOrderActivity"

  override fun getBaseViewModel(): BaseViewModel = viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
    app.support.AppUtils.injectActivity(this)
    super.onCreate(savedInstanceState)
    val items = resources.getStringArray(R.array.order_search_options).toList()
    // A missing keyword becomes an empty string, so the screen never receives null for it.
    val keyword = intent.getStringExtra("searchKeyword") ?: ""
    val searchBy = intent.getStringExtra("searchBy").orDefault { "" }

    lifecycleScope.launchSafely {
      setContent {
        ScreenContent(items, keyword, searchBy, viewModel)
      }
    }
  }
}
