/*
 * Steps the tutorial pager by one page on click; the sheet's binding must still be set, since each
 * access asserts it non-null.
 */
package app.main

import android.view.View
import app.util4.AppUtils2

/**
 * Moves the tutorial pager one page back ([kind] 0) or forward, notifying the sheet on the last page.
 */
class PagerNavigationClickListener(
    private val tutorialSheet: MoreMenuTutorialSheet,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Going back is ignored on the first page, index 0.
            0 -> if (tutorialSheet.binding!!.eighthView.currentItem != 0) {
                val pager = tutorialSheet.binding!!.eighthView
                pager.setCurrentItem(pager.currentItem.minus(1))
            }

            else -> {
                // With four pages, the done button is shown when forward is clicked on index 3,
                // the last page, before the pager advances.
                if (tutorialSheet.binding!!.eighthView.currentItem == AppUtils2.intOrZero(
                        tutorialSheet.pagerAdapter?.count,
                    ).minus(1)
                ) {
                    tutorialSheet.showDoneButton()
                }
                val pager = tutorialSheet.binding!!.eighthView
                pager.setCurrentItem(pager.currentItem.plus(1))
            }
        }
    }
}
