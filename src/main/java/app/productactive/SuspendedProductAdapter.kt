/*
 * Shows suspended products in a RecyclerView. Each row shows the product's name, image and
 * suspension date. The delete button and the row body report clicks through clickListener, with
 * the current adapter position, the model and a control code. Loading rows are
 * ProductSuspendedUiModel instances with loader set: isLoadingItem finds them, and clicks on them
 * are ignored.
 */
package app.productactive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.SuspendedProductItemBinding as BrandFormBinding
import callbacks.ComposeState
import app.productlist.DelegatingFunction
import app.productlist.ProductSuspendedFragment
import app.startup2.ImageLoader
import app.util4.AppUtils2
import base.AdapterExtensions
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductSuspendedUiModel

class SuspendedProductAdapter(
    private val items: ArrayList<Any>,
    internal val navigator: ComposeState,
    private val clickListener: (Int, ProductSuspendedUiModel, Int) -> Unit
) : AdapterExtensions<Any?, RecyclerView.ViewHolder>(items) {

    /**
     * The suspended tab's own adapter (ProductSuspendedFragment passes itself): the delete button (0) opens the
     * product's action sheet and the row (1) its suspension reason, as FragmentLambdaFactory kind 4 wires
     * onActionClick / onReasonClick.
     */
    constructor(fragment: ProductSuspendedFragment) : this(
        arrayListOf(),
        ComposeState(fragment::onActionClick),
        { position, _, control -> if (control == 0) fragment.onActionClick(position) else fragment.onReasonClick(position) }
    )
    /**
     * Each holder gets a reference to this adapter and a freshly inflated row binding;
     * attachToRoot is false, so the RecyclerView itself adds the row view to viewGroup.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        SuspendedViewHolder(
            this,
            BrandFormBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )


    /**
     * The placeholder is an ordinary ProductSuspendedUiModel, so bindItem's cast still succeeds on
     * it and its click handlers skip it because loader is true.
     */
    override fun createLoadingItem(): Any {
        return ProductSuspendedUiModel().apply {
            loader = true
        }
    }

    override fun isLoadingItem(position: Int): Boolean {
        // getOrNull gives null for a position past the end of items, so an out-of-range position
        // yields a null loader instead of an index exception.
        val item = items.getOrNull(position) as ProductSuspendedUiModel?
        return AppUtils2.toBooleanOrFalse(item?.loader)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val model = item as ProductSuspendedUiModel
        // Only SuspendedViewHolder is bound; a holder of any other type is left as it is.
        when (holder) {
            is SuspendedViewHolder -> {
                holder.apply {
                    binding.apply {
                        productName.text = model.name
                        ImageLoader.loadUrl(productImage, model.imageUrl, R.drawable.overlay_base_bg_black_3_radius_5)
                        // suspendedDateText is the format argument of the title_suspend_from
                        // string.
                        suspendedDate.text = binding.root.context.getString(R.string.title_suspend_from, model.suspendedDateText)
                        // The handler reads bindingAdapterPosition when the click happens, not the
                        // position given at bind time, so a row that moved since binding reports
                        // where it is now; control code 0 marks the delete button.
                        AppUtils2.onThrottledClick(deleteButton, 1000L) {
                            if(!model.loader) {
                                clickListener.invoke(
                                    bindingAdapterPosition,
                                    model,
                                    0
                                )
                            }
                        }
                        // Works like the delete button but sends control code 1, which the
                        // fragment constructor routes to onReasonClick.
                        AppUtils2.onThrottledClick(clickArea, 1000L) {
                            if(!model.loader){
                                clickListener.invoke(
                                    bindingAdapterPosition,
                                    model,
                                    1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
