/*
 * Holds the views of promo_item_input as typed fields, so the promo item code reaches them without
 * lookups. inflate builds the layout detached, adds it to parent only when attachToParent is true,
 * and passes the root to bind. bind then resolves all sixteen child ids and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of a promo item's input block (PromoItemBinder, PromoInputWatcher, NumberInputFilter,
 * PromoImageAction): the discount, promo selling price and stock quota fields, each with its
 * background, error message and group, and the info icons of the first two; and the stock status
 * line that the promo product item sheet shows while the promo runs.
 */
class PromoItemInputBinding(
    private val rootView: ConstraintLayout,
    @JvmField val priceText: TextView,
    @JvmField val vBgPromoDiscount: View,
    @JvmField val etPromoDiscount: EditText,
    @JvmField val ivPromoDiscountInfo: ImageView,
    @JvmField val tvPromoDiscountErrorMessage: TextView,
    @JvmField val groupPromoDiscount: Group,
    @JvmField val vBgPromoPrice: View,
    @JvmField val etPromoSellingPrice: EditText,
    @JvmField val ivPromoSellingPriceInfo: ImageView,
    @JvmField val tvPromoSellingPriceErrorMessage: TextView,
    @JvmField val groupPromoSellingPrice: Group,
    @JvmField val vBgStockQuota: View,
    @JvmField val etStockQuotaText: EditText,
    @JvmField val tvStockQuotaErrorMessage: TextView,
    @JvmField val groupStockQuota: Group,
    @JvmField val stockStatus: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PromoItemInputBinding {
            val root = inflater.inflate(R.layout.promo_item_input, parent, false)
            // parent is nullable, so when attachToParent is true and no parent is given, the view
            // is returned unattached and nothing fails.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): PromoItemInputBinding {
            // T is inferred from the constructor parameter each call fills. If a view of the wrong
            // class sits at an id, a ClassCastException is thrown at that argument, not inside
            // find.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The ids must stay in parameter order. Swapping two views of different types fails at
            // runtime, but swapping two of the same type binds them silently to the wrong fields.
            return PromoItemInputBinding(
                view as ConstraintLayout, find(R.id.price_text), find(R.id.v_bg_promo_discount), find(R.id.et_promo_discount),
                find(R.id.iv_promo_discount_info), find(R.id.tv_promo_discount_error_message), find(R.id.group_promo_discount),
                find(R.id.v_bg_promo_price), find(R.id.et_promo_selling_price), find(R.id.iv_promo_selling_price_info),
                find(R.id.tv_promo_selling_price_error_message), find(R.id.group_promo_selling_price),
                find(R.id.v_bg_stock_quota), find(R.id.et_stock_quota_text), find(R.id.tv_stock_quota_error_message),
                find(R.id.group_stock_quota), find(R.id.tv_stock_status)
            )
        }
    }
}
