package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of activity_add_edit_product_shipping (AddEditProductShippingActivity), under the names the screen
 * reads: the toolbar, the package dimensions ([second]), the pre-order section ([third]), the logistic
 * section ([fourth]), the scroll view ([fifth]) and the continue button.
 */
class ActivityAddEditProductShippingBinding private constructor(
    private val rootView: LinearLayout,
    val tToolbar: Toolbar,
    val second: PackageDimensionSection,
    val third: PreOrderSection,
    val fourth: LogisticSection,
    val fifth: NestedScrollView,
    val btnContinue: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The scroll view under the name app.product.ui.ActivityRunnable (kind 0, the screen's animated scroll) reads. */
    val fifthView: NestedScrollView get() = fifth

    /**
     * The four package dimension fields; [headerView] shows while the shipping data loads, [footerView] (the
     * weight information text) once it is loaded.
     */
    class PackageDimensionSection(
        val root: LinearLayout,
        val headerView: View,
        val footerView: TextView,
        val tfWeight: Blue3TextField,
        val tfLength: Blue3TextField,
        val tfWidth: Blue3TextField,
        val tfHeight: Blue3TextField,
    )

    /** The pre-order section: its title, switch, date field ([emailField]) and lead-time field ([phoneField]). */
    class PreOrderSection(
        val root: LinearLayout,
        val titleText: TextView,
        val bsPreOrder: Blue3Switch,
        val emailField: Blue3TextField,
        val phoneField: Blue3TextField,
    )

    /** The logistic options section; the screen scrolls to its content when no shipping type is chosen. */
    class LogisticSection(val root: LinearLayout) {
        fun getContentView(): View = root
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddEditProductShippingBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product_shipping, null, false))

        @JvmStatic
        fun bind(view: View): ActivityAddEditProductShippingBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityAddEditProductShippingBinding(
                view as LinearLayout,
                find(R.id.aeps_toolbar),
                PackageDimensionSection(
                    find(R.id.aeps_package_dimension_section),
                    find(R.id.aeps_package_dimension_loading_view),
                    find(R.id.aeps_package_dimension_weight_info_text),
                    find(R.id.aeps_package_dimension_weight_field),
                    find(R.id.aeps_package_dimension_length_field),
                    find(R.id.aeps_package_dimension_width_field),
                    find(R.id.aeps_package_dimension_height_field),
                ),
                PreOrderSection(
                    find(R.id.aeps_pre_order_section),
                    find(R.id.aeps_pre_order_title_text),
                    find(R.id.aeps_pre_order_switch),
                    find(R.id.aeps_pre_order_date_field),
                    find(R.id.aeps_pre_order_lead_time_field),
                ),
                LogisticSection(find(R.id.aeps_logistic_section)),
                find(R.id.aeps_scroll_view),
                find(R.id.aeps_continue_button),
            )
        }
    }
}
