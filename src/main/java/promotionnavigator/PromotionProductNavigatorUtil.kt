package promotionnavigator

import androidx.core.os.bundleOf
import app.promotion.ui.BaseProductPromoListFragment
import app.promotion.ui.ProductPromoItemListFragment

/** Builds the promo product screens' list fragments. */
object PromotionProductNavigatorUtil {

    /**
     * The promo item list (the items that the screens' item view model loads), in search mode when [searchMode] (the
     * "searchMode" argument it reads).
     */
    @JvmStatic
    fun newSearchFragment(searchMode: Boolean): BaseProductPromoListFragment =
        ProductPromoItemListFragment().apply { arguments = bundleOf("searchMode" to searchMode) }
}
