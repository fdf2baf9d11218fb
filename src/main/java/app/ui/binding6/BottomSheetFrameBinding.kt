package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the bottom sheet frame (app.bottomsheet.BaseBottomSheetFragment): a close button
 * (actionView), a header image (extraView), a scroll area (footerView) around the container that
 * the sheet's own content goes into (titleView), and a second, hidden content area
 * (contentView). Its views keep the slot names under which the sheet reads them.
 */
class BottomSheetFrameBinding private constructor(
    private val rootView: LinearLayout,
    val actionView: View,
    val extraView: View,
    val footerView: View,
    val titleView: View,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    fun getLinearRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bindProductImages(inflater: LayoutInflater, container: ViewGroup?): BottomSheetFrameBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_frame, container, false) as LinearLayout
            fun find(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return BottomSheetFrameBinding(
                root,
                find(R.id.actionView),
                find(R.id.extraView),
                find(R.id.footerView),
                find(R.id.titleView),
                find(R.id.contentView),
            )
        }
    }
}
