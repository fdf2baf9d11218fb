/*
 * Reads each State argument once per composition and passes the values, with derived callbacks, to
 * ReturnListContent. Before display, the filter model is rebuilt with the current categories,
 * statuses and selected language. The pickup-point and status-counter loads call
 * ReturnActionRunner with codes 2 and 3, so they run on ReturnListViewModel. Each callback is
 * remembered against viewModel and stays the same object until a different view model instance is
 * passed.
 */
package app.returns.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.onboarding3.CoachMarkHost
import app.pickuppoint.PickupPointsResponse
import app.returns.content.ReturnListContent
import app.returns.data.BottomSheetState
import app.returns.data.NotificationCountResponse
import app.returns.data.ReturnStatusCountResponse
import directreturn.viewmodel.ReturnListViewModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import i0.E_2

@Composable
fun FilterContentComposable(
    paddingValues: PaddingValues,
    viewModel: ReturnListViewModel,
    countdownFinish: (Any?) -> Unit,
    date: (Any?) -> Unit,
    viewModel2: () -> Unit,
    email: E_2,
    returnsViewModel: (Any?) -> Unit,
    authState: BottomSheetState,
    timerKey: CoachMarkHost,
    hasProductCountdownFired: Boolean,
    shippingMethod: State<List<Any>>,
    statusText: State<ReturnFilterModelV2>,
    returnRejectFormV22: State<List<String>>,
    returnStatusCountResponse: State<List<String>>,
    validateState: State<ReturnStatusCountResponse>,
    v: State<NotificationCountResponse>,
    returnFilterModelV22: State<PickupPointsResponse>,
    composeState: State<List<Any>>,
) {
    val returnRejectFormV2 = shippingMethod.value
    val returnFilterModel = statusText.value
    // copy keeps the other filter fields but replaces categories and statuses with values from
    // their own State holders. Reading .value here makes this composable recompose whenever either
    // holder changes.
    val returnFilterModelV23 = returnFilterModel.copy(
        categories = returnRejectFormV22.value,
        statuses = returnStatusCountResponse.value,
        language = viewModel.languageProvider.getSelectedLanguage(),
    )
    val returnStatusCountResponse2 = validateState.value
    val returnStatusCountResponse3 = v.value
    val returnFilterModelV24 = returnFilterModelV22.value
    val language: String = viewModel.languageProvider.getSelectedLanguage()
    // A bound reference to resetReturnFilter, remembered so ReturnListContent receives the same
    // function object across recompositions.
    val resetReturnFilter: () -> Unit = remember(viewModel) { viewModel::resetReturnFilter }
    val modifier = Modifier.padding(paddingValues)
    val navigationContents = composeState.value
    // Code 2 makes ReturnActionRunner request pickup points sorted by name in ascending order; the
    // counter callback below uses code 3 to fetch status counts.
    val loadPickupPoints: () -> Unit = remember(viewModel) { { ReturnActionRunner(2, viewModel) } }
    val eventAnalytics: (ReturnFilterModelV2, String) -> Unit = remember(viewModel) {
        { returnFilterModelV2, status ->
            viewModel.eventAnalytics(returnFilterModelV2, status)
        }
    }
    val loadStatusCounter: () -> Unit = remember(viewModel) { { ReturnActionRunner(3, viewModel) } }
    // Arguments are positional, so their order must match ReturnListContent's parameters exactly;
    // swapping two arguments of the same type, such as two State-derived lists or two callbacks,
    // would still compile.
    ReturnListContent(
        returnRejectFormV2,
        returnFilterModelV23,
        returnStatusCountResponse2,
        returnStatusCountResponse3,
        returnFilterModelV24,
        language,
        countdownFinish,
        date,
        viewModel2,
        loadPickupPoints,
        email,
        resetReturnFilter,
        returnsViewModel,
        modifier,
        authState,
        eventAnalytics,
        navigationContents,
        loadStatusCounter,
        timerKey,
        hasProductCountdownFired,
    )
}
