/*
 * Kind 0 clears the uploaded flag, recomputes the submit state from whether a file is still
 * selected, hides the NIB field and returns Unit; any other kind returns the owner's view-model
 * factory.
 */
package app.storeinfo.ui

import app.util.setGone

class NibFieldResetAction(private val kind: Int, private val owner: ProductVariantAttributeHolder) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                owner.isUploaded = false
                val binding = owner.binding!!
                owner.updateSubmitState(binding.filePicker.isFileSelected)
                binding.textField.setGone()
                Unit
            }
            else -> owner.appViewModelFactory
        }
    }
}
