/*
 * Finds the current page's fragment in the parent dialog through its pager adapter and gives that
 * fragment's view to the WrappingViewPager.
 */
package announcement.survey.view

import app.ui.binding6.AnnouncementPagerBinding as LayoutBinding
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager

// Lets the parent dialog's pager wrap the view of the page that is currently shown.
class AnnouncementPagerRefresher(private val fragment: AnnouncementFragment) {

    /**
     * Returns Unit only when a layout was requested; it returns null when there is no parent
     * dialog, no adapter, no fragment at the current index, or that fragment has no view.
     */
    fun refresh(): Unit? {
        return fragment.parentDialog?.let { dialog ->
            binding(dialog) to dialog.pagerAdapter
        }?.let { (binding, adapter) ->
            (binding.extraView as WrappingViewPager).let {
                adapter?.getItem(it.currentItem)?.view?.let { view ->
                    it.wrappedView = view
                    it.requestLayout()
                }
            }
        }
    }

    private fun binding(it: AnnouncementGeneralDialog): LayoutBinding {
        // Throws if the dialog's view has already been destroyed.
        return it.binding!!
    }
}
