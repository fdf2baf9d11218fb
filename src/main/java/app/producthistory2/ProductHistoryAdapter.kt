/*
 * Binds product history entries to rows and adds loading rows marked with loader = true. A row's
 * title comes from titleOverrides first. Failing that, a title starting with "Ubah attribute" is
 * rewritten into the activation message, and any other title is shown as it is. Taps on the
 * description and on more options go to the row's ProductHistoryViewHolder.
 */
package app.producthistory2

import android.view.LayoutInflater
import android.view.ViewGroup

import base.AdapterExtensions

import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.util4.gone
import app.util4.onThrottledClick as setOnDebounceClick
import app.util4.show
import com.midarix.blibli.mta.R

/**
 * list is both the adapter's data and what isLoadingItem and updateItem read, so it has to stay
 * the same list passed to the base adapter.
 */
class ProductHistoryAdapter(
    val list: ArrayList<ProductHistoryUiModel>,
    val titleOverrides: Map<String, String>
) : AdapterExtensions<Any, ViewHolder>(list) {

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        return ProductHistoryViewHolder(
            this, LayoutInflater.from(viewGroup.context).inflate(R.layout.item_product_history, viewGroup, false)
        )
    }

    override fun createLoadingItem(): Any {
        return ProductHistoryUiModel().apply {
            this.loader = true
        }
    }

    override fun isLoadingItem(position: Int): Boolean {
        // The row counts as loading only when its model's loader flag is true, which is how
        // createLoadingItem marks its item.
        return list[position].loader
    }

    /** Redraws [item]'s row (an entry expanded or collapsed in place). */
    fun updateItem(item: ProductHistoryUiModel) {
        // indexOf uses equals, so an item missing from the list triggers no redraw.
        val index = list.indexOf(item)
        if (index != -1) notifyItemChanged(index)
    }

    override fun bindItem(holder: ViewHolder, item: Any, position: Int) {
        val model = item as ProductHistoryUiModel
        // A holder of any other type leaves the row unbound.
        val productHistoryHolder = holder as? ProductHistoryViewHolder ?: return
        val binding = productHistoryHolder.binding
        binding.lastEdited.text = model.updatedDateText

        // An override keyed by the raw title wins. With no override, "Ubah attribute Warna"
        // becomes the activation message formatted with "Warna".
        val newTitle = titleOverrides[model.title] ?: run {
            val title = model.title
            if (title.startsWith("Ubah attribute")) {
                val message = title.removePrefix("Ubah attribute").trim()
                binding.root.context.getString(R.string.product_history_activation_message, message)
            } else {
                title
            }
        }

        binding.root.apply {
            binding.description.text = newTitle
            // Set variant name (with default fallback)
            binding.variantName.text =
                model.variantName.takeUnless(String::isBlank) ?: context.getString(
                    R.string.variant_name_column_1,
                )

            // Set new and old value texts
            binding.newValue.text = model.newValue
            binding.oldValue.text = model.oldValue

            // Set updated by message
            binding.updateBy.text = productHistoryHolder.a.context
                .getString(R.string.updated_by_item, model.updatedBy)

            // Handle pick-up point name visibility
            val pickupPointName = model.pickupPointName
            // Rows are recycled, so both branches are needed. A row that hid the name for one
            // entry must show it again for the next.
            if (pickupPointName.isNotBlank()) {
                binding.pickupPointName.text = pickupPointName
                binding.pickupPointName.show()
            } else {
                binding.pickupPointName.gone()
            }

            productHistoryHolder.bind(model)

            // Set click listener for description using setOnDebounceClick
            binding.description.setOnDebounceClick(1000L) {
                productHistoryHolder.openActivityLogDetail(model)  // Action for description click
            }

            // Set click listener for more options
            binding.moreOptions.setOnClickListener {
                productHistoryHolder.showDetailMenu(model)  // Action for more options click
            }
        }
    }
}
