/*
 * Shows the product creation bottom sheet for the fragment's screen name in its child fragment
 * manager, so the sheet belongs to that fragment.
 */
package app.share.dialog

import app.sheet.ProductCreationBottomSheetFragment
import com.midarix.blibli.mta.share.view.impl.ShareFragment

class ShowProductCreationSheetCoroutine(private val fragment: ShareFragment) {

    suspend operator fun invoke() {
        val bottomSheet = ProductCreationBottomSheetFragment.newInstance(
            fragment.screenName
        )
        bottomSheet.show(fragment.childFragmentManager, "ProductCreationBottomSheetFragment")
    }
}
