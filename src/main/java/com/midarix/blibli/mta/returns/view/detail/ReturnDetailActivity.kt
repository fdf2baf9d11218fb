/*
 * Shows the detail of one return in a Compose screen, fetched by the return number passed in the
 * intent. The init block registers injection for when the context becomes available, so
 * viewModelFactory is set before viewModel is first read. onCreate runs the base creation and
 * extras hand-off, seeds the view model with the return number and flattened statuses, requests
 * the detail, and then sets the Compose content through launchSafely on lifecycleScope. onResume
 * sends an open-screen tracker model when the user has return-menu access, and onDestroy clears
 * the creation extras held by the holder.
 */
package com.midarix.blibli.mta.returns.view.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compose.ReturnDetailContent
import app.injection.ActivityMembersInjector
import app.measure.event.AnalyticsPlatform
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.returns.R
import returns.viewmodel.ReturnDetailViewModel
import returns2.flattenSubStatuses
import managers.ActivityComponentManager
import generated.GeneratedComponentHolder
import extras.ExtrasHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.util4.launchSafely

class ReturnDetailActivity : BaseMtaActivity(), GeneratedComponentHolder {

    /**
     * Kept so onDestroy can clear the creation extras it was given in onCreateInternal.
     */
    private var extrasHolder: ExtrasHolder? = null
    /**
     * Volatile so the double-checked locking in componentManager() reads a fully built instance
     * from other threads.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        // Injects dependencies once the activity has a context (ActivityMembersInjector case 1, which
        // checks and sets injected)
        addOnContextAvailableListener(ActivityMembersInjector(this, 1))
    }

    /** The app's view-model factory (ReturnDetailViewModel takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Built lazily on first access with viewModelFactory, which must already be injected by then.
     */
    val viewModel: ReturnDetailViewModel by viewModels { viewModelFactory }

    override fun getLogTag(): String =
        ReturnDetailActivity::class.java.name

    override fun getDefaultTitle(): String =
        getString(R.string.return_detail_title)

    override fun getStateHolder(): BaseViewModel =
        viewModel

    override fun shouldTrackLoadCount(): Boolean = true

    override fun isSessionCheckEnabled(): Boolean = false

    fun shouldShowToolbar(): Boolean = true

    override fun getScreenName(): String = "Return Detail Page"

    override fun getAccessName(): String = "ACCESS_MENU_RETURN"

    /**
     * Ends the same trace name once for each analytics platform, PLT and PRO.
     */
    override fun onPerformanceReported() {
        getPerformanceTrackerController().endTrace("Return Detail Page", AnalyticsPlatform.PLT)
        getPerformanceTrackerController().endTrace("Return Detail Page", AnalyticsPlatform.PRO)
    }

    override fun getFirstSuccessLoad(): Boolean = firstLoadSucceeded

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        // A missing or blank extra leaves cachedText unchanged, so the fetch below uses the value
        // the view model already held.
        val returnNo = intent.getStringExtra("returnNo")
        viewModel.run {
            if (!returnNo.isNullOrBlank()) {
                cachedText = returnNo
            }
            flattenedReturnStatuses = appUtils.returnStatuses.flattenSubStatuses()
            // Cleared before the fetch so the screen starts from an unloaded detail state.
            detailLoaded = false
            getReturnDetailByCode(cachedText)
        }

        val content: @Composable () -> Unit = {
            ReturnDetailContent(viewModel)
        }
        lifecycleScope.launchSafely {
            setContent(content = content)
        }
    }

    /**
     * Must run first in onCreate because it calls the base onCreate before any view-model work.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the creation extras to the holder when it has none yet
        if (application is GeneratedComponentHolder) {
            extrasHolder = componentManager().getExtrasHolder().apply {
                if (isReady) creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any =
        componentManager().generatedComponent()

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Not null here: the block above assigns it when missing, and nothing in this class sets
        // it back to null.
        return componentManager!!
    }

    /**
     * Wraps the base factory with DefaultViewModelFactories for this activity; viewModel itself
     * bypasses this by passing viewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras so the holder keeps nothing from this activity after it is destroyed.
        extrasHolder?.run { creationExtras = null }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, and tags the tracking model with the current
        // return number.
        accessRepository.apply {
            if (hasAccess("ACCESS_MENU_RETURN")) {
                val model = createOpenScreenModel
                model.value = viewModel.cachedText
                NotificationHelper.sendTrackerModel(this@ReturnDetailActivity, model)
            }
        }
    }
}
