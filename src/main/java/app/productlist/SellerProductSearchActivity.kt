package app.productlist

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity

/**
 * The product list's search bar (ProductActiveFragment): opens the product search screen with the
 * page label as its screen name, as the main screen's product search does. The search screen keeps
 * its own keyword history and shows its results itself, so the current keyword is not handed on.
 */
object SellerProductSearchActivity {

    @Suppress("UNUSED_PARAMETER")
    fun newInstance(fragment: Fragment, screenName: String, searchKeyword: String): Intent =
        Intent(fragment.requireContext(), ProductSearchActivity::class.java).putExtra("screenName", screenName)
}

/** The request code and the plain start options of the product search screen. */
object SearchActivity {

    const val REQ_CODE = 1001

    @Suppress("UNUSED_PARAMETER")
    fun searchOptions(fragment: Fragment): Bundle? = ActivityOptionsCompat.makeBasic().toBundle()
}
