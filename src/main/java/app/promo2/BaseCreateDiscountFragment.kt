/*
 * Holds the discount being built, plus screen behaviour that subclasses share: an options menu
 * with one handled item that opens a message dialog, a default error title, and lookups into the
 * discount's products. Subclasses provide the views, the add-product page and data loading, and
 * read or replace discount. findProductItem and getProductSkus read whatever discount holds when
 * they are called.
 */
package app.promo2

import analytics.SessionPreferences
import android.view.Menu
import android.view.MenuItem
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountUiModel
import app.promotion.dialog.SimpleMessageDialog

/**
 * Subclasses supply setupViews, openAddProductPage and loadData; discount starts as an empty model and is
 * replaced in place.
 */
abstract class BaseCreateDiscountFragment : BaseActivity() {

    /**
     * Must be assigned before its first read, because a lateinit read before assignment throws.
     */
    lateinit var loginSessionRepository: SessionPreferences
    var discount: CreateDiscountUiModel = CreateDiscountUiModel()
    
    abstract fun setupViews()
    
    /** Opens the add-product page ([isAddMoreProduct]: adding to the products already chosen). */
    abstract fun openAddProductPage(isAddMoreProduct: Boolean)
    
    abstract fun loadData()
    
    /**
     * No-op by default, so subclasses override it only if they need to react to discount changes.
     */
    open fun onDiscountChanged() {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131689493, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only this item id opens the dialog. Every item, this one included, still goes on to the
        // superclass, so its handling is kept.
        if (item.itemId == 2131362959) {
            val message = getString(2131954445)
            SimpleMessageDialog(this, message).show()
        }
        return super.onOptionsItemSelected(item)
    }

    override val defaultErrorTitle: String get() = getString(2131952453)

    /**
     * Finds the product by SKU first, then the item by SKU and pickup code. Only the first product
     * with a given SKU is searched, so items under a later duplicate are never found. A null
     * pickupCode matches only items whose pickupPointCode is null. Returns null when either step
     * finds nothing.
     */
    fun findProductItem(productSku: String, itemSku: String, pickupCode: String?): CreateDiscountProductItemUiModel? {
        return discount.products.find { it.productSku == productSku }?.productItems?.find {
            it.itemSku == itemSku && it.pickupPointCode == pickupCode
        }
    }

    /**
     * Duplicate SKUs collapse into one entry, and an empty product list gives an empty set.
     */
    fun getProductSkus(): Set<String> {
        return discount.products.map {
            it.productSku
        }.toSet()
    }
}
