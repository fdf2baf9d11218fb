/*
 * Compose content for DeviceActivity. It builds a feedback presenter from remembered toast, dialog
 * and bottom-sheet states, wraps that presenter in an event handler, and renders a bottom-sheet
 * screen. The sheet input wires both its callbacks to that handler and to one shared boolean flag.
 * The sheet body and the footer receive the same presenter.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.callback.SheetActionCallback
import app.components.ComponentsHelper
import app.content.DeviceSheetContent
import app.footer.DeviceSheetFooter
import app.handler.DeviceEventHandler
import app.ui.compose.BliBottomSheetHeaderInput
import kotlin.jvm.internal.Ref

@Composable
fun DeviceActivity.DeviceContent() {
    val context = LocalContext.current
    val toastMessageRepository = app.account2.Analytics.rememberToastState()
    val aboutUsNavigatorRepository = app.ui.compose.AboutUsNavigator.rememberDialogState()
    val utilityHelperRepository = app.shared.helpers.BottomSheetStateHelper.rememberBottomSheetState()
    // The lambda for remember has no keys, so the presenter is built once and keeps the states it
    // captured on first composition.
    val feedbackController = remember {
        app.devices.FeedbackConfigPresenter(
            toastMessageRepository,
            aboutUsNavigatorRepository,
            utilityHelperRepository,
            context
        )
    }
    val logHelper = feedbackController.toastState
    // The handler is keyed on the activity and the presenter, so it is rebuilt only when either
    // one changes. The cast lets it be passed where a two-argument function is expected.
    val onEvent = remember(this, feedbackController) {
        DeviceEventHandler(19, this, feedbackController)
    } as (Any, Any) -> Unit
    // Shared with the sheet callbacks, which read and clear it.
    val dismissFlag = Ref.BooleanRef()
    // The Ref is not remembered, so each recomposition creates a new flag set to true and hands it
    // to the callbacks and the sheet body.
    dismissFlag.element = true
    val errorDialogInput = BliBottomSheetHeaderInput(getString(2131955535))
    // The first callback is DeviceCallback variant 0, which reports the flag's current value to
    // the handler. The body lambda shares the same flag and handler.
    val bottomSheetInput = SaBottomSheetInput(
        null,
        errorDialogInput,
        null,
        false,
        null,
        DeviceCallback(0, onEvent, dismissFlag),
        SheetActionCallback(24, onEvent, dismissFlag),
        null,
        null,
        null,
        { DeviceSheetContent(this, feedbackController, dismissFlag, onEvent) }
    )
    ComponentsHelper.BottomSheetScreen(
        null,
        {
            val title = stringResource(2131952582)
            // Keyed on the activity, so the same finish reference survives recomposition and is
            // handed on together with the title.
            val onFinish = remember(this) { this::finish }
            kotlin.jvm.internal.m_2.Y(title, onFinish)
        },
        null,
        logHelper,
        feedbackController.dialogState,
        feedbackController.bottomSheetState,
        null,
        0,
        null,
        bottomSheetInput,
        null,
        null,
        { DeviceSheetFooter(this, feedbackController) }
    )
}
