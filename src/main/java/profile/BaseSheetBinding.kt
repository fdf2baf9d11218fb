package profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader

/**
 * Binding of base_sheet, the frame of BaseDialogFragment's sheets: the modal header (title, close
 * icon, text action) above the frame that holds the sheet's content view.
 */
class BaseSheetBinding private constructor(
    private val rootView: LinearLayout,
    val modalHeader: Blue3ModalHeader,
    val sheetContent: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BaseSheetBinding {
            val root = inflater.inflate(R.layout.base_sheet, parent, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return BaseSheetBinding(root, find(R.id.modalHeader), find(R.id.sheetContent))
        }
    }
}
