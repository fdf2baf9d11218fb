/*
 * Inflates the order-widget bottom sheet layout and holds its LinearLayout root with the one close
 * button. There is no bind, and the constructor is public, so the binding can also wrap views
 * built elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of the order widget's bottom sheet (app.selritor.SelriTorBottomSheetFragment,
 * res/layout/bottom_sheet_order_widget.xml): its one button, which closes the sheet.
 */
class BottomDispatchHolderBinding(
    private val rootView: LinearLayout,
    val secondary: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomDispatchHolderBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_order_widget, null, false)
            // The button is looked up before the root is cast, so a missing close button is
            // reported even when the root has another class.
            val secondary = ViewBindings.findChildViewById<Blue3Button>(view, R.id.order_widget_close_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.order_widget_close_button))
            return BottomDispatchHolderBinding(view as LinearLayout, secondary)
        }
    }
}
