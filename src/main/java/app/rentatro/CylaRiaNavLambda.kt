/*
 * Two function objects for the seller chat's Compose navigation. CylaRiaNavLambda is the filter
 * screen's apply action. It toggles the filter's visible state and applies the chosen filter to
 * the fragment's view model. It then sends an "Apply" click tracking event with the current user
 * and session ids and a label built from the selection, and finally pops back to the main screen.
 * CylaRiaNavGraphLambda registers two routes, each rendering one of the fragment's composable
 * screens with the shared view model and nav controller.
 */
package app.rentatro

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import cylaria.filter.CylaRiaListFilterUiModel
import cylaria.filter.CylaRiaListViewModel
import util.formatId

internal class CylaRiaNavLambda(
    private val viewModel: CylaRiaListViewModel,
    private val fragment: CylaRiaListFragment,
    private val navController: NavHostController,
) : (CylaRiaListFilterUiModel) -> Unit {
    override fun invoke(uiModel: CylaRiaListFilterUiModel) {
        // Flips the boolean: true becomes false and false becomes true.
        viewModel.filterState.visibleState.let { it.value = !it.value }

        fragment.cylaRiaViewModel.applyFilter(uiModel)

        // Goes through the tracker contract and casts it to CylaRiaListFragment; any other type
        // throws ClassCastException here.
        val webFragment = fragment.trackerContract.trackerContract as CylaRiaListFragment
        // With no context the tracking event is skipped, but the filter is still applied and
        // navigation still happens.
        webFragment.context?.run {
            val userId = formatId(webFragment.loginSessionRepository.currentUserId())
            val sessionId = formatId(webFragment.loginSessionRepository.currentSessionId())
            NotificationHelper.sendTrackerModel(
                this,
                TrackerModel(
                    "buttonIconClick",
                    userId,
                    sessionId,
                    "Seller Chat Filter Page",
                    null,
                    null,
                    "Apply",
                    webFragment.cylaRiaUtil.buildSelectionLabel(
                        uiModel.selectedPickupPointCodes,
                        uiModel.filterChatBy,
                        null,
                    )
                )
            )
        }
        // Runs last, after the filter is applied and the event is sent.
        fragment.popBackAndOpenMain(navController)
    }
}

// Builds the seller chat navigation graph: the chat list and its filter screen
internal class CylaRiaNavGraphLambda(
    private val fragment: CylaRiaListFragment,
    private val navController: NavHostController,
    private val viewModel: CylaRiaListViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The route strings are the keys navController navigates by; each one renders its screen
        // with the same view model and controller.
        builder.composable("cylaRiaListGraphScreen") {
            fragment.CylaRiaListGraphScreen(viewModel, navController)
        }
        builder.composable("cylaRiaFilterGraphScreen") {
            fragment.CylaRiaFilterGraphScreen(viewModel, navController)
        }
    }
}
