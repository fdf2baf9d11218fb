/*
 * Shows a read-only list of wholesale tiers, with a title, the minimum quantity and one discount
 * percentage on each row. onCreateViewHolder checks the layout's views and wraps them in a
 * ThreeTextBinding for the holder. onBindViewHolder reads isSummaryMode and discountTierIndex back
 * through the holder's adapter. These choose the title and which entry of minWholesaleDiscountList
 * to show. Item diffing is left to the shared MultiTypeDiffCallback.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding3.ThreeTextBinding
import app.product.variant.ColorGroupViewHolder as WholesaleConfigViewHolder
import app.util4.AppUtils2
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleConfigUiModel
import com.midarix.blibli.mta.R

internal class WholesaleConfigAdapter(
    val isSummaryMode: Boolean,
    val discountTierIndex : Int) : ListAdapter<ProductWholesaleConfigUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<ProductWholesaleConfigUiModel>) {

  companion object {

    val DIFF_CALLBACK = MultiTypeDiffCallback(14)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as WholesaleConfigViewHolder
    val model = getItem(position)
    with(viewHolder.binding) {
      // In summary mode every row carries the same summary title. Otherwise rows are numbered from
      // 1, so the holder at adapter position 2 shows title number 3.
      if(viewHolder.adapter.isSummaryMode){
        titleText.text = viewHolder.rootContext.getString(R.string.text_wholesale_summary)
      }else{
        val index = viewHolder.bindingAdapterPosition + 1
        titleText.text = viewHolder.rootContext.getString(R.string.text_wholesale_title, index)
      }
      detailText.text = viewHolder.rootContext.getString(R.string.text_wholesale_sub_title, model.minQuantity)
      // discountTierIndex picks an entry of minWholesaleDiscountList. An index past its end, or a
      // null percentage, hands null to AppUtils2.doubleOrZero. toInt drops any fraction, so 12.7
      // shows as 12.
      subtitleText.text = viewHolder.rootContext.getString(R.string.text_wholesale_discount_percentage, AppUtils2.doubleOrZero( model.minWholesaleDiscountList.elementAtOrNull(viewHolder.adapter.discountTierIndex)?.percentage).toInt())
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.layout_wholesale_config_item, parent, false)
    // The required views are looked up in turn: view, detail_text, subtitle_text, title_text. The
    // first one missing throws NullPointerException naming its resource id. The view entry is
    // checked but not kept in the binding.
    if (ViewBindings.findChildViewById<ImageView>(view, R.id.view) != null) {
      val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.detail_text)
      if (descriptionText != null) {
        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_text)
        if (subtitleText != null) {
          val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
          if (titleText != null) {
            // The root must be a ConstraintLayout, or the cast throws. The arguments go in the
            // order title, subtitle, then detail text.
            val binding = ThreeTextBinding(view as ConstraintLayout, titleText, subtitleText, descriptionText, 0)
            return WholesaleConfigViewHolder(this, binding)
          } else {
            throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(R.id.title_text)))
          }
        } else {
          throw NullPointerException("Missing required view with ID: "
              .plus(view.resources.getResourceName(R.id.subtitle_text)))
        }
      } else {
        throw NullPointerException("Missing required view with ID: "
            .plus(view.resources.getResourceName(R.id.detail_text)))
      }
    } else {
      throw NullPointerException("Missing required view with ID: "
          .plus(view.resources.getResourceName(R.id.view)))
    }
  }
}
