package app.viewbinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding3.SwitchRowBinding
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of a defining attribute row of the variant fields list (layout_variant_fields_adapter_3,
 * built by app.product.variant.VariantFieldsAdapter for AttributeToggleViewHolder): the banner of a
 * missing value (errorBanner), the banner of a rejected attribute (rejectedBanner), the value field
 * (listView, read as textField and valueField too), the chips of the chosen values (chipGroup), the value
 * container (footerView) and the on/off switch row (extraView, read as switchRow too). [kind] is
 * the layout number the adapter hands in.
 */
class DefiningAttributeBinding(
    private val rootView: ConstraintLayout,
    val errorBanner: Blue3Banner,
    val rejectedBanner: Blue3Banner,
    @JvmField val listView: Blue3TextField,
    val chipGroup: ChipGroup,
    @JvmField val footerView: ConstraintLayout,
    @JvmField val extraView: SwitchRowBinding,
    val kind: Int,
) : ViewBinding {

    val textField: Blue3TextField get() = listView

    val valueField: Blue3TextField get() = listView

    val switchRow: SwitchRowBinding get() = extraView

    override fun getRoot(): ConstraintLayout = rootView
}
