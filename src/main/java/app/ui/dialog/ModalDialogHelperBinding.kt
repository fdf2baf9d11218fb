package app.ui.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter

/**
 * Views of the alert layout that [ModalDialogHelper] builds, under the names it reads them by: the
 * scrolling root, the icon (keys), the footer (secondary), the message (tertiary), the content area
 * (quaternary) and the title. Split from the merged app.binding.LayoutBinding (one name for unrelated classes).
 */
class ModalDialogHelperBinding(
    @JvmField val scrollView: ScrollView,
    @JvmField val keys: ImageView,
    @JvmField val quaternary: LinearLayout,
    @JvmField val secondary: Blue3ModalFooter,
    @JvmField val tertiary: TextView,
    @JvmField val title: TextView
)
