/*
 * Shows banks as plain text rows built from the platform's simple_list_item_1 layout and hands the
 * tapped bank's model to the selection callback, with rows compared by the shared companion diff
 * callback.
 */
package app.mta.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.storeinfo.ui.BankSelectionCallback
import app.ui.promotion.ProductPromoDiffCallback
import app.util4.click
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel
import recycler.BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as BrandResultAdapter
import com.midarix.blibli.mta.R

class BankListAdapter(
  val listener: BankSelectionCallback
) : BrandResultAdapter<BankUiModel, BaseViewHolder>(diffCallback) {

  companion object {
    val diffCallback = ProductPromoDiffCallback<BankUiModel>(9)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val v = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    return BankViewHolder(v)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val item = getItem(position)
    val text = holder.itemView.findViewById<TextView>(android.R.id.text1)!!
    // Padding is zeroed and the app's text style applied so the platform row takes this screen's
    // look.
    text.setPadding(0, 0, 0, 0)
    text.setTextAppearance(R.style.b90_body_m)
    text.text = item.bankName
    // The click handler is set again on every bind, so a recycled row reports the bank it now
    // shows.
    holder.itemView.click(1000L) {
      listener.invoke(item)
    }
  }
}
