/*
 * Reports a copied RMA number. It clears the loading flag, formats the success string with the
 * current detail's rmaNumber, and shows it as a snackbar.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.R

internal class RmaMessageAction(
    private val messenger: SnackbarHostState,
    private val context: Context,
    private val loadingFlag: MutableState<Boolean>,
    private val detailFlow: MutableState<ReturnDetailUiModelV2>,
) {
    suspend operator fun invoke() {
        loadingFlag.value = false
        val message = context.getString(
            R.string.direct_return_copy_rma_success, detailFlow.value.rmaNumber
        )
        // showSnackbar suspends until the snackbar is dismissed, so the caller's coroutine waits
        // here.
        messenger.showSnackbar(message = message)
    }
}
