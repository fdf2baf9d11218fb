package promotionnavigator

import androidx.core.os.bundleOf
import app.promotion.ui.BaseProductPromoListFragment

/** Builds the promo product screens' list fragments. */
object PromotionProductNavigatorUtil {

    /** The promo product list, in search mode when [searchMode] (the "searchMode" argument it reads). */
    @JvmStatic
    fun newSearchFragment(searchMode: Boolean): BaseProductPromoListFragment =
        BaseProductPromoListFragment().apply { arguments = bundleOf("searchMode" to searchMode) }
}
