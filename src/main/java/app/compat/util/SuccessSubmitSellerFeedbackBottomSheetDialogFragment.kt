/*
 * Shows a bottom sheet whose content is the root layout of a freshly inflated HeaderBinding, and
 * gives its dialog a BottomSheetShowListener built with the value 5.
 */
package app.compat.util

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding3.HeaderBinding
import app.storeinfo.ui.BottomSheetShowListener

class SuccessSubmitSellerFeedbackBottomSheetDialogFragment : BaseDialogFragment() {

    override fun createContentView(): View {
        return HeaderBinding.inflate(layoutInflater).rootLayout
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.nortalin.view.SuccessSubmitSellerFeedbackBottomSheetDialogFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base onCreateDialog to return a BottomSheetDialog; any other
        // dialog throws ClassCastException here.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(
                BottomSheetShowListener(
                    this as BottomSheetDialog,
                    5
                )
            )
        }
    }
}
