/*
 * Reacts to a page change in the general announcement pager. It updates the page controls, asks
 * the view model to load the selected announcement, sends a section-view tracking event and fits
 * the pager height to the new page. The announcement is looked up by the pager's currentItem, so
 * getAnnouncements() must have an entry at that index or the lookup throws.
 */
package announcement.survey.view

import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import announcement2.AnnouncementViewModel
import app.util4.NotificationHelper
import tracking.securedId

class AnnouncementPageChangeListener(
    fragment: AnnouncementGeneralDialog,
    pager: WrappingViewPager
) : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {

    private val fragment = fragment
    private val pager = pager

    override fun onPageSelected(position: Int) {
        fragment.updatePageControls(position)

        val model = fragment.getAnnouncements()[pager.currentItem] as AnnouncementGeneralUiModel
        (fragment.viewModel as AnnouncementViewModel).loadAnnouncement(model.code)

        val code = model.code
        // The tracking event is skipped when the dialog has no context; both ids pass through
        // securedId first.
        fragment.context?.run {
            val partnerUserId = fragment.loginSessionRepository.partnersUserId.securedId()
            val partnerCode = fragment.loginSessionRepository.businessPartnerCode.securedId()
            NotificationHelper.sendTrackerModel(
                this,
                TrackerModel(
                    "sectionView",
                    partnerUserId,
                    partnerCode,
                    "Dashboard Page",
                    customParams = listOf("contentGroup" to code, "page" to "Announcement Popup")
                )
            )
        }

        // The binding is forced non-null, so this listener must not fire after the dialog's view
        // is gone.
        val binding = fragment.binding!!
        fragment.pagerAdapter?.let {
            val extraView = binding.extraView as WrappingViewPager
            // A page fragment's view is null until it is created; in that case the pager keeps its
            // previous wrapped height.
            val wrapView = it.getItem(extraView.currentItem).view

            //Only update layout height when not null
            if (wrapView != null) {
                extraView.wrappedView = wrapView
                extraView.requestLayout()
            }
        }
    }
}
