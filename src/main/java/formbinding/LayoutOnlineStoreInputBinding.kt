/*
 * Inflates one online store input row and keeps its five child views as fields, so a screen that
 * adds rows reaches each row's hint, link, radios and remove icon directly. The row is inflated
 * without attaching, then attached only on request.
 */
package formbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * View binding of one online store input row: the hint above the first row, the link field, the self/aggregate
 * operation radios and the icon that removes the row.
 */
class LayoutOnlineStoreInputBinding private constructor(
    private val rootView: View,
    val hintText: TextView,
    val linkField: Blue3TextField,
    val selfRadio: RadioButton,
    val aggregateRadio: RadioButton,
    val clearIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutOnlineStoreInputBinding {
            val root = inflater.inflate(R.layout.layout_online_store_input, parent, false)
            // With a null parent, nothing is attached even when attachToParent is true, and the
            // row is still returned.
            if (attachToParent) parent?.addView(root)
            // Every lookup is asserted with !!, so a layout missing any of the five ids throws a
            // NullPointerException during inflate.
            return LayoutOnlineStoreInputBinding(
                root,
                root.findViewById<TextView>(R.id.hint_text)!!,
                root.findViewById<Blue3TextField>(R.id.link_field)!!,
                root.findViewById<RadioButton>(R.id.self_radio)!!,
                root.findViewById<RadioButton>(R.id.aggregate_radio)!!,
                root.findViewById<ImageView>(R.id.clear_icon)!!,
            )
        }
    }
}
