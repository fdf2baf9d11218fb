/*
 * Bottom-sheet dialog that pages through the announcements passed in its arguments, with one page
 * per announcement supplied by the pager adapter. onViewCreated sets up the adapter, the
 * page-change listener and the back, next and close click listeners. It then loads the current
 * announcement by code through the view model and sets the page controls. After that,
 * updatePageControls keeps the buttons and the "n/total" counter matched to the page being shown.
 * Back press, and links handled by the pages, dismiss the dialog and then clear dismissListener's
 * items. Tracking events carry the session's user id and partner code.
 */
package announcement.survey.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import analytics.SessionPreferences
import adapter.AppViewModelFactory
import app.binding4.AnnouncementDismissListener as BindingHolder
import app.compat.util.getAnnouncementGeneralItems
import app.delegate.SdkRegistry
import app.product.ui.ContextShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.adapter2.AnnouncementPagerAdapter as ContentPagerAdapter
import app.ui.binding6.AnnouncementPagerBinding as LayoutBinding
import app.util4.NotificationHelper
import app.util4.setGone
import app.util4.setInvisible
import app.util4.setVisible
import announcement2.AnnouncementViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import javax.inject.Inject

class AnnouncementGeneralDialog: BaseDialogFragment() {


    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var analyticsHelper: AppViewModelFactory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection has happened.
     */
    internal val viewModel: AnnouncementViewModel by viewModels {
        analyticsHelper
    }

    /**
     * Set in createContentView and cleared in onDestroyView; AnnouncementPagerRefresher reads it
     * through binding!!.
     */
    var binding: LayoutBinding? = null

    /**
     * When null, dismissing the dialog only closes it.
     */
    var dismissListener: BindingHolder? = null

    /**
     * Read by AnnouncementPagerRefresher to find the fragment for the current page.
     */
    var pagerAdapter: ContentPagerAdapter? = null


    override fun createContentView(): View? {
        binding = LayoutBinding.bindPickupPointPager(layoutInflater)
        return binding!!.linearRoot
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This assumes the superclass returns a BottomSheetDialog; any other type throws
        // ClassCastException here.
        dialog.setOnShowListener(ContextShowListener(15, dialog as BottomSheetDialog, this))
        return dialog
    }

    override fun getScreenName(): String {
        return "Announcement - General/News Page"
    }

    override fun onBackPressed() {
        // Indexing by the current item means an empty announcement list throws here.
        trackButtonClick("Exit", getAnnouncements()[(binding!!.extraView as WrappingViewPager).currentItem].code)
        dismissAllowingStateLoss()
        dismissListener?.clearItems()
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.announcement.view.impl.AnnouncementGeneralDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))

        (binding!!.extraView as WrappingViewPager).apply {
            // Inside apply, this context belongs to the pager view.
            if (context != null) {
                pagerAdapter = ContentPagerAdapter(getAnnouncements(), childFragmentManager)
                adapter = pagerAdapter
                // Keeps every page's fragment and view alive, so the refresher can wrap the view
                // of any page.
                offscreenPageLimit = getAnnouncements().size
            }

            addOnPageChangeListener(AnnouncementPageChangeListener(this@AnnouncementGeneralDialog, this))
        }

        // The model is read once, at the item current now (0 on first creation), so all three
        // listeners keep this same announcement after later page changes; 0, 1 and 2 select back,
        // next and close.
        val announcement = getAnnouncements()[(binding!!.extraView as WrappingViewPager).currentItem]
        (binding!!.titleView as TextView).setOnClickListener(AnnouncementNavClickListener(this, announcement, 0))
        (binding!!.footerView as TextView).setOnClickListener(AnnouncementNavClickListener(this, announcement, 1))
        (binding!!.listView as TextView).setOnClickListener(AnnouncementNavClickListener(this, announcement, 2))

        // Only the announcement on the first page shown is loaded here.
        viewModel.loadAnnouncement(getAnnouncements()[(binding!!.extraView as WrappingViewPager).currentItem].code)

        updatePageControls((binding!!.extraView as WrappingViewPager).currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    internal fun getAnnouncements(): List<AnnouncementGeneralUiModel> {
        // On API 33 and later, the list comes from the extension helper; earlier versions read the
        // parcelable list under the key. Missing arguments give an empty list, and each call
        // builds a new list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getAnnouncementGeneralItems()?.toList() ?: emptyList()
        else
            arguments?.getParcelableArrayList<AnnouncementGeneralUiModel>("ANNOUNCEMENT_GENERAL_EXTRA")?.toList()
                ?: emptyList()
    }

    /**
     * Does nothing when the dialog has no context.
     */
    internal fun trackButtonClick(buttonName: String, targetId: String) {
        if (context != null) {
            NotificationHelper.sendTrackerModel(
                    context!!,
                    TrackerModel(
                            "buttonIconClick",
                            SdkRegistry.nullToEmpty(loginSessionRepository.partnersUserId),
                            SdkRegistry.nullToEmpty(loginSessionRepository.businessPartnerCode),
                            "Dashboard Page",
                            customParams = listOf("buttonName" to buttonName, "targetId" to targetId, "targetModule" to "Announcement Popup")
                    )
            )
        }
    }

    // Shows back/next/close according to the page's position and updates the page counter.
    fun updatePageControls(position: Int) {
        // With 3 items: position 0 hides back (keeping its space), shows next and removes close,
        // giving "1/3"; position 2 shows back and close and removes next, giving "3/3". A single
        // item shows only close, giving "1/1".
        val announcements = getAnnouncements()
        val pageBack = binding!!.titleView as TextView
        val pageNext = binding!!.footerView as TextView
        val pageClose = binding!!.listView as TextView


        if (announcements.size <= 1) {
            pageBack.setInvisible()
            pageNext.setGone()
            pageClose.setVisible()
        } else if (position == 0) {
            pageBack.setInvisible()
            pageNext.setVisible()
            pageClose.setGone()
        } else if (position == getAnnouncements().lastIndex) {
            pageBack.setVisible()
            pageNext.setGone()
            pageClose.setVisible()
        } else {
            pageBack.setVisible()
            pageNext.setVisible()
            pageClose.setGone()
        }
        (binding!!.actionView as TextView).text = "${position + 1}/${announcements.size}"
    }

    override fun showError(message: String) {
        // The error toast stays up for 2000 ms.
        showErrorGdnToast(message, 2000L)
    }

    override fun onResume() {
        super.onResume()
        // The open-screen event is sent on every resume, not only the first.
        context?.let {
            NotificationHelper.sendTrackerModel(
                    it,
                    getOpenScreenTrackerModel(
                            SdkRegistry.nullToEmpty(loginSessionRepository.partnersUserId),
                            SdkRegistry.nullToEmpty(loginSessionRepository.businessPartnerCode)
                    )
            )
        }

    }
}
