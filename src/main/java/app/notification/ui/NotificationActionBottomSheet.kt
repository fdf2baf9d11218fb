/*
 * Shows a bottom sheet with two option rows and, when a feature flag allows it, a troubleshooter
 * entry. The user cannot close it by the usual close action, because isCloseable returns false.
 * Taps on the two options go to a listener built from this sheet and an index. The view model
 * observes two results: an action result that cancels the system notification with the returned
 * id, and a failure result that dismisses the sheet when it is false. The binding created in
 * createContentView is later read by onViewCreated, so the base class must call createContentView
 * first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.notification.ui

import adapter.AppViewModelFactory
import analytics.SessionPreferences
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.router.DeepLinkRouter
import app.util4.onThrottledClick
import app.util4.sendTrackerModel
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import featureflag.FeatureFlagRepository
import app.util4.orEmptyString as sanitizeValue
import javax.inject.Inject
import app.logging3.Logger2 as LogRegistry
import notification.NotificationActionViewModel
import app.notification.ui.NotificationMenuClickListener as NotificationActionClickListener
import sheetbinding.BrandBottomSheetBinding

class NotificationActionBottomSheet : BaseBottomSheetFragment() {
  @Inject lateinit var appViewModelFactory: AppViewModelFactory
  @Inject lateinit var featureFlagRepository: FeatureFlagRepository
  @Inject lateinit var loginSessionRepository: SessionPreferences

  /**
   * Created lazily on first access, which happens in onActivityCreated. By then
   * appViewModelFactory must already be injected, or the lateinit read throws.
   */
  val viewModel by
      viewModels<NotificationActionViewModel> { appViewModelFactory }
  /**
   * Assigned only in createContentView. Reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var viewBinding: BrandBottomSheetBinding

  override fun createContentView(): View {
    viewBinding = BrandBottomSheetBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun isCloseable(): Boolean = false

  /**
   * Does nothing while the sheet is detached and context is null. Both ids pass through
   * sanitizeValue before going into the tracker model.
   */
  fun trackButtonClick(label: String) {
    context?.let {
      val userId = loginSessionRepository.partnersUserId.sanitizeValue()
      val bpCode = loginSessionRepository.businessPartnerCode.sanitizeValue()
      sendTrackerModel(
          it, getTrackerEventModel(userId, bpCode, "Button", "Click", label)
      )
    }
  }

  override fun getLogName(): String =
      "com.midarix.blibli.mta.notification.view.NotificationActionBottomSheetDialogFragment"

  override fun getScreenName(): String = "More Bottom Sheet"

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Both observers are tied to viewLifecycleOwner, so they stop delivering after the view is
    // destroyed.
    viewModel.actionResult.observe(viewLifecycleOwner) { notificationId ->
      context?.let {
        val notificationManager =
            it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Logs the manager's current interruption filter before cancelling, so each cancel leaves
        // that state in the log.
        val eventDescription = "current interruption filter: " +
            notificationManager.currentInterruptionFilter
        LogRegistry.logger?.log(
            "com.midarix.blibli.mta.base.root.core.util.BaseAndroidNotificationUtil", eventDescription)
        notificationManager.cancel(notificationId)
      }
    }
    viewModel.failureResult.observe(viewLifecycleOwner) {
      // Only false dismisses the sheet. A true value leaves it open.
      if (!it) {
        dismiss()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.optionOne.setOnClickListener(NotificationActionClickListener(this, 0))
    viewBinding.optionTwo.setOnClickListener(NotificationActionClickListener(this, 1))

    if (featureFlagRepository.isEnabled("pushNotificationTroubleshooter", true)) {
      viewBinding.divider.setVisible()
      viewBinding.troubleshooter.setVisible()
      // The 1000L throttle keeps a quick double tap from sending two events and opening the page
      // twice.
      viewBinding.troubleshooter.onThrottledClick(1000L) {
        context?.let {
          val partnerId = loginSessionRepository.partnersUserId
          val bpCode = loginSessionRepository.businessPartnerCode
          // Unlike trackButtonClick, this passes partnersUserId and businessPartnerCode without
          // sanitizeValue.
          sendTrackerModel(it, TrackerModel(
              eventName = "buttonIconClick",
              screenName = "More Bottom Sheet",
              action = "Check Notification",
              partnersUserId = partnerId,
              businessPartnerCode = bpCode
          ))
        }
        // Navigation needs an attached activity, but dismiss on the next line runs either way.
        activity?.let { DeepLinkRouter.navigateToNotificationTroubleshooterPage(it) }
        dismiss()
      }
    } else {
      // Setting both views gone, not just invisible, leaves no empty gap where the troubleshooter
      // row would be.
      viewBinding.divider.setGone()
      viewBinding.troubleshooter.setGone()
    }
  }
}
