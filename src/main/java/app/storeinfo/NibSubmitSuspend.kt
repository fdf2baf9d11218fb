/*
 * Sends the model on submitChannel, suspending until a submitFlow collector takes it.
 */
package app.storeinfo

import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel

suspend fun nibSubmitSuspend(owner: NibLegalViewModel, model: NibSubmitUiModel) {
    owner.submitChannel.send(model)
}
