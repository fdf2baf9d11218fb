/*
 * Holds one survey option row and keeps its checked widget, its option's checked flag and its
 * feedback field's visibility in step. The adapter creates it through one of two constructors,
 * which fix mode and the binding layout. The adapter sets the option model on every bind, then
 * calls bindChecked. bindChecked casts the binding's views by mode, writes the flag into the
 * adapter's items and reports the list through onFeedbackChanged.
 */
package fenvivo

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.BindingHolder
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoOptionsUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import recycler.BaseViewHolder
import app.util4.setGone
import app.util4.setVisible
class FeedbackViewHolder(val itemViewBinding: View) : BaseViewHolder(itemViewBinding) {
    /**
     * Set by the adapter on each bind; reading it through getModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sellerFenviVoOptionsUiModel: SellerFenviVoOptionsUiModel

    // 0 = checkbox option, 1 = radio option
    var mode: Int = 0
    lateinit var adapter: FeedbackOptionAdapter
    lateinit var binding: BindingHolder

    // Radio option holder; the byte only tells this constructor apart from the checkbox one.
    constructor(adapter: FeedbackOptionAdapter, binding: BindingHolder, marker: Byte) : this(binding.getRoot() as ConstraintLayout) {
        mode = 1
        this.adapter = adapter
        this.binding = binding
    }

    // Checkbox option holder.
    constructor(adapter: FeedbackOptionAdapter, binding: BindingHolder) : this(binding.getRoot() as ConstraintLayout) {
        mode = 0
        this.adapter = adapter
        this.binding = binding
    }

    fun getModel(): SellerFenviVoOptionsUiModel {
        return sellerFenviVoOptionsUiModel
    }

    fun bindChecked(position: Int, checked: Boolean) {
        var blue3TextField: Blue3TextField
        if (mode != 0) {
            (binding.tertiary as Blue3RadioButton).isChecked = checked
            // The model is written at the given position, not this holder's own, so the adapter
            // can uncheck another option through any holder.
            adapter.items[position].checked = checked
            adapter.onFeedbackChanged.invoke(adapter.items)
            blue3TextField = binding.secondary as Blue3TextField
        } else {
            (binding.secondary as Blue3Checkbox).setChecked(checked)
            adapter.items[position].checked = checked
            adapter.onFeedbackChanged.invoke(adapter.items)
            blue3TextField = binding.tertiary as Blue3TextField
        }
        updateFeedbackField(blue3TextField, checked)
    }

    fun updateFeedbackField(blue3TextField: Blue3TextField, checked: Boolean) {
        // Only options with hasFeedbackText change visibility: checked shows the field and
        // unchecked hides it; for other options the field is left as it was.
        if (!checked && getModel().hasFeedbackText) {
            setGone(blue3TextField)
        } else if (getModel().hasFeedbackText) {
            setVisible(blue3TextField)
        }
    }
}
