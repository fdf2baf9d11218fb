/*
 * Caps a bottom sheet's content frame so that it, the modal header and the footer together fit
 * within the owner's content height, then stops listening.
 */
package app.ui.dialog

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader

class BottomSheetLayoutListener(
    private val container: LinearLayout,
    private val owner: BottomSheetOwner,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            val header = container.findViewById<Blue3ModalHeader>(R.id.modal_header)
            val footer = container.findViewById<Blue3ModalFooter>(R.id.modal_footer)

            // For example, a content height of 1000 with a 120 header and a 180 footer gives 700;
            // a 900-high frame is cut to 700, while a 600-high frame is left alone, so the frame
            // is only ever shrunk.
            val desiredHeight = owner.contentHeight() - header.height - footer.height
            if ((owner.host.bottomSheetContentFrame as FrameLayout).height > desiredHeight) {
                val replicated = owner.host.bottomSheetContentFrame as FrameLayout
                val params = replicated.layoutParams as ViewGroup.LayoutParams
                params.height = owner.contentHeight() - header.height - footer.height
                replicated.layoutParams = params
            }

            // Reached only when nothing above threw; after a swallowed exception the listener
            // stays registered and runs again on the next layout pass.
            container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (ignore: Exception) {
            // no op
        }
    }
}
