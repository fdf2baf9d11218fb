/*
 * Handles the back, next and close buttons of the general announcement dialog, picked by ordinal
 * 0, 1 or any other value. Each click is logged and tracked with the announcement code of its
 * page. Back and next move the pager by one page. Close dismisses the dialog, then clears the
 * dismiss listener's items, skipping that call when no listener is set. The dialog's binding must
 * be non-null when a button is clicked.
 */
package announcement.survey.view

import android.view.View
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel

class AnnouncementNavClickListener(
    fragment: AnnouncementGeneralDialog,
    private val model: AnnouncementGeneralUiModel,
    private val ordinal: Int
) : View.OnClickListener {

    private val outer = fragment

    override fun onClick(view: View) {
        when (ordinal) {
            0 -> {
                outer.logger.log("Back Button")

                outer.trackButtonClick("Back", model.code)

                (outer.binding!!.extraView as WrappingViewPager).currentItem =
                    (outer.binding!!.extraView as WrappingViewPager).currentItem - 1
            }
            1 -> {
                outer.logger.log("Next Button")

                outer.trackButtonClick("Next", model.code)

                (outer.binding!!.extraView as WrappingViewPager).currentItem =
                    (outer.binding!!.extraView as WrappingViewPager).currentItem + 1
            }
            else -> {
                outer.logger.log("Close Button")

                outer.trackButtonClick("Close", model.code)

                // Allows the dismiss even after state has been saved, where a plain dismiss would
                // throw.
                outer.dismissAllowingStateLoss()
                outer.dismissListener?.clearItems()
            }
        } // END OF WHEN
    } //END OF METHOD
} //END OF CLASS
