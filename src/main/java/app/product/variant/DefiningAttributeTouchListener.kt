package app.product.variant

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.product.ui.VariantDefiningAttributeSheet
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import java.lang.ref.WeakReference

/**
 * A defining attribute's value field on the add-variant screen (VariantFieldsAdapter): a tap opens the
 * defining attribute sheet for this row's attribute (its index), and the options picked there become the
 * attribute's values. The field itself takes no typing; the touch is not consumed. [attributeName] is the
 * row's shown name.
 */
class DefiningAttributeTouchListener(
    private val adapter: VariantFieldsAdapter,
    private val holder: AttributeChipViewHolder,
    private val attributeName: String,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The activity is held weakly by the adapter; once it is gone no sheet is shown.
            val activity = (adapter.context as WeakReference<*>?)?.get() as FragmentActivity?
            val position = holder.bindingAdapterPosition
            if (activity != null && position != -1) {
                VariantDefiningAttributeSheet().apply {
                    selectedIndex = position
                    productViewCallback = { index, values ->
                        val attribute = adapter.currentList.getOrNull(index) as ProductAttributeUiModel?
                        if (attribute != null) {
                            attribute.attributeValues = values.toMutableList()
                            adapter.notifyItemChanged(index)
                        }
                    }
                }.show(activity.supportFragmentManager, "ProductVariantDefiningAttributeBottomSheetFragment")
            }
            view.clearFocus()
        }
        return false
    }
}
