package app.productactive

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.startup2.loadUrl
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import base.AdapterExtensions
import callbacks.ComposeState
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel

/**
 * The rows of the in-process and need-revision product pages (ProductInProcessFragment): each
 * row shows a submitted product with its image, name, SKU, dates and, for a product that needs
 * revision, the reason. The row's actions hand the product's SKU to the page: revise (notify),
 * delete and appeal (with the product code, which the appeal sheet takes); the appeal action shows
 * only while the page reports appeals as enabled. The text views are filled in id order with the
 * model's fields in declaration order (the layout's names don't tell more).
 * The click runners of the row holder (ProductClickRunner, DispatchClickRunner) report a
 * position to [onItemClick]/[onSelectionChanged] and [onDetailClick]/[onRevisionClick].
 */
class ProductInProcessL3Adapter(
    val items: MutableList<Any> = ArrayList(),
    val isShowProductCheckBox: Boolean = false,
    val isShowActionMenu: Boolean = true,
    val onItemClick: (Int, ProductInProcessL3UiModel) -> Unit = { _, _ -> },
    val onSelectionChanged: (Int, ProductInProcessL3UiModel) -> Unit = { _, _ -> },
    val onDetailClick: ComposeState = ComposeState { },
    val onRevisionClick: ComposeState = ComposeState { },
    val onRequestAppeal: (String, String) -> Unit = { _, _ -> },
    val onDeleteClick: (String) -> Unit = { },
    val onNotifyClick: (String, Boolean) -> Unit = { _, _ -> },
) : AdapterExtensions<Any?, RecyclerView.ViewHolder>(items) {

    /** Whether the seller may appeal a product of this list (the page's view model decides). */
    var appealEnabled: Boolean = false
        private set

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProductCardViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.product_in_process_l3_item, parent, false)
        )

    override fun createLoadingItem(): Any = ProductInProcessL3UiModel().apply { loader = true }

    override fun isLoadingItem(position: Int): Boolean =
        (items.getOrNull(position) as? ProductInProcessL3UiModel)?.loader == true

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val model = item as? ProductInProcessL3UiModel ?: return
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.first_image)?.loadUrl(model.imageUrl, R.drawable.ic_product_placeholder)
        view.findViewById<TextView>(R.id.first_text_2)?.text = model.name
        view.findViewById<TextView>(R.id.second_text_7)?.text = model.productSku
        view.findViewById<TextView>(R.id.third_text_3)?.text = model.submissionDateText
        view.findViewById<TextView>(R.id.third_text_6)?.text = model.expectedToActiveDateText
        // The revision reason shows for products that need revision.
        view.findViewById<TextView>(R.id.fifth_text_3)?.apply {
            text = model.revisionReason
            setVisibilityOrGone(model.isNeedRevision())
        }
        view.findViewById<android.view.View>(R.id.first_view_3)?.onThrottledClick(1000L) {
            if (!model.loader) onNotifyClick(model.productSku, model.isNeedRevision())
        }
        val deleteView = view.findViewById<android.view.View>(R.id.second_view_4) ?: return
        deleteView.setVisibilityOrGone(isShowActionMenu)
        deleteView.onThrottledClick(1000L) {
            if (!model.loader) onDeleteClick(model.productSku)
        }
        val appealView = view.findViewById<android.view.View>(R.id.third_view_3) ?: return
        appealView.setVisibilityOrGone(appealEnabled && !model.isProductAppealed)
        appealView.onThrottledClick(1000L) {
            if (!model.loader) onRequestAppeal(model.productSku, model.productCode)
        }
    }

    /** Replaces the rows with [list] (the filter/page jobs hand over the page's whole list). */
    fun updateItems(list: List<Any?>?) {
        items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setAppealEnabled(enabled: Boolean?) {
        appealEnabled = enabled == true
        notifyDataSetChanged()
    }
}
