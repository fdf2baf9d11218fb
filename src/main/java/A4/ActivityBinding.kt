package A4

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of one included row of the address section (the id_bi_address_label, _value, _description and _chevron
 * includes that app.binding.LayoutBinding.inflate binds, variant 3). Nothing reads a view of the row beyond its root,
 * so the binding holds only that.
 */
class ActivityBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityBinding = ActivityBinding(view)
    }
}
