/*
 * Bundles several zero-argument actions of the price-and-stock screen into one callable whose
 * integer mode picks the action. Mode 0 inflates the screen's binding, 1 refreshes the current
 * tab, 2 opens the add-variant screen, 3 shows the variant info sheet, and any other mode returns
 * the view model factory. The action modes return Unit, so callers cast the result according to
 * the mode they built.
 */
package app.product.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.binding3.ActivityAddEditProductPriceAndStockBinding
import app.product.edit.ProductEditFragmentBase
import app.router.LevelRouter
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity

internal class PriceStockLambda(
    private val activity: AddEditProductPriceAndStockActivity,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val binding = ActivityAddEditProductPriceAndStockBinding.inflate(activity.layoutInflater)
                return binding
            }
            1 -> {
                // Reads the fragment at the pager's current tab; a null entry skips both the
                // refresh and the click tracking.
                val tabPosition = activity.binding.viewPager.currentItem
                val fragment = activity.pagerAdapter.fragments[tabPosition]
                if (fragment != null) {
                    // Only ProductEditFragmentBase instances get onDataChanged, yet any non-null
                    // fragment still has the click tracked.
                    val editFragment =
                        if (fragment is ProductEditFragmentBase) fragment else null
                    if (editFragment != null) {
                        editFragment.onDataChanged()
                    }
                    AddEditProductPriceAndStockActivity.trackButtonClick(
                        activity,
                        "Back to the top",
                        activity.getCurrentTabName()
                    )
                }
                return kotlin.Unit
            }
            2 -> {
                // The current variant, which may be null, and the edit-flow flag travel together
                // in one bundle under a single intent extra.
                val bundle = Bundle().apply {
                    putParcelable(
                        "productVariantParcelable",
                        activity.productViewModel.productVariant.value as Parcelable?
                    )
                    putBoolean("productVariantEdit", activity.isEditFlow())
                }
                // A failed launch is only logged, so the add-variant click is tracked either way.
                try {
                    val intent = Intent(
                        activity,
                        AddEditProductAddVariantActivity::class.java
                    ).apply { putExtra("productVariantBundle", bundle) }
                    activity.editLauncher.launch(intent)
                } catch (e: Exception) {
                    LevelRouter.getLogger().e(e.message, e)
                }
                AddEditProductPriceAndStockActivity.trackButtonClick(
                    activity,
                    "Add variant",
                    activity.getCurrentTabName()
                )
                return kotlin.Unit
            }
            3 -> {
                // The sheet is shown under a fixed tag, and the click is tracked right after
                // without waiting for the sheet.
                VariantInfoSheet().apply {
                    show(
                        activity.getSupportFragmentManager(),
                        "ProductVariantInfoBottomSheetFragment"
                    )
                }
                AddEditProductPriceAndStockActivity.trackButtonClick(
                    activity,
                    "Info",
                    activity.getCurrentTabName()
                )
                return kotlin.Unit
            }
            else -> {
                return activity.appViewModelFactory
            }
        }
    }
}
