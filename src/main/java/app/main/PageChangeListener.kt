/*
 * One page-change listener is shared by four screens. The event number picks the branch and the
 * type that owner is cast to, so a mismatched pair throws ClassCastException. Event 1 tracks a
 * promo page opening and starts its first discount load. Event 2 tracks a voucher detail page
 * view. Event 0 switches the tutorial sheet's buttons and re-measures its pager. Any other value
 * sends notification-tab tracking.
 */
package app.main

import androidx.viewpager.widget.ViewPager
import app.promo2.DiscountListFragment
import app.ui.promotion.PromoPagerAdapter
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.notification.view.NotificationActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity

/** Reacts to page selection; [event] tells which kind of screen [owner] is. */
class PageChangeListener(private val owner: Any, private val event: Int) : ViewPager.SimpleOnPageChangeListener() {


    override fun onPageSelected(selectedOption: Int) {
        when (event) {
            1 -> {
                val adapter = (owner as PromoPagerAdapter).getItem(selectedOption) as DiscountListFragment
                val context = adapter.context
                // A page fragment without a context skips tracking, but the load check below still
                // runs.
                if (context != null) {
                    NotificationHelper.trackOpenScreen(context, adapter.loginSessionRepository.userUsername, adapter.loginSessionRepository.businessPartnerCode, adapter.screenName)
                }
                if (adapter.presenter != null) {
                    adapter.presenter!!.also { loginHelpers ->
                        if (!loginHelpers.hasLoaded) {
                            loginHelpers.fetchDiscounts(adapter.discountStatus, true, true)
                        }
                    }

                }
            }
            2 -> (owner as VoucherDetailActivity).trackPageView()

            0 -> {
                val fragment = owner as MoreMenuTutorialSheet
                // Three states, for example with 4 items: position 0 is the first page, position 3
                // is the done state, and positions 1 and 2 are middle pages.
                if (selectedOption != 0) {
                    // With no adapter or no items this compares with -1, which never matches, so
                    // the middle-page state is used.
                    if (selectedOption == AppUtils2.intOrZero(fragment.pagerAdapter?.items?.size) - 1) {
                        fragment.showDoneButton()
                    } else {
                        // Middle pages hide seventhView and fourthView, which only the first page
                        // shows.
                        fragment.binding!!.also {
                            AppUtils2.setGone((it.seventhView))
                            AppUtils2.setGone((it.fourthView))
                            AppUtils2.setGone((it.tvDone))
                            AppUtils2.setVisible((it.ivPrevious))
                            AppUtils2.setVisible((it.ivNext))
                            AppUtils2.setVisible((it.tvSkip))
                        }

                    }
                } else {
                    fragment.binding!!.also {
                        AppUtils2.setGone((it.tvDone))
                        AppUtils2.setGone((it.ivPrevious))
                        AppUtils2.setVisible((it.ivNext))
                        AppUtils2.setVisible((it.tvSkip))
                        AppUtils2.setVisible((it.seventhView))
                        AppUtils2.setVisible((it.fourthView))
                    }
                }
                // After every selection the wrapping pager is sized to the current page's view.
                // Nothing happens if that page has not created its view yet.
                fragment.binding!!.also {
                    (it.eighthView).also { viewPager ->
                        fragment.pagerAdapter?.also { adapter ->
                            adapter.getItem(viewPager.currentItem).view?.also { view ->
                                viewPager.wrappedView = view
                                viewPager.requestLayout()
                            }
                        }

                    }

                }
            }
            else -> {
                val const = owner as NotificationActivity
                // Tab 0 sends type "All" with the "News and Info" tab, tab 1 sends only the tab,
                // and any other position sends nothing.
                if (selectedOption == 0) {
                    val model = const.createOpenScreenModel
                    model.type = "All"
                    model.tab = "News and Info"
                    NotificationHelper.sendTrackerModel(const, model)
                } else if (selectedOption == 1) {
                    val model = const.createOpenScreenModel
                    model.tab = "News and Info"
                    NotificationHelper.sendTrackerModel(const, model)
                }
            }
        }
    }
}
