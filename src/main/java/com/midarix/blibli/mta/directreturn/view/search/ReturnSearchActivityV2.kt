package com.midarix.blibli.mta.directreturn.view.search

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.directreturn.R
import app.core.ReturnConfigItemListAltToken
import dagger.hilt.android.AndroidEntryPoint
import app.util4.launchSafely
import returndefaults.defaultPreferredSolutions
import returns2.flattenSubStatuses
import directreturn.viewmodel.ReturnSearchViewModel
import searchstate.SearchUiState
import app.util4.NotificationHelper
import app.config2.DirectReturnToSellerConfig
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

@AndroidEntryPoint
class ReturnSearchActivityV2 : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    private val viewModel: ReturnSearchViewModel by viewModels { viewModelFactory }

    /** The search view model, under the name the nav graph's search content (app.returns.ui.ReturnSearchContentLambda) reads. */
    val searchViewModel: ReturnSearchViewModel
        get() = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getDefaultTitle(): String {
        return getString(R.string.return_search_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun getLogTag(): String {
        return ReturnSearchActivityV2::class.java.name
    }

    override fun getScreenName(): String {
        return "Return Search Page"
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_RETURN"
    }

    override fun isSessionCheckEnabled(): Boolean {
        return false
    }

    /**
     * Back steps out of any non-idle search state first, so leaving the page takes two presses
     * when a search is showing.
     */
    override fun onBackPressed() {
        // Leaves the page only from the idle search state, otherwise returns to it
        if (viewModel.uiState.value is SearchUiState.Idle) {
            super.onBackPressed()
        } else {
            viewModel.updateUiState(SearchUiState.Idle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
        app.support.AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        // A return found opens the direct return's detail, as the search screen's goToReturnDetail reference does.
        val content: @Composable () -> Unit = { ReturnSearchScreen(viewModel) { kotlin.jvm.internal.m_2.h0(this, it, true) } }
        // The Compose content is set from a coroutine on the lifecycle scope, so the repository
        // reads below run before the first frame is composed.
        lifecycleScope.launchSafely {
            setContent(content = content)
        }

        // The keyword list is every sub-status flattened out of the return status config, so it
        // follows that config rather than a fixed list.
        val returnStatuses = viewModel.returnRepository.getReturnStatuses().filterIsInstance<ReturnStatus>()
        viewModel.keywords = returnStatuses.flattenSubStatuses()
        viewModel.statusList = returnStatuses.map { it.code }
        // Stored preferred solutions are parsed from JSON. A null result, an empty list or a parse
        // failure (logged) all end in the default solutions, so reasonList is never empty.
        viewModel.reasonList = try {
            val preferredSolutions = viewModel.returnRepository.gson.fromJson<List<String>>(
                (viewModel.returnRepository.storedPrefs as DirectReturnToSellerConfig).returnPreferredSolutions, ReturnConfigItemListAltToken().type
            )
            preferredSolutions ?: emptyList()
        } catch (e: Exception) {
            viewModel.returnRepository.logger.value.logError("failed to parse saved return preferred solutions, use default value", e)
            emptyList()
        }.ifEmpty {
            defaultPreferredSolutions()
        }
    }

    override fun onResume() {
        super.onResume()
        NotificationHelper.sendTrackerModel(this, this.getScreenTrackerModel())
    }
}
