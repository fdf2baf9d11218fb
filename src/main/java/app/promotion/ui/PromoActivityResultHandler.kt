/*
 * Handles activity results for AddEditProductPromoActivity, chosen by index, and acts only when
 * the result code is -1 (Activity.RESULT_OK). Index 0 refreshes the product list, passing
 * PromoActivityAction index 4 as the callback. Any other index opens
 * ProductCategoryBottomSheetActivity.
 */
package app.promotion.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import productcategory.sheet.ProductCategoryBottomSheetActivity
import util.AppUtils

class PromoActivityResultHandler(
    private val activity: AddEditProductPromoActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        val promoActivity = activity
        when (index) {
            0 -> {
                if (activityResult.resultCode == -1) {
                    val intent = promoActivity.intent
                    // The flag is the negation of the selectProductItems extra. It is true when
                    // the extra is absent or false, and false when it is true. A null intent
                    // passes null to booleanOrTrue.
                    val refresh = AppUtils.booleanOrTrue(
                        if (intent != null) !intent.getBooleanExtra("selectProductItems", false) else null
                    )
                    promoActivity.refreshProducts(
                        PromoActivityAction(
                            promoActivity, 4
                        ), refresh)
                }
            }

            else -> {
                if (activityResult.resultCode == -1) {
                    ProductCategoryBottomSheetActivity.launch(promoActivity)
                }
            }
        }
    }
}
