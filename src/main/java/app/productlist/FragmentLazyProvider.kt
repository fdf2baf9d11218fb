/*
 * Acts as one function object whose result depends on the integer code fixed at construction, so a
 * single class can back several of the fragment's lazy values and one side-effecting action. Codes
 * 0 to 3 build or fetch objects from the fragment's own state. Any other code shows the product
 * limit sheet, at most once per call, and yields Unit.
 */
package app.productlist

import android.os.Bundle
import app.extension.orZero
import app.productactive.ProductListPagerAdapter
import product.list.bottomsheet.ProductLimitInformationBottomSheetFragment
import com.midarix.blibli.mta.product.list.model.ProductLimitArgument
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Lazy initializers and actions of ProductListFragment, selected by [type].
class FragmentLazyProvider(
    private val fragment: ProductListFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> DecimalFormat().apply {
            // The formatter's symbols follow the language that the fragment's repository reports,
            // not the default locale that the plain DecimalFormat constructor starts with.
            decimalFormatSymbols = DecimalFormatSymbols(Locale(fragment.languagePreferenceRepository.getLanguage()))
        }
        1 -> fragment.appViewModelFactory
        // The tab index goes through orZero because reading it from a missing arguments bundle
        // gives null. The search keyword is passed on as nullable.
        2 -> ProductListPagerAdapter(
            fragment,
            fragment.menuTabs,
            fragment.arguments?.getInt("MENU_TAB").orZero(),
            fragment.arguments?.getString("SEARCH_KEYWORD")
        )
        3 -> ProductTabSelectedListener(fragment)
        else -> {
            // The sheet appears only when consumePendingLoad returns false. A true result
            // suppresses it, and the branch still returns Unit.
            if (!fragment.consumePendingLoad()) {
                val maxProduct = fragment.addEditProductConfigRepository.getSearchResultLimit()
                val productLimit = fragment.productListViewModel.maxCount.value
                ProductLimitInformationBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // Both numbers travel in one parcelable: the view model's maxCount value
                        // as it stands at this moment, and the configured search result limit.
                        putParcelable("productLimitArgument", ProductLimitArgument(productLimit, maxProduct))
                    }
                }.show(fragment.childFragmentManager, "ProductFragment")
            }
            // Unit is written out because the if above has no else, so it cannot be the branch's
            // value.
            Unit
        }
    }
}
