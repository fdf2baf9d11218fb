/*
 * Composable that draws the coachmark for a CoachMarkHost by passing this class's callbacks and
 * states into UnifyCoachmark. Four view-model handlers are remembered so they survive
 * recomposition. A CoachmarkStepContent is built with the step callbacks, the mutable text and
 * button states, the pager state, the view state and the host itself, so the step content acts on
 * the same host that invoked this block. The class holds no logic of its own beyond this wiring.
 */
package app.returns.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.banner.BannerController
import app.choice.ChangePasswordNavigator
import app.data.DataSource
import app.onboarding3.CoachMarkHost
import app.returns.actions.ViewModelEventHandler
import app.returns.filter.ReturnNavigator
import app.state.ReturnsViewState
import com.midarix.blibli.mta.returns.model.Address
import directreturn.viewmodel.ReturnListViewModel

/**
 * The MutableState fields are star-projected, so this class neither reads nor writes them and only
 * hands them on to the step content.
 */
class UnifyCoachmarkContent(
    val coachmarkState: BannerController,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onDismissAction: () -> Unit,
    val address: Address,
    val isVisible: Boolean,
    val onStepChange: () -> Unit,
    val viewModel: ReturnListViewModel,
    val showArrow: Boolean?,
    val onDoneAction: () -> Unit,
    val onNextAction: () -> Unit,
    val onBackAction: () -> Unit,
    val onSkipAction: () -> Unit,
    val dataSource: DataSource,
    val navigator: ReturnNavigator,
    val anchorState: MutableState<*>,
    val onAnchorClick: (Any?) -> Unit,
    val onAnchorLayout: (Any?) -> Unit,
    val pagerState: PagerState,
    val onTargetChange: (Any?) -> Unit,
    val viewState: ReturnsViewState,
    val isEnabled: Boolean,
    val labelState: MutableState<*>,
    val titleState: MutableState<*>,
    val subtitleState: MutableState<*>,
    val bodyState: MutableState<*>,
    val primaryButtonState: MutableState<*>,
    val secondaryButtonState: MutableState<*>,
    val footerState: MutableState<*>,
) : @Composable (CoachMarkHost) -> Unit {
    @Composable
    override fun invoke(host: CoachMarkHost) {
        // Callbacks bound to the view model, kept across recompositions while it stays the same.
        val onStepEvent = remember(viewModel) { ViewModelEventHandler(viewModel, 1) }
        // The handler classes differ only by their integer argument (1 and 2, or 0 and 1). Because
        // all four are keyed on `viewModel`, a new view model rebuilds every one of them.
        val onShow = remember(viewModel) { ViewModelCallback(viewModel, 0) }
        val onStepClick = remember(viewModel) { ViewModelEventHandler(viewModel, 2) }
        val onClose = remember(viewModel) { ViewModelCallback(viewModel, 1) }
        // The second argument is passed as null. `onDoneAction` goes both directly to
        // UnifyCoachmark and into the step content. The step content is not remembered, so it is
        // rebuilt on every recomposition.
        ChangePasswordNavigator.UnifyCoachmark(
            coachmarkState,
            null,
            onPrimaryAction,
            onSecondaryAction,
            onDismissAction,
            address,
            isVisible,
            onStepChange,
            onStepEvent,
            onShow,
            showArrow,
            onDoneAction,
            onStepClick,
            onClose,
            CoachmarkStepContent(
                onNextAction,
                onBackAction,
                onSkipAction,
                dataSource,
                viewModel,
                navigator,
                anchorState,
                onAnchorClick,
                onAnchorLayout,
                onDoneAction,
                pagerState,
                onTargetChange,
                viewState,
                host,
                isEnabled,
                labelState,
                titleState,
                subtitleState,
                bodyState,
                primaryButtonState,
                secondaryButtonState,
                footerState,
            ),
        )
    }
}
