package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import r0.X1_2

/** Shows the message with the RMA number of the current return. */
internal suspend fun showRmaNumberMessage(
    host: X1_2,
    context: Context,
    returnDetailState: MutableState<ReturnDetailUiModelV2>,
) {
    // Reads the state at call time, so the message shows the current return's RMA number even if
    // the state changed after launch.
    X1_2.c(host, context.getString(2131954717, returnDetailState.value.rmaNumber))
}
