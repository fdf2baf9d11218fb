package com.midarix.blibli.mta.returns.view.search

import app.ui.action2.PrimaryAction
import app.util4.launchSafely
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.returns.ui2.ReturnSearchContent
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.returns.R
import dagger.hilt.android.AndroidEntryPoint
import returns2.flattenSubStatuses
import tracking.trackScreenView
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import directreturn.viewmodel.ReturnSearchViewModel as OrderPresenter

/**
 * Screen for searching returns; the content is drawn by ReturnSearchContent, while this activity
 * handles back navigation and screen tracking.
 */
@AndroidEntryPoint
class ReturnSearchActivity : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false

    /** The app's view-model factory (the search view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    private val presenter: OrderPresenter by viewModels { viewModelFactory }

    override fun getPageClassName(): String = "com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity"

    override fun getScreenName(): String = "Return Search Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
        app.support.AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        val content: @Composable () -> Unit = { ReturnSearchContent() }

        lifecycleScope.launchSafely {
            setContent(content = content)
        }

        // Flattens the repository's sub-statuses once per creation and stores them on the
        // presenter, so the content reads a flat list.
        presenter.flattenedSubStatuses = presenter.returnRepository.getReturnStatuses().filterIsInstance<ReturnStatus>()
            .flattenSubStatuses()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen view on every resume, so returning from another screen counts again.
        trackScreenView(getAnalyticsScreenName())
    }

    override fun getStateHolder(): BaseViewModel = presenter

    /**
     * Back leaves only from PrimaryAction; any other action state is first reset to PrimaryAction,
     * so leaving takes two presses from there.
     */
    override fun onBackPressed() {
        // Leave only from the primary state; otherwise return to it first
        if (presenter.actionState.value is PrimaryAction) {
            super.onBackPressed()
        } else {
            presenter.onAction(PrimaryAction.Instance)
        }
    }

    /**
     * Session checking is turned off for this screen.
     */
    override fun isSessionCheckEnabled(): Boolean = false

    override fun getAccessName(): String = "ACCESS_MENU_RETURN"

    override fun getDefaultTitle(): String = getString(R.string.returns_list_title_search)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
