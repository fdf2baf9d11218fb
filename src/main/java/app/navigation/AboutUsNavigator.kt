package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.PriceAndStockCopyOptionsBottomSheet
import com.midarix.blibli.mta.aboutus.view.ContactUsFragment

/** Builds the pages and sheets that screens open from their menus. */
object AboutUsNavigator {

    /** The contact-us (seller care) page that GeneralFragmentPageActivity shows in "contactUs" mode. */
    @JvmStatic
    fun createContactUsFragment(activity: FragmentActivity): Fragment? = ContactUsFragment()

    /**
     * The price and stock copy-options sheet: [onPrimaryCopy] and [onSecondaryCopy] run for its two
     * copy choices; [setLabelTexts] false keeps the layout's own first label.
     */
    @JvmStatic
    fun createCopyOptionsSheet(
        onPrimaryCopy: () -> Any?,
        onSecondaryCopy: () -> Any?,
        setLabelTexts: Boolean
    ): PriceAndStockCopyOptionsBottomSheet = PriceAndStockCopyOptionsBottomSheet().apply {
        this.onPrimaryCopy = { onPrimaryCopy() }
        this.onSecondaryCopy = { onSecondaryCopy() }
        this.setLabelTexts = setLabelTexts
    }
}
