/*
 * Sends whether the submit response succeeded through the view model's event channel.
 */
package returns.viewmodel

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

suspend fun SetReturnAddressViewModel.submitResult(response: GdnRestCommonResponse) {
    val result = response.isSuccess
    eventChannel.send(result)
}
