/*
 * When a BottomSheetDialog is shown, puts its sheet view into state 3 with zero peek height and
 * turns off dragging; if the dialog has no such view, nothing changes.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midarix.blibli.mta.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val sheet = dialog.findViewById<View>(R.id.inappCard)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.setState(3)
            behavior.setPeekHeight(0)
            behavior.isDraggable = false
        }
    }
}
