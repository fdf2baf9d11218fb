/*
 * Hosts the instant pickup list screen. After an access check, it sets up the toolbar, attaches
 * one tab child fragment carrying the status filter from its own arguments, and sends search and
 * scan menu actions to the navigator. The child is also kept as an InstantPickupTabView, which
 * supplies the search query and tracking ids and receives tutorial-dismissal calls; that reference
 * is cleared with the view. A one-time scan tutorial, anchored to the toolbar scan item, appears a
 * second after the view resumes and is stored as shown only when its close button is pressed.
 * Scroll requests go to the last child fragment that is a PageContract.
 */
package com.midarix.blibli.mta.instantpickup.view.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.TrackerModel

import common.AnalyticsConfig
import common.orFalse

import databinding.InstantPickupBinding

import fragment.BaseFragment
import fragment.InstantPickupTabFragment

import kotlinx.coroutines.delay

import listener.UnauthorizedListener

import navigation.Navigator
import navigation.SearchRoute

import onboarding.ScanOnboarding

import page.PageContract

import repository.AccessRepository
import repository.AppTutorialRepository
import repository.LoginSessionRepository

import tab.InstantPickupTabView

import tutorial.TutorialListener

@Keep
class InstantPickupFragment : BaseFragment(), PageContract {

  /**
   * Empty when arguments or the key are missing; the value is handed unchanged to a newly created
   * tab fragment.
   */
  private val cncStatus: String
    get() = arguments?.getString("filterCncStatus").orEmpty()

  /**
   * Must be assigned before onViewCreated uses it, or reading it throws
   * UninitializedPropertyAccessException; the same holds for the two repositories below.
   */
  lateinit var loginSessionRepository: LoginSessionRepository

  lateinit var accessRepository: AccessRepository

  lateinit var appTutorialRepository: AppTutorialRepository

  /**
   * Same object as the tab child fragment; it is nulled in onDestroyView, so later menu, tracking
   * and tutorial calls through it do nothing.
   */
  private var instantPickupTabView: InstantPickupTabView? = null

  private var _viewBinding: InstantPickupBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
   */
  private val viewBinding get() = _viewBinding!!

  /**
   * Set once the tutorial is built and never cleared here, so the null check in showScanOnBoarding
   * allows at most one tutorial per fragment instance.
   */
  private var scanOnboarding: ScanOnboarding? = null

  /**
   * Null after onDestroyView or while the options menu has not yet put the scan item into the
   * toolbar.
   */
  private val scanMenu: View?
    get() = _viewBinding?.tToolbar?.findViewById(R.id.i_scan)

  override val logName: String
    get() = "com.midarix.blibli.mta.instantpickup.view.impl.InstantPickupFragment"

  override val screenName: String
    get() = "CNC List Page"

  override val pageTitle: String
    get() = getString(R.string.instant_pickup)

  override val accessName: String
    get() = "ACCESS_MENU_CNC"

  override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

  override val performAndroidInjection: Boolean = false

  override fun canScrollToTop(): Boolean {
    // Only the most recently added child is asked; with no child, or one that is not a
    // PageContract, orFalse turns the null into false.
    return (childFragmentManager.fragments.lastOrNull() as? PageContract)?.canScrollToTop().orFalse()
  }

  override fun resetScrollPosition() {
    (childFragmentManager.fragments.lastOrNull() as? PageContract)?.resetScrollPosition()
  }

  override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater)

    // Adds the i_search and i_scan items handled in onOptionsItemSelected and used as the tutorial
    // anchor.
    menuInflater.inflate(R.menu.menu_search_scan, menu)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _viewBinding = InstantPickupBinding.inflate(inflater)
    return viewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    instantPickupTabView = null
    _viewBinding = null
  }

  override fun onDetach() {
    super.onDetach()

    // The binding is already cleared in onDestroyView; clearing it again here is harmless.
    _viewBinding = null
  }

  override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
    // Without an attached context, the base class decides.
    val context = context ?: return super.onOptionsItemSelected(menuItem)
    when (menuItem.itemId) {
      R.id.i_search -> {
        // Opens search with the tab's current query, or with an empty string if the tab view is
        // gone.
        val searchText = instantPickupTabView?.getSearchQuery().orEmpty()
        Navigator.openSearch(SearchRoute(context, searchText))
        return true
      }
      R.id.i_scan -> {
        trackButtonIconClick("Scan QR")
        Navigator.openScanner(
          context = context,
          title = getString(R.string.scan_pickup_code),
          trackBackName = null,
          screenName = "Scan Pickup Code Page",
        )
        return true
      }
    }

    // Any other item returns false without calling the base class.
    return false
  }

  override fun onPause() {
    super.onPause()

    // Hides a visible tutorial; the reference is kept, so the same tutorial is not rebuilt later.
    scanOnboarding?.dismiss()
  }

  override fun onUnauthorized(errorMessage: String?, errorCode: Int?) {
    // Only the first call acts while errorHandled is set, so repeated unauthorized responses show
    // one error.
    if (errorHandled) return
    errorHandled = true

    // A parent implementing UnauthorizedListener shows the error with this page's title and screen
    // name; otherwise the base handling runs.
    val unauthorizedListener = parentFragment as? UnauthorizedListener
    if (unauthorizedListener != null) {
      unauthorizedListener.showUnauthorized(errorCode, pageTitle, screenName, errorMessage)
    } else {
      super.onUnauthorized(errorMessage, errorCode)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val hasAccess = accessRepository.hasAccess(accessName)
    // Without access, the menu, toolbar, child fragment and tutorial are never set up.
    if (!hasAccess) {
      onUnauthorized(null, null)
      return
    }

    setHasOptionsMenu(true)

    val activity = activity as? AppCompatActivity
    activity?.setSupportActionBar(viewBinding.tToolbar)

    viewBinding.tToolbar.setNavigationOnClickListener {
      this.activity?.onBackPressed()
    }

    val cncStatus = cncStatus
    // After recreation, the fragment manager has already restored the child into the container, so
    // it is reused instead of adding a duplicate; only a new child receives the status argument.
    val existingTabFragment =
      childFragmentManager.findFragmentById(R.id.fcv_instant_pickup) as? InstantPickupTabFragment
    val pickupTabFragment = existingTabFragment ?: InstantPickupTabFragment()
    if (existingTabFragment == null) {
      pickupTabFragment.arguments = Bundle().apply {
        putString("filterCncStatus", cncStatus)
      }
      childFragmentManager.beginTransaction()
        .add(
          R.id.fcv_instant_pickup,
          pickupTabFragment,
          null
        ).commit()
    }
    // Set on every view creation, because onDestroyView cleared it.
    instantPickupTabView = pickupTabFragment

    validateShowScanOnBoarding()
  }

  private fun validateShowScanOnBoarding() {
    // The same key is written by markShown in onCloseClick.
    val isOnBoardingScanMenu = appTutorialRepository.isShown("scanMenuTutorial")

    if (!isOnBoardingScanMenu) {
      showScanOnBoarding()
    }
  }

  private fun showScanOnBoarding() {
    // Runs only while the view is resumed and is cancelled with the view lifecycle.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      // After the one-second wait, the context and scan item are read again; if either is missing
      // or a tutorial already exists, nothing is shown.
      delay(1000)

      val context = context
      val scanMenu = scanMenu

      if (context != null && scanMenu != null && scanOnboarding == null) {
        showScanTutorial(anchorView = scanMenu)
      }
    }
  }

  private fun showScanTutorial(anchorView: View) {
    if (onPause) return

    scanOnboarding = ScanOnboarding.Builder(requireActivity()).run {
      title = getString(R.string.scan_to_confirm_order_pickup)
      description = getString(R.string.scan_content_text_tutorial)
      closeButtonText = getString(R.string.close)

      setAnchorView(view = anchorView)
      setListener(object : TutorialListener {
        override fun onPrevious() {
          // no-op
        }

        override fun onNext() {
          // no-op
        }

        // Only the close button records the tutorial as shown; any other dismissal still notifies
        // the tab, but the tutorial stays eligible for a later screen.
        override fun onCloseClick(view: View) {
          trackButtonIconClick("Close CTA")

          appTutorialRepository.markShown("scanMenuTutorial")

          instantPickupTabView?.onTutorialDismissed()
        }

        override fun onSkip() {
          // no-op
        }

        override fun onPageSelected(position: Int) {
          // no-op
        }

        override fun onDismiss() {
          instantPickupTabView?.onTutorialDismissed()
        }
      })

      build()
    }
    // Shown only after build has assigned scanOnboarding.
    scanOnboarding?.show()
  }

  private fun trackButtonIconClick(clickAction: String) {
    // Without a context, the click is not tracked.
    val context = context ?: return

    val userId = loginSessionRepository.getUserId()
    AnalyticsConfig.Tracker.trackEvent(
      context,
      TrackerModel(
        eventAction = "buttonIconClick",
        userId = userId,
        sessionId = loginSessionRepository.getSessionId(),
        previousLocation = instantPickupTabView?.getTabTrackingId(),
        previousScreenName = instantPickupTabView?.getTabTrackingId(),
        clickAction = clickAction,
      ),
    )
  }
}
