package app.ui.binding6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of one wholesale tier row (layout_wholesale_price_item, built by WholesalePriceAdapter):
 * the quantity (actionView), discount (listView) and price (footerView) fields, the remove icon
 * (extraView), the tier title (titleView) and the line above every tier but the first
 * (contentView). Its views keep the slot names under which the adapter and its holder read them.
 */
class WholesalePriceItemBinding(
    val rootView: ConstraintLayout,
    val actionView: Blue3TextField,
    val listView: Blue3TextField,
    val footerView: Blue3TextField,
    val extraView: ImageView,
    val titleView: TextView,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
