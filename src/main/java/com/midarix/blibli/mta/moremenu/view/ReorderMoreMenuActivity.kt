@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.moremenu.view

import app.dragdrop2.ReorderMoreMenuAdapter
import binding.ActivityReorderMoreMenuBinding
import callback.ReorderItemTouchCallback
import app.telemetry.EnvironmentSettingsRepository
import app.core.LanguageRepository
import listener.ItemMoveListener
import app.util4.MultiCaseFunction
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.withLoading
import app.order.filter2.ReorderMoreMenuViewModel

import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.moremenu.model.ReorderMoreMenuAdapterModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

@AndroidEntryPoint
class ReorderMoreMenuActivity : BaseMtaActivity() {
  /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
  @JvmField var injected = false

  lateinit var viewBinding: ActivityReorderMoreMenuBinding
  /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
  @javax.inject.Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  val viewModel: ReorderMoreMenuViewModel by viewModels { viewModelFactory }
  private var itemTouchHelper: ItemTouchHelper? = null
  @Inject lateinit var languagePreferenceRepository: LanguageRepository
  @Inject lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
  var reorderAdapter: ReorderMoreMenuAdapter? = null

  override fun getActivityName(): String = "com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity"

  override fun getScreenName(): String? = "Arrange Menu Page"

  override fun getStateHolder(): BaseViewModel? = viewModel

  /**
   * This screen skips the session check that the base activity can run.
   */
  override fun isSessionCheckEnabled(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
    app.support.AppUtils.injectActivity(this)
    super.onCreate(savedInstanceState)
    viewBinding = ActivityReorderMoreMenuBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    // Footer and title both save the order and log the same done event; the 1000 ms throttle keeps
    // a double tap from saving twice.
    viewBinding.footerView.onThrottledClick(1000L) {
      viewModel.addMenu()
      trackButtonClick(ReorderMoreMenuTelemetry.BUTTON_DONE)
    }
    viewBinding.titleView.onThrottledClick(1000L) {
      viewModel.addMenu()
      trackButtonClick(ReorderMoreMenuTelemetry.BUTTON_DONE)
    }

    viewBinding.actionView.setButtonOnClickListener {
      viewModel.onAllMenuClick()
    }

    viewBinding.listView.setButtonOnClickListener {
      viewModel.onAddMenuClick()
    }

    // Drags move the row in the adapter's list and in the order that done saves, and report each
    // move to the adapter so rows shift on screen as they are dragged.
    val itemMoveListener = ItemMoveListener(8, false)
    itemMoveListener.onItemMove = { fromPosition: Int, toPosition: Int ->
      reorderAdapter?.model?.moreMenuItems?.run { add(toPosition, removeAt(fromPosition)) }
      viewModel.reorderItems.run { add(toPosition, removeAt(fromPosition)) }
      reorderAdapter?.notifyItemMoved(fromPosition, toPosition)
    }
    itemTouchHelper = ItemTouchHelper(ReorderItemTouchCallback(itemMoveListener))
    // The helper must be attached to the same list that gets the adapter, or drag events never
    // reach it.
    itemTouchHelper?.attachToRecyclerView(viewBinding.extraView)
    val languageSelected = languagePreferenceRepository.getSelectedLanguage()
    val sivaUrl = environmentSettingsRepository.assetPath
    reorderAdapter =
        ReorderMoreMenuAdapter(
            ReorderMoreMenuAdapterModel(
                languageSelected,
                sivaUrl,
                itemTouchHelper,
                mutableListOf()
            )
        )
    viewBinding.extraView.adapter = reorderAdapter
    viewBinding.extraView.layoutManager = LinearLayoutManager(this)
    val moreMenuRepository = viewModel.moreMenuRepository
    // Both menu lists are fetched together; zip emits only after each source emits, and fails if
    // either fails, which goes to showApiError.
    viewModel.addDisposable(
        Observable
            .zip<Any, Any, Any>(
                moreMenuRepository.getMoreMenu(true),
                moreMenuRepository.getMoreMenu(false),
                MultiCaseFunction(13) as (Any, Any) -> Any
            )
            .withLoading(viewModel, ErrorDisplayMode.DIALOG)
            .subscribe(viewModel::filterMenu, viewModel::showApiError)
    )

    viewModel.isLoading.observe(this) { showLoading(it == true) }
    viewModel.successState.observe(this) { showSuccessState() }
    viewModel.isLoading.observe(this) {
      // isLoading carries the arranged menus (the load's and the reset's): they replace the
      // adapter's list, and the list is redrawn once.
      reorderAdapter?.model?.moreMenuItems?.run { clear(); addAll(it as List<MoreMenuItem>) }
      viewBinding.extraView.adapter?.notifyDataSetChanged()
    }
    viewModel.navigateBack.observe(this) { this.finish() }
  }

  /**
   * The event carries the current user and session ids and the screen name together with the given
   * label.
   */
  fun trackButtonClick(labelTracker: String) {
    NotificationHelper.sendTrackerModel(
        this,
        TrackerModel(
            "buttonIconClick",
            loginSessionRepository.getUserId(),
            loginSessionRepository.getSessionId(),
            getScreenName(),
            label = labelTracker
        )
    )
  }

  /**
   * The saved order's result (successState): only a true result shows the toast, reports
   * RESULT_OK and closes the screen, as the save callback's result branch does.
   */
  fun showSuccessState() {
    if (viewModel.successState.value != true) return
    showPersistentToast(this, getString(2131952002))
    setResult(android.app.Activity.RESULT_OK)
    finish()
  }

  /**
   * Drops the adapter and touch helper so they do not outlive the destroyed view.
   */
  override fun onDestroy() {
    super.onDestroy()
    reorderAdapter = null
    itemTouchHelper = null
  }
}
