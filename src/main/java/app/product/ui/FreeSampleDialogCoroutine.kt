/*
 * When the free-sample checkbox becomes checked, shows a modal description dialog whose cancel
 * button reverts that check.
 */
package app.product.ui

import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal fun AddEditProductActivity.showFreeSampleDialog(isChecked: Boolean) {
    if (isChecked) {
        ModalDialogHelper(this, 4, "", getString(R.string.product_free_sample_dialog_description), 1)
            .apply {
                // Cancel inverts the checkbox; the dialog only opens on a check, so cancelling
                // unchecks it.
                setSecondaryButton(getString(R.string.system_cancel)) { _, _ ->
                    cbFreeSample.isChecked = !cbFreeSample.isChecked
                }
            }.showDialog(false)
    }
}
