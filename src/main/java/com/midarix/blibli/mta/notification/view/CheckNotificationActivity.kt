/*
 * Runs a fixed chain of notification checks on this screen and shows each outcome in its own card.
 * resetChecks starts the chain with the device check, and the stateLiveData observer renders each
 * published result and then starts the next check, in the order device, seller app, general sound,
 * order reminder sound, general push and order reminder push. onCheckResult records each result in
 * resultChecks, and once all six have arrived it sends a single tracker event with the elapsed
 * time and the failure count. The general push result returns through a local broadcast receiver.
 * The order reminder push is tested by posting a real notification and then looking for it among
 * the active ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.notification.view

import analytics.AppPreferences
import analytics.ConfigRepository
import app.device.areNotificationChannelsEnabled
import app.device.isNotificationChannelEnabled

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.notification.model.NotificationState
import com.google.android.material.card.MaterialCardView

import app.util4.AppUtils2
import app.util4.NotificationHelper

import java.util.Calendar

import adapter.AppViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import databinding.ActivityCheckNotificationBinding as CheckNotificationBinding
import databinding.ActivityCheckNotificationBinding.Section as FutureTaskHolder

import notification.NotificationCheckViewModel
import com.midarix.blibli.mta.notification.R

class CheckNotificationActivity : BaseMtaActivity() {
  lateinit var pushNotificationRepository: ConfigRepository
  lateinit var appRepository: AppPreferences
  /**
   * Any local broadcast matching ACTION_CHECK_NOTIFICATION counts as proof that the general push
   * test arrived, whatever its content. It publishes an active general push state, and the
   * observer then turns that state into the next step of the chain.
   */
  private val notificationReceiver by lazy {
    object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        getNotificationViewModel().publishState(
          NotificationState.PushNotificationGeneral(
            active = true
          )
        )
      }
    }
  }

  /**
   * Read by onCreateOptionsMenu. It is set true only when the last check's result arrives and set
   * false when the checks restart, so the re-check item appears only after a full run.
   */
  private var menuReminderVisible = false
  private var pendingDeviceCheck = false
  private var pendingGeneralCheck = false
  private var pendingSellerCheck = false
  val viewModel: NotificationCheckViewModel by viewModels { viewModelFactory }
  /**
   * Passed from check to check as an argument. resetChecks sets it true, and each check method
   * stores the value it was given.
   */
  private var soundEnabled = false
  private var onActionClick: (() -> Unit)? = null
  /**
   * Keyed by the companion's check names, and each pair holds (result received, check active).
   * onCheckResult sends tracking only when every first value is true, so a new check needs its key
   * here or the tracker event is never sent.
   */
  private val resultChecks = hashMapOf(
    NOTIFICATION_DEVICE to (false to false),
    NOTIFICATION_SELLER_APP to (false to false),
    NOTIFICATION_GENERAL to (false to false),
    NOTIFICATION_ORDER_REMINDER to (false to false),
    NOTIFICATION_PUSH_GENERAL to (false to false),
    NOTIFICATION_PUSH_ORDER_REMINDER to (false to false),
  )

  /**
   * Set once a run's tracker event has been sent. onCheckResult ignores later results until
   * resetChecks clears it, so re-running a card after a full run does not report again.
   */
  private var checksCompleted = false
  lateinit var viewModelFactory: AppViewModelFactory
  val binding by lazy(LazyThreadSafetyMode.NONE) {
    CheckNotificationBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    AppUtils2.onThrottledClick(binding.helpButton, 1000L) {
      startActivity(CheckListActivity.getIntent(this))
    }
    // Lets a card restart its own check. The observer below chains each result to the next check,
    // so restarting one card also re-runs every card after it.
    binding.statusView.listener = { state ->
      when (state) {
        is NotificationState.NotificationDevice -> checkDevice()
        is NotificationState.NotificationGeneral -> checkGeneralSound(soundEnabled)
        is NotificationState.NotificationOrderReminder -> checkOrderReminderSound(soundEnabled)
        is NotificationState.NotificationSellerApp -> checkSellerApp(soundEnabled)
        is NotificationState.PushNotificationGeneral -> checkPushGeneral(soundEnabled)
        is NotificationState.PushNotificationOrderReminder -> checkPushOrderReminder(soundEnabled)
        else -> Unit
      }
    }

    getNotificationViewModel().stateLiveData.observe(this) { state ->
      when (state) {
        is NotificationState.NotificationDevice -> {
          if (state.active) {
            showInfoStatus(getString(R.string.txt_phone_push_notification), binding.deviceSection)
          } else {
            showErrorStatus(getString(R.string.txt_phone_push_notification), binding.deviceSection)
          }
          onCheckResult(NOTIFICATION_DEVICE, state.active)
          // The next check starts here rather than inside checkDevice, so the chain advances only
          // after the previous result has been shown and recorded.
          checkSellerApp(soundEnabled)
        }

        is NotificationState.NotificationSellerApp -> {
          if (state.active) {
            showInfoStatus(getString(R.string.lbl_check_list_seller_app), binding.sellerSection)
          } else {
            showErrorStatus(getString(R.string.lbl_check_list_seller_app), binding.sellerSection)
          }
          onCheckResult(NOTIFICATION_SELLER_APP, state.active)
          checkGeneralSound(soundEnabled)
        }

        is NotificationState.NotificationGeneral -> {
          if (state.active) {
            showInfoStatus(getString(R.string.lbl_header_general_notification), binding.generalSection)
          } else {
            // Sound failures show as warnings together with the shared activate sound button, not
            // as errors. Both sound checks use this same button.
            showActivateSound()
            showWarningStatus(getString(R.string.lbl_header_general_notification), binding.generalSection)
          }
          onCheckResult(NOTIFICATION_GENERAL, state.active)
          checkOrderReminderSound(soundEnabled)
        }

        is NotificationState.NotificationOrderReminder -> {
          if (state.active) {
            showInfoStatus(getString(R.string.lbl_header_new_order_reminder), binding.orderSection)
          } else {
            showActivateSound()
            showWarningStatus(getString(R.string.lbl_header_new_order_reminder), binding.orderSection)
          }
          onCheckResult(NOTIFICATION_ORDER_REMINDER, state.active)
          checkPushGeneral(soundEnabled)
        }

        is NotificationState.PushNotificationGeneral -> {
          if (state.active) {
            showInfoStatus(getString(R.string.lbl_header_general_notification), binding.pushGeneralSection)
          } else {
            showErrorStatus(getString(R.string.lbl_header_general_notification), binding.pushGeneralSection)
          }
          onCheckResult(NOTIFICATION_PUSH_GENERAL, state.active)
          checkPushOrderReminder(soundEnabled)
        }

        is NotificationState.PushNotificationOrderReminder -> {
          if (state.active) {
            showInfoStatus(getString(R.string.lbl_header_new_order_reminder), binding.pushOrderSection)
          } else {
            showErrorStatus(getString(R.string.lbl_header_new_order_reminder), binding.pushOrderSection)
          }
          onCheckResult(
            NOTIFICATION_PUSH_ORDER_REMINDER,
            state.active
          )
          // Last step of the chain. invalidateOptionsMenu makes onCreateOptionsMenu run again, and
          // it now reads the flag as true.
          menuReminderVisible = true
          invalidateOptionsMenu()
        }

        else -> Unit
      }
    }


    getNotificationViewModel().actionLiveData.observe(this) {
      onActionClick?.invoke()
    }

    // The swipe spinner is cleared right after restarting, and each card's own loader shows the
    // progress instead.
    binding.swipeRefresh.setOnRefreshListener {
      resetChecks()
      lifecycleScope.launch {
        binding.swipeRefresh.isRefreshing = false
      }
    }

    // launchWhenCreated suspends the block until the lifecycle is at least CREATED, and then the
    // first full run starts.
    lifecycleScope.launchWhenCreated {
      resetChecks()
    }

    resetCheckStatus()

    // Runs on IO because it only writes channel state to the log.
    lifecycleScope.launch(Dispatchers.IO) {
      logNotificationChannelState()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.check_notification_menu, menu)
    // The menu is nullable here, and with a null menu the visibility is simply not applied.
    menu?.findItem(R.id.menu_reminder)?.isVisible = menuReminderVisible
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_reminder -> {
        resetChecks()
        lifecycleScope.launch(Dispatchers.IO) {
          logNotificationChannelState()
        }
      }
    }
    // The re-check item is handled above, but it is still passed to super, and super's result is
    // returned.
    return super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    // Registered on every start and removed in onStop, so the general push result is received only
    // between those two calls.
    LocalBroadcastManager.getInstance(this)
      .registerReceiver(notificationReceiver, IntentFilter(ACTION_CHECK_NOTIFICATION))

    if (pendingDeviceCheck) {
      pendingDeviceCheck = false
      checkDevice()
    }
    if (pendingGeneralCheck) {
      pendingGeneralCheck = false
      checkGeneralSound(false)
    }
    if (pendingSellerCheck) {
      pendingSellerCheck = false
      checkSellerApp(false)
    }
  }

  override fun onStop() {
    super.onStop()
    // Unregistering can run when the receiver is already gone. Exceptions are swallowed so onStop
    // always completes.
    try {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    } catch (_: Exception) {
    }
  }

  /**
   * Single access point to the view model, used by the receiver, the observers, the checks and
   * getStateHolder.
   */
  fun getNotificationViewModel(): NotificationCheckViewModel = viewModel

  private fun logNotificationChannelState() {
    // Notification channels exist only from Android O, so nothing is logged on older versions. The
    // second log line checks the same channel id that the order reminder push check uses.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      logger.info("notification channel state")
      logger.info("is general notification enabled ${isNotificationChannelEnabled(this, getString(R.string.lbl_channel_notification_general))}")
      logger.info("is cancel notification enabled ${isNotificationChannelEnabled(this, getPushNotificationTitle())}")
    }
  }

  private fun resetCheckStatus() {
    // Marks every check as not received and not active. Only the values change, and the keys stay
    // the same.
    resultChecks.keys.map { key -> resultChecks[key] = false to false }
  }

  private fun resetChecks() {
    soundEnabled = true
    checksCompleted = false
    // Saves the run's start time, which onCheckResult reads back to compute the duration. It has
    // to be written before checkDevice starts the chain.
    appRepository.setLastUpdatedCheckNotification(Calendar.getInstance().timeInMillis)
    val lastUpdatedTimeStamp = getNotificationViewModel().getLastUpdatedTime()
    // When the view model returns no last updated time, the label is hidden.
    if (lastUpdatedTimeStamp != null) {
      val formattedText = getString(
        R.string.txt_last_updated_on_notification_check,
        lastUpdatedTimeStamp
      )
      binding.lastCheckedText.text = formattedText
    } else {
      AppUtils2.hideView(binding.lastCheckedText)
    }


    // Hidden so that it reappears only if a sound check fails during this run.
    AppUtils2.hideView(binding.activateSoundButton)
    showCheckingState(getString(R.string.txt_phone_push_notification), binding.deviceSection)
    showCheckingState(getString(R.string.lbl_check_list_seller_app), binding.sellerSection)
    showCheckingState(getString(R.string.lbl_header_general_notification), binding.generalSection)
    showCheckingState(getString(R.string.lbl_header_new_order_reminder), binding.orderSection)
    showCheckingState(getString(R.string.lbl_header_general_notification), binding.pushGeneralSection)
    showCheckingState(getString(R.string.lbl_header_new_order_reminder), binding.pushOrderSection)
    menuReminderVisible = false
    invalidateOptionsMenu()
    // Starts the chain, and the remaining checks follow from the observer.
    checkDevice()
  }

  private fun checkDevice() {
    logger.info("checking notification device")
    showCheckingState(getString(R.string.txt_phone_push_notification), binding.deviceSection)
    // One device-wide answer. Through the observer it updates the device card and then starts the
    // seller app check.
    val result = areNotificationChannelsEnabled(this)
    getNotificationViewModel().publishState(
      NotificationState.NotificationDevice(
        active = result
      )
    )
  }

  fun getPushNotificationTitle(): String {
    // Takes the auto-cancel channel id from the config repository, or the formatted local string
    // when that id is empty. The same value is used as the channel id that gets checked and as the
    // title passed to the notification builder.
    val cancelChannelId = pushNotificationRepository.getAutoCancelChannelId()
      .ifEmpty { getString(R.string.str_cancel_new_order, getString(R.string.lbl_mta)) }
    return cancelChannelId
  }

  private fun checkGeneralSound(sound: Boolean) {
    logger.info("checking notification general sound")
    scrollToCard(binding.generalSection.root)
    soundEnabled = sound
    showCheckingState(getString(R.string.lbl_header_general_notification), binding.generalSection)
    // The result depends only on the ringer mode (see isRingerNormal). Silent or vibrate leads to
    // the warning state in the observer.
    getNotificationViewModel().publishState(
      NotificationState.NotificationGeneral(
        active = isRingerNormal()
      )
    )
  }

  private fun checkOrderReminderSound(sound: Boolean) {
    logger.info("checking notification order reminder sound")
    soundEnabled = sound
    scrollToCard(binding.orderSection.root)
    showCheckingState(getString(R.string.lbl_header_new_order_reminder), binding.orderSection)
    getNotificationViewModel().publishState(
      NotificationState.NotificationOrderReminder(
        active = isRingerNormal()
      )
    )
  }

  private fun checkSellerApp(sound: Boolean) {
    logger.info("checking notification seller app")
    soundEnabled = sound
    scrollToCard(binding.sellerSection.root)
    // This method publishes no result itself and leaves that to the view model's
    // checkPushSellerApp.
    sellerCheckListApp()
  }

  private fun checkPushGeneral(sound: Boolean) {
    logger.info("checking push notification general")
    scrollToCard(binding.pushGeneralSection.root)
    soundEnabled = sound
    showCheckingState(getString(R.string.lbl_header_general_notification), binding.pushGeneralSection)
    // Uses the config repository's general channel id, or the local general channel label when
    // that id is empty.
    val channelId = pushNotificationRepository.getGeneralChannelId()
      .ifEmpty { getString(R.string.lbl_channel_notification_general) }
    val isChannelNotificationGeneralEnable =
      isNotificationChannelEnabled(this, channelId)
    // An enabled channel sends a test notification named GENERAL. A disabled channel fails at once
    // and sends nothing.
    if (isChannelNotificationGeneralEnable) {
      getNotificationViewModel().testNotification("GENERAL")
      LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
      // The onStart entry is dropped and the receiver registered again here, so it is held once
      // and the broadcast for the test notification is caught. The general push result then
      // arrives through notificationReceiver, which always reports success, instead of being
      // published directly.
      LocalBroadcastManager.getInstance(this).registerReceiver(
        notificationReceiver,
        IntentFilter(ACTION_CHECK_NOTIFICATION)
      )
    } else {
      getNotificationViewModel().publishState(
        NotificationState.PushNotificationGeneral(
          active = false
        )
      )
    }
  }

  private fun checkPushOrderReminder(sound: Boolean) {
    logger.info("checking push notification order reminder")
    scrollToCard(binding.pushOrderSection.root)
    soundEnabled = sound
    showCheckingState(getString(R.string.lbl_header_new_order_reminder), binding.pushOrderSection)
    val isChannelNotificationOrderReminderEnable =
      isNotificationChannelEnabled(this, getPushNotificationTitle())
    if (isChannelNotificationOrderReminderEnable) {
      // A fresh id links the posted notification to the activeNotifications lookup below.
      val notificationId = NotificationHelper.generateNotificationId()
      // The content intent is a broadcast built from an empty Intent. The test notification only
      // has to exist, not lead anywhere.
      val pendingIntent = PendingIntent.getBroadcast(
        this, notificationId,
        Intent(),
        NotificationHelper.pendingIntentFlags()
      )
      NotificationHelper.createNotificationBuilder(
        context = this,
        soundUri = NotificationHelper.getNotificationSoundUri(fileRepository, this),
        title = getPushNotificationTitle()
      ).apply {
        setContentIntent(pendingIntent)
        // The notification is dismissed when tapped.
        setAutoCancel(true)
        setContentTitle(getString(R.string.content_title_order_reminder))
        setContentText(getString(R.string.content_body_order_reminder))
        setPriority(NotificationCompat.PRIORITY_HIGH)
      }.build().also { notification ->
        NotificationHelper.getNotificationManager(this)
          .notify(notificationId, notification)
      }

      // Read straight after notify. The check passes only if the notification manager already
      // lists a notification with this id.
      val activeNotifications = NotificationHelper.getNotificationManager(this)
        .activeNotifications
      val notificationExist = activeNotifications.any {
        it.id == notificationId
      }
      // Clears the pending order reminder subscription before publishing the result
      getNotificationViewModel().publishOrderReminderResult(
        NotificationState.PushNotificationOrderReminder(
          active = notificationExist
        )
      )

    } else {
      // A disabled channel fails without posting anything.
      getNotificationViewModel().publishState(
        NotificationState.PushNotificationOrderReminder(
          active = false
        )
      )
    }
  }

  override fun getLogTag(): String = CheckNotificationActivity::class.java.name

  /**
   * Also used as the screenName on every tracker event sent from here.
   */
  override fun getScreenName(): String {
    return "Notification Checking"
  }

  /**
   * Gives the base activity the same view model that the checks publish to.
   */
  override fun getStateHolder(): BaseViewModel {
    return getNotificationViewModel()
  }

  private fun onCheckResult(key: String, result: Boolean) {
    // After a full run, all further results are ignored until resetChecks clears the flag.
    if (checksCompleted) return

    // A repeated key only overwrites its own pair, so it cannot complete a run early.
    resultChecks[key] = true to result
    if (!resultChecks.all { (_, status) -> status.first }) return

    val endTime = Calendar.getInstance().timeInMillis
    val startTime = appRepository.getLastUpdatedCheckNotification()
    val failedCount = resultChecks.count { (_, status) -> !status.second }
    val model = createTrackerModel()
    model.screenName = getScreenName()
    // The value joins elapsed milliseconds and the failed count with EXTRA_DELIMITER. For example,
    // a run saved at 1000 and finished at 4500 with two inactive checks gives "3500£2".
    model.value = "${endTime - startTime}$EXTRA_DELIMITER$failedCount"
    NotificationHelper.sendTrackerModel(this, model)
    // Every pair goes back to (false, false) so the next run starts counting from zero.
    resetCheckStatus()
    checksCompleted = true
  }

  private fun isRingerNormal(): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Only RINGER_MODE_NORMAL counts as sound on. Silent, vibrate and any other mode give false
    // and are logged.
    return when (audioManager.ringerMode) {
      AudioManager.RINGER_MODE_SILENT -> {
        logger.info("ringer mode is RINGER_MODE_SILENT")
        false
      }

      AudioManager.RINGER_MODE_VIBRATE -> {
        logger.info("ringer mode is RINGER_MODE_VIBRATE")
        false
      }

      AudioManager.RINGER_MODE_NORMAL -> {
        logger.info("ringer mode is RINGER_MODE_NORMAL")
        true
      }

      else -> {
        logger.info("ringer mode not detected " + audioManager.ringerMode)
        false
      }
    }
  }

  private fun playNotificationSound() {
    try {
      val notificationUri = NotificationHelper.getNotificationSoundUri(fileRepository, this)
      val r =
        RingtoneManager.getRingtone(applicationContext, notificationUri)
      r.play()
    } catch (e: Exception) {
      logger.error("error when play notification sound", e)
    }

  }

  private fun sellerCheckListApp() {
    getNotificationViewModel().checkPushSellerApp()
  }

  private fun showActivateSound() {
    // isShown is false while the button is hidden, so one impression is tracked per appearance,
    // not one for each failing sound check. resetChecks hides the button again for the next run.
    if (!binding.activateSoundButton.isShown) {
      trackButtonImpression("buttonImpression", "Activate Sound")
    }
    AppUtils2.showView(binding.activateSoundButton)
  }

  private fun trackButtonImpression(event: String, value: String) {
    // The session's user id and seller code, plus this screen's name, identify where the
    // impression came from.
    NotificationHelper.sendTrackerModel(
      this,
      TrackerModel(
        event,
        getSessionInfo().userId,
        getSessionInfo().sellerCode,
        getScreenName(),
        value = value
      )
    )
  }

  /**
   * Puts a card into the loading state by showing the loader and hiding the status icon, action
   * button, detail and action text. Each check calls it before publishing, so re-running a check
   * clears its previous outcome.
   */
  private fun showCheckingState(label: String, section: FutureTaskHolder) {
    section.txtTitle.text = label
    AppUtils2.showView(section.syncLoader)

    AppUtils2.hideView(section.imgStatus)
    AppUtils2.hideView(section.btnAction)
    AppUtils2.hideView(section.txtDetail)
    AppUtils2.hideView(section.txtAction)
  }

  /**
   * Error cards hide the action button and detail, leaving only the icon and the title.
   */
  private fun showErrorStatus(label: String, section: FutureTaskHolder) {
    AppUtils2.hideView(section.btnAction)
    AppUtils2.hideView(section.txtDetail)
    showIconState(section)
    section.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_remove_circle))
    section.txtTitle.text = label
  }

  private fun showWarningStatus(
    label: String,
    section: FutureTaskHolder,
    onActionClick: (() -> Unit)? = null
  ) {
    // Warnings use the same remove icon as errors. They differ by going through showActionStatus,
    // which can add a clickable action text.
    section.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_remove_circle))
    showActionStatus(label, section, onActionClick)
  }

  private fun showActionStatus(
    label: String,
    section: FutureTaskHolder,
    onActionClick: (() -> Unit)? = null
  ) {
    showIconState(section)
    section.txtTitle.text = label
    // With no action, the action text stays hidden as showCheckingState left it.
    onActionClick?.let { action ->
      AppUtils2.showView(section.txtAction)
      AppUtils2.onThrottledClick(section.txtAction, 1000L) {
        action()
      }
    }
  }

  private fun showActionButtonStatus(
    text: String,
    detailText: String?,
    actionText: String,
    section: FutureTaskHolder,
    onActionClick: (() -> Unit)? = null
  ) {
    AppUtils2.showView(section.btnAction)
    AppUtils2.showView(section.txtDetail)
    showIconState(section)
    section.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_done_circle))
    if (detailText != null) {
      section.txtDetail.text = detailText
    } else {
      AppUtils2.hideView(section.txtDetail)
    }
    section.txtTitle.text = text
    section.btnAction.setText(actionText)
    section.btnAction.setButtonOnClickListener {
      onActionClick?.invoke()
    }
  }

  private fun showInfoStatus(
    label: String,
    section: FutureTaskHolder,
    onActionClick: (() -> Unit)? = null
  ) {
    section.imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_done_circle))
    showActionStatus(label, section, onActionClick)
  }

  /**
   * Swaps the loader for the status icon, and the callers set the drawable.
   */
  private fun showIconState(section: FutureTaskHolder) {
    AppUtils2.hideView(section.syncLoader)
    AppUtils2.showView(section.imgStatus)
  }

  private fun scrollToCard(view: MaterialCardView) {
    view.requestFocus()
    // Posted so the scroll runs after pending layout, when view.top holds the card's position. The
    // target is 100 px above the card, so a card at top 640 scrolls to 540.
    binding.scrollContainer.post {
      val scrollContainer = binding.scrollContainer
      scrollContainer.smoothScrollTo(0, view.top - 100)
    }
  }

  companion object {
    /**
     * Keys of resultChecks, one for each check card.
     */
    private const val NOTIFICATION_DEVICE = "NOTIFICATION_DEVICE"
    private const val NOTIFICATION_SELLER_APP = "NOTIFICATION_SELLER_APP"
    private const val NOTIFICATION_GENERAL = "NOTIFICATION_GENERAL"
    private const val NOTIFICATION_ORDER_REMINDER = "NOTIFICATION_ORDER_REMINDER"
    private const val NOTIFICATION_PUSH_GENERAL = "NOTIFICATION_PUSH_GENERAL"
    private const val NOTIFICATION_PUSH_ORDER_REMINDER = "NOTIFICATION_PUSH_ORDER_REMINDER"
    /**
     * Only local broadcasts with this action reach notificationReceiver.
     */
    private const val ACTION_CHECK_NOTIFICATION = "com.midarix.blibli.mta.ACTION_CHECK_NOTIFICATION"
    /**
     * Separates the duration from the failed count in the tracker value.
     */
    private const val EXTRA_DELIMITER = "£"
    const val REQUEST_CODE = 0
  }
}

/** Publishes a check's result to the screen's state: the view model's setNotificationState under the name the checks use. */
private fun NotificationCheckViewModel.publishState(state: NotificationState) = setNotificationState(state)

/** The order reminder check's result: its pending subscription is cleared first, then the result is published. */
private fun NotificationCheckViewModel.publishOrderReminderResult(state: NotificationState) {
  disposable?.dispose()
  setNotificationState(state)
}
