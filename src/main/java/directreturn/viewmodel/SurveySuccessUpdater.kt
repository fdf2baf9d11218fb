/*
 * Reports a survey response's outcome by sending its isSuccess flag on SetReturnAddressViewModel's
 * event channel from a suspend call.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

class SurveySuccessUpdater(private val viewModel: SetReturnAddressViewModel, private val response: GdnRestCommonResponse) {
    suspend fun update() {
        viewModel.eventChannel.send(response.isSuccess)
    }
}
