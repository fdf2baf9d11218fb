package app.storeinfo.ui

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Mode 0 closes the sheet, other modes submit the text of its input field.
 */
class EditStoreNameButtonListener(
    private val fragment: StoreInfoInputBottomSheetFragment,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> fragment.dismiss()
            else -> {
                val viewModel = fragment.viewModel
                // Throws once the fragment's binding has been cleared. The input field is the
                // binding's profileImage view, cast to Blue3TextField.
                val binding = fragment.binding!!
                viewModel.submit((binding.profileImage as Blue3TextField).text)
            }
        }
    }
}
