/*
 * Runs one of several actions on the brand-request screen, chosen by the type code given at
 * construction. Codes 0 to 3 return a factory or start image selection, and code 4 and every other
 * code show an info bottom sheet.
 */
package app.product.ui

import app.bottomsheet.BottomSheetFactory
import navigation.launchWithExtras
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

class BrandActivityAction(
    private val activity: AddEditProductRequestNewBrandActivity,
    private val type: Int,
) : Function0<Any> {
    /**
     * Returns the activity's viewModelFactory for type 0 and Unit for every other type.
     */
    override fun invoke(): Any {
        val unit = Unit
        when (type) {
            0 -> {
                return activity.viewModelFactory
            }
            1 -> {
                // imageField is set before checkGalleryPermission runs, so it already names the
                // target slot. Type 2 does the same with brandLogo.
                activity.imageField = "storeBanner"
                activity.checkGalleryPermission()
                return unit
            }
            2 -> {
                activity.imageField = "brandLogo"
                activity.checkGalleryPermission()
                return unit
            }
            3 -> {
                // Starts resultLauncher with extras that ask for one item in single mode, allow
                // GIFs and skip the guideline and editing steps.
                activity.launchWithExtras(
                    activity.resultLauncher,
                    Pair("maxCount", Integer.valueOf(1)),
                    Pair("allowGif", true),
                    Pair("capturedImageFolder", "BRAND_CREATION_FOLDER"),
                    Pair("shouldShowGuideLine", false),
                    Pair("shouldEditImages", false),
                    Pair("singleMode", true)
                )
                return unit
            }
            4 -> {
                val productBrandInfoBottomSheetFragment = BottomSheetFactory.create(activity.getString(2131952106), activity.getString(2131952104))
                // The sheet is shown only when isActiveForFragment returns true. Otherwise it is
                // dropped without notice.
                if (activity.isActiveForFragment(productBrandInfoBottomSheetFragment)) {
                    productBrandInfoBottomSheetFragment.show(activity.getSupportFragmentManager(), "ProductBrandInfoBottomSheetFragment")
                }
                return unit
            }
            else -> {
                // Any type outside 0 to 4, negative ones included, lands here. It shows a sheet
                // built from a different pair of strings, under the same tag as type 4.
                val productBrandInfoBottomSheetFragment2 = BottomSheetFactory.create(activity.getString(2131955112), activity.getString(2131955111))
                if (activity.isActiveForFragment(productBrandInfoBottomSheetFragment2)) {
                    productBrandInfoBottomSheetFragment2.show(activity.getSupportFragmentManager(), "ProductBrandInfoBottomSheetFragment")
                }
                return unit
            }
        }
    }
}
