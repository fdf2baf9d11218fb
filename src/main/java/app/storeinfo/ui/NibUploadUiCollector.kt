/*
 * Applies an upload result to the sheet: marks the owner uploaded, shows the NIB field filled with
 * the formatted number, and sets the field state and submit button from the result.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.model.ui.NibUploadUiModel
import app.callback.LambdaDispatcher
import app.mta.sdk.SdkRegistry
import app.util.setVisible

class NibUploadUiCollector(private val uiModel: NibUploadUiModel, private val owner: ProductVariantAttributeHolder) {
    fun collect() {
        val binding = owner.binding!!
        // Setting this lets the kind-1 validator in NibUploadHandler accept a 13-character number,
        // and turns the next click into a confirmation instead of another upload.
        owner.isUploaded = true
        val field = binding.textField
        field.setVisible()
        val nib = SdkRegistry.formatNibNumber(uiModel.nibNumber)
        field.addTextChangeListenerWithLimit(200L, LambdaDispatcher(10))
        field.text = nib
        field.setState(1)
        // Submit is enabled only for a valid result with a non-empty formatted number; a valid
        // result formatting to "" still gets state 3 and submit disabled.
        if (uiModel.valid && nib.length > 0) {
            field.setState(4)
            owner.updateSubmitState(true)
        } else {
            field.setState(3)
            owner.updateSubmitState(false)
        }
        field.addTextChangeListenerWithLimit(200L, owner.nibTextListener)
    }
}
