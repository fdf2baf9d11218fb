package app.ui.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.PromoItemInputBinding
import app.promo2.PromoItemBinder
import app.promo2.PromoProductDetailFragment
import app.tooltip.ImageLoader
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import java.lang.ref.WeakReference

/**
 * The product list of the promo discount's product detail page (PromoProductDetailFragment): one
 * promo input card (PromoItemInputBinding) per product, bound by [PromoItemBinder] as the product's
 * bottom sheet binds its card. While the discount under edit is active ([isEditActive]) the inputs
 * get no listeners, as the sheet does for an active promo.
 */
class PromoProductAdapter(
    private val minimumPrice: Double,
    private val language: String,
    private val isEditActive: Boolean,
    private val listener: ImageLoader,
    private val fragment: PromoProductDetailFragment,
    private val callback: DelegateWrapper?,
) : RecyclerView.Adapter<PromoProductAdapter.ViewHolder>() {

    private val items = ArrayList<ProductPromoItemUiModel>()

    class ViewHolder(val binding: PromoItemInputBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [products] in place of the current list. */
    fun setItems(products: List<ProductPromoItemUiModel>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    /** Empties the list. */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PromoItemInputBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        PromoItemBinder(
            minimumPrice = minimumPrice,
            language = language,
            contextRef = WeakReference(holder.itemView.context),
            areListenersAttached = isEditActive,
            binding = holder.binding,
            promoItem = items[position],
            listener = listener,
            fragment = null,
            viewModel = fragment,
        ).bindItem()
    }
}
