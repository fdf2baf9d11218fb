/*
 * Builds one of three objects for BaseProductPromoListFragment, chosen by index. Index 0 returns
 * the fragment's view model factory. Index 1 returns a ProductPromoAdapter whose selection
 * callbacks are bound to the fragment's own methods. Any other index returns a DecimalFormat whose
 * symbols follow the language stored in the fragment's languagePreferenceRepository.
 */
package app.promotion.ui

import callback.BinaryFunctionReference
import promo.adapter.ProductPromoAdapter
import reference.UnaryFunctionReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BaseFragmentFactory(
    private val fragment: BaseProductPromoListFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val appViewModelFactory = fragment.appViewModelFactory
                return appViewModelFactory
            }

            1 -> {
                val items = ArrayList<Any>()
                // The cast throws ClassCastException if the fragment's decimalFormat is any other
                // NumberFormat.
                val format = fragment.decimalFormat as DecimalFormat
                // Bound references to the fragment's selection handlers
                val isSelected = UnaryFunctionReference(
                    1, fragment, BaseProductPromoListFragment::class.java, "isProductSelected",
                    "isProductSelected(Ljava/lang/String;)Z", 0, 2
                )
                // The checkbox handler takes the ProductPromoUiModel and its checked flag. The
                // earlier reference takes a String id.
                val setSelection = BinaryFunctionReference(
                    2, fragment, BaseProductPromoListFragment::class.java, "setProductPromoSelection",
                    "setProductPromoSelection(Lcom/midarix/blibli/mta/promotion/model/product/ProductPromoUiModel;Z)V",
                    0, 3
                )
                // The adapter starts with an empty list.
                return ProductPromoAdapter(items, format, isSelected, setSelection)
            }

            else -> {
                // DecimalFormat() takes its pattern from the default locale. The next lines
                // replace only its symbols, such as the grouping and decimal separators, with
                // those of a Locale built from the stored language code alone.
                val df = DecimalFormat()
                val df1 = DecimalFormatSymbols(Locale(
                    fragment.languagePreferenceRepository.getLanguage()
                ))
                df.setDecimalFormatSymbols(df1)
                return df
            }
        }
    }
}
