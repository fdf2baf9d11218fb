/*
 * Sends the model on excuseChannel, suspending until an excuseFlow collector takes it.
 */
package app.storeinfo

import com.midarix.blibli.mta.storeinfo.model.ui.NibUploadUiModel

suspend fun nibUploadSuspend(owner: NibLegalViewModel, model: NibUploadUiModel) {
    owner.excuseChannel.send(model)
}
