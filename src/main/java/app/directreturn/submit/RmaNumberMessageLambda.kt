package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import androidx.compose.material.SnackbarHostState
/** Shows the message with the RMA number of the current return. */
internal suspend fun showRmaNumberMessage(
    host: SnackbarHostState,
    context: Context,
    returnDetailState: MutableState<ReturnDetailUiModelV2>,
) {
    // Reads the state at call time, so the message shows the current return's RMA number even if
    // the state changed after launch.
    host.showSnackbar(context.getString(2131954717, returnDetailState.value.rmaNumber))
}
