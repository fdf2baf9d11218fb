package app.ui.dialog

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader

/**
 * Views of the full-screen modal layout that [ModalDialog] inflates: the root, the content
 * container, the footer and the header.
 */
class ModalDialogBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val container: FrameLayout,
    @JvmField val footer: Blue3ModalFooter,
    @JvmField val header: Blue3ModalHeader
)
