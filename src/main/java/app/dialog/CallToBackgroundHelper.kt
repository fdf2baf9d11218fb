package app.dialog

import android.content.Context
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R

/** The store-selection screens' dialogs (MultipleBusinessPartnersFragment, SelectStoreBottomSheetFragment). */
object CallToBackgroundHelper {

    /**
     * The error of a store session that could not be used ([errorMessage], for the store in [businessPartnerState]):
     * its button closes the dialog and runs [onRetry], which asks for the session again.
     */
    @JvmStatic
    fun createErrorDialog(
        context: Context?,
        errorMessage: String?,
        businessPartnerState: String?,
        onRetry: () -> Any?,
    ): ModalDialogHelper {
        val dialog = ModalDialogHelper(context!!, 1, "", errorMessage.orEmpty())
        dialog.setPrimaryButton(context.getString(R.string.ok)) {
            it.dismissDialog()
            onRetry()
        }
        return dialog
    }
}
