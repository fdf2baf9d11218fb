/*
 * Shows product thumbnails followed by one trailing close cell. getCount adds one to the number of
 * products, and getView draws the last position with the close layout. Every earlier position gets
 * a product layout whose image loads from productImageUrl, with a placeholder. Clicks go to
 * listener objects built with this adapter. trackButtonClick sends a "buttonIconClick" event
 * tagged with the session's partner ids and screenName, and does nothing when context is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import analytics.SessionPreferences
import app.product.ui.ClickActionDispatcher
import app.product.ui.CloseIconClickListener
import app.startup2.ImageLoader
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.share.R
import com.midarix.blibli.mta.share.databinding.LayoutAdapterShareCloseBinding
import com.midarix.blibli.mta.share.databinding.LayoutAdapterShareProductBinding
import com.midarix.blibli.mta.share.model.ShareProductUiModel

class ShareProductAdapter(
    val context: Context?,
    val screenName: String,
    val loginSessionRepository: SessionPreferences,
    val products: List<ShareProductUiModel>,
) : BaseAdapter() {
    /**
     * The inflater is taken from context once, at construction, and is shared by every getView
     * call.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The partner user id and business partner code are read from the session each time an event
     * is sent, so they reflect the current login.
     */
    fun trackButtonClick(label: String?) {
        // Without a context there is nothing to send the event with.
        val context = context ?: return
        NotificationHelper.sendTrackerModel(context,
            TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = loginSessionRepository.getPartnersUserId(),
                businessPartnerCode = loginSessionRepository.businessPartnerCode,
                screenName = screenName,
                label = label
            )
        )
    }

    // the last position holds the close button
    override fun getCount(): Int = products.size + 1

    /**
     * The close position has no product, so it gets a fresh empty ShareProductUiModel instead of
     * null. With 3 products, getItem(3) returns that empty model.
     */
    override fun getItem(position: Int): Any? {
        return products.getOrNull(position) ?: ShareProductUiModel()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View? {
        // count - 1 equals products.size. With an empty list the count is 1, so position 0 is the
        // close cell.
        if (position == count - 1) {
            // If the recycled view came from the product layout, binding it fails inside
            // runCatching and a close layout is inflated instead.
            val binding =
                (if (view != null) runCatching { LayoutAdapterShareCloseBinding.bind(view) }.getOrNull() else null)
                    ?: LayoutAdapterShareCloseBinding.bind(
                        inflater.inflate(R.layout.layout_adapter_share_close, parent, false)
                    )
            val second = binding.tvClose
            // The close listener gets this adapter and the code 22.
            second.setOnClickListener(CloseIconClickListener(this@ShareProductAdapter, 22))
            return binding.root
        } else {
            val binding =
                (if (view != null) runCatching { LayoutAdapterShareProductBinding.bind(view) }.getOrNull() else null)
                    ?: LayoutAdapterShareProductBinding.bind(
                        inflater.inflate(R.layout.layout_adapter_share_product, parent, false)
                    )
            // This branch only sees positions below products.size, so the lookup is in range.
            val second = products.get(position)
            val cardView = binding.ivProductImage
            ImageLoader.loadImage(cardView, second.productImageUrl, R.drawable.ic_placeholder)
            // Clipping to the outline keeps the image inside the view's outline shape.
            cardView.setClipToOutline(true)
            // The image click is dispatched with code 10, this adapter and the product in this
            // cell.
            cardView.setOnClickListener(ClickActionDispatcher(10, this@ShareProductAdapter, second))
            return binding.root
        }
    }
}
