/*
 * Lists logistic options as checkbox rows in a diffing list adapter. Each bind copies the model's
 * enabled flag, label and selected state onto the row's Blue3Checkbox and installs a check
 * listener built from that model and the holder's owner. The screen action reference given at
 * construction is kept on the adapter.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import productui.BinaryCallback as LambdaDispatcher
import app.product.ui.ScreenActionRef

class LogisticAdapter(
    @JvmField val view: ScreenActionRef
) : ListAdapter<Any, RecyclerView.ViewHolder>(LOGISTIC_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckboxHolder(
            this,
            LayoutInflater.from(parent.context).inflate(2131558827, parent, false)
        )
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = baseViewHolder as CheckboxHolder
        // Reads from currentList, so the model is the one the differ last committed for this
        // position.
        val data = currentList[position] as LogisticUiModel
        val checkbox = holder.binding.second as Blue3Checkbox
        checkbox.isEnabled = data.enabled
        checkbox.setLabel(data.logisticProductName)
        checkbox.setChecked(data.selected)
        // The listener is built with kind 7, this row's model and the holder's owner, so a
        // recycled row reports for its new model.
        checkbox.setOnCheckListener(LambdaDispatcher(7, data, holder.owner) as (Boolean, Boolean) -> Unit?)
    }

    companion object {
        @JvmField
        val LOGISTIC_DIFF = MultiTypeDiffCallback(8)
    }
}
