package app.main

import android.content.Intent
import app.startup2.AlarmManagerUtil
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity

/**
 * Builds the intent of the more menu's search bar: the product search screen (ProductSearchActivity), with the
 * more page as the screen it was opened from (its screen name, as SellerProductSearchActivity passes it).
 */
class SearchBarIntentBuilder {
    fun build(): Intent = Intent(AlarmManagerUtil.applicationContext, ProductSearchActivity::class.java)
        .putExtra("screenName", "More Page")
}
