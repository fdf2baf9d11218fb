/*
 * Keeps push-notification settings in one preferences file: sound URLs, channel ids, per-channel
 * id counters, flags that mark a sound to fetch or a channel to rebuild, and a reminder timestamp.
 * Most values can be reached through more than one property. Private keyed backing properties are
 * exposed under two groups of alias names, so a write through one name is seen by every other name
 * mapped to the same key. Before changing an alias, check which backing property it reads.
 */
package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.delegate.LongDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.BooleanDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.IntDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

class PushNotificationPreferences : BaseSharedPreferences() {

  override val sharedPreferencesKey: String
    get() = "pushNotificationConfigRepository"

  var twoHourDeliveryNotificationSoundInterval by IntDelegate(PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_INTERVAL, 10)
  var twoHourDeliveryNotificationSoundUrl by StringDelegate(PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_URL, "")
  var generalNotificationSoundUrl by StringDelegate(PREF_KEY_GENERAL_NOTIFICATION_SOUND_URL, "")
  var defaultNotificationSoundUrl by StringDelegate(PREF_KEY_DEFAULT_NOTIFICATION_SOUND_URL, "")
  /**
   * The private flags and counters are reached from outside only through the alias properties
   * further down.
   */
  private var fetchGeneralNotificationSoundFile by BooleanDelegate(PREF_KEY_FETCH_GENERAL_NOTIFICATION_SOUND_FILE, false)
  private var recreateGeneralNotificationChannel by BooleanDelegate(PREF_KEY_RECREATE_GENERAL_NOTIFICATION_CHANNEL, false)
  var generalNotificationChannelId by StringDelegate(PREF_KEY_GENERAL_NOTIFICATION_CHANNEL_ID, "")
  var autoCancelOrderNotificationChannelId by StringDelegate(PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_CHANNEL_ID, "")
  /**
   * Unlike the other two counters this one is public, so it can be changed both directly and
   * through autoCancelOrderNotificationChannelCounter. All three counters start at 1.
   */
  var autoCancelOrderNotificationChannelIdSequence by IntDelegate(PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_CHANNEL_ID_SEQUENCE, 1)
  private var recreateAutoCancelOrderNotificationSound by BooleanDelegate(PREF_KEY_RECREATE_AUTO_CANCEL_ORDER_NOTIFICATION_SOUND, false)
  var autoCancelOrderNotificationSoundUrl by StringDelegate(PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_SOUND_URL, "")
  private var fetchTwoHourDeliveryNotificationSoundFile by BooleanDelegate(PREF_KEY_FETCH_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_FILE, false)
  private var recreateTwoHourDeliveryNotificationChannel by BooleanDelegate(PREF_KEY_RECREATE_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL, false)
  var twoHourDeliveryNotificationChannelId by StringDelegate(PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL_ID, "")
  private var twoHourDeliveryNotificationChannelIdSequence by IntDelegate(PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL_ID_SEQUENCE, 1)
  private var generalNotificationChannelIdSequence by IntDelegate(PREF_KEY_GENERAL_NOTIFICATION_CHANNEL_ID_SEQUENCE, 1)
  /**
   * No explicit default is passed, so an unset value is whatever LongDelegate returns for a
   * missing key.
   */
  var notificationPermissionReminderLastShown by LongDelegate(PREF_KEY_NOTIFICATION_PERMISSION_REMINDER_LAST_SHOWN)

  // The sound workers' names (GeneralSoundDownloaderWorker / TwoHourDeliverySoundDownloaderWorker, through the
  // push-notification repository's `target`): the URL each downloads (the one the remote config stores) and the flags above.
  var defaultSoundUrl: String
    get() = generalNotificationSoundUrl
    set(value) { generalNotificationSoundUrl = value }
  /**
   * twoHourSoundUrl and the read-only twoHourDeliverySoundUrl both read
   * twoHourDeliveryNotificationSoundUrl, just as defaultSoundUrl above reads
   * generalNotificationSoundUrl and not defaultNotificationSoundUrl.
   */
  var twoHourSoundUrl: String
    get() = twoHourDeliveryNotificationSoundUrl
    set(value) { twoHourDeliveryNotificationSoundUrl = value }
  /**
   * Each fetch flag maps one to one to its private backing flag; no other property in this class
   * reaches those two keys.
   */
  var fetchGeneralSoundFile: Boolean
    get() = fetchGeneralNotificationSoundFile
    set(value) { fetchGeneralNotificationSoundFile = value }
  var fetchTwoHourSoundFile: Boolean
    get() = fetchTwoHourDeliveryNotificationSoundFile
    set(value) { fetchTwoHourDeliveryNotificationSoundFile = value }
  /**
   * Shares its key with isGeneralNotificationRecreate, so a value set through either one is read
   * back through the other.
   */
  var recreateGeneralChannel: Boolean
    get() = recreateGeneralNotificationChannel
    set(value) { recreateGeneralNotificationChannel = value }
  /**
   * A worker has stored the sound file ("general_notification.mp3" / "twohdnotification.mp3"): the channel built on
   * that file (the auto-cancel order one / the two-hour delivery one) is to be made anew.
   */
  var generalNotificationSoundDownloaded: Boolean
    get() = recreateAutoCancelOrderNotificationSound
    set(value) { recreateAutoCancelOrderNotificationSound = value }
  /**
   * Backed by the same key as isTwoHourDeliveryNotificationRecreate. The general counterpart above
   * maps instead to the auto-cancel order flag, which it shares with
   * isAutoCancelOrderNotificationRecreate.
   */
  var twoHourDeliveryNotificationSoundDownloaded: Boolean
    get() = recreateTwoHourDeliveryNotificationChannel
    set(value) { recreateTwoHourDeliveryNotificationChannel = value }

  // The notification-channel controller's names (app.notification.ActivityBinding's channel role, the channel
  // workers): the recreate flags that the sound workers set, the channel id counters and the two-hour sound URL.
  var isGeneralNotificationRecreate: Boolean
    get() = recreateGeneralNotificationChannel
    set(value) { recreateGeneralNotificationChannel = value }
  /**
   * Example: setting generalNotificationSoundDownloaded = true makes this read true, because both
   * use recreateAutoCancelOrderNotificationSound; clearing it here also clears that one.
   */
  var isAutoCancelOrderNotificationRecreate: Boolean
    get() = recreateAutoCancelOrderNotificationSound
    set(value) { recreateAutoCancelOrderNotificationSound = value }
  var isTwoHourDeliveryNotificationRecreate: Boolean
    get() = recreateTwoHourDeliveryNotificationChannel
    set(value) { recreateTwoHourDeliveryNotificationChannel = value }
  /**
   * Counters read and write the private sequence properties. For the general and two-hour counters
   * the stored keys end in ChannelSequence, with no Id.
   */
  var generalNotificationChannelCounter: Int
    get() = generalNotificationChannelIdSequence
    set(value) { generalNotificationChannelIdSequence = value }
  var autoCancelOrderNotificationChannelCounter: Int
    get() = autoCancelOrderNotificationChannelIdSequence
    set(value) { autoCancelOrderNotificationChannelIdSequence = value }
  var twoHourDeliveryNotificationChannelCounter: Int
    get() = twoHourDeliveryNotificationChannelIdSequence
    set(value) { twoHourDeliveryNotificationChannelIdSequence = value }
  /**
   * A read-only view of the same URL that twoHourSoundUrl can set.
   */
  val twoHourDeliverySoundUrl: String get() = twoHourDeliveryNotificationSoundUrl

  companion object {
    private const val PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_INTERVAL = "twoHourDeliveryNotificationSoundInterval"
    private const val PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_URL = "twoHourDeliveryNotificationSoundUrl"
    private const val PREF_KEY_GENERAL_NOTIFICATION_SOUND_URL = "generalNotificationSoundUrl"
    private const val PREF_KEY_DEFAULT_NOTIFICATION_SOUND_URL = "defaultNotificationSoundUrl"
    /**
     * This key and PREF_KEY_FETCH_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_FILE end in Url although
     * they hold booleans. Values are found by the string, so changing it would leave earlier
     * writes unread.
     */
    private const val PREF_KEY_FETCH_GENERAL_NOTIFICATION_SOUND_FILE = "fetchGeneralNotificationSoundUrl"
    private const val PREF_KEY_RECREATE_GENERAL_NOTIFICATION_CHANNEL = "recreateGeneralNotificationChannel"
    private const val PREF_KEY_GENERAL_NOTIFICATION_CHANNEL_ID = "generalNotificationChannelId"
    private const val PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_CHANNEL_ID = "autoCancelOrderNotificationChannelId"
    private const val PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_CHANNEL_ID_SEQUENCE = "autoCancelOrderNotificationChannelIdSequence"
    private const val PREF_KEY_RECREATE_AUTO_CANCEL_ORDER_NOTIFICATION_SOUND = "recreateAutoCancelOrderNotificationSound"
    private const val PREF_KEY_AUTO_CANCEL_ORDER_NOTIFICATION_SOUND_URL = "autoCancelOrderNotificationSoundUrl"
    private const val PREF_KEY_FETCH_TWO_HOUR_DELIVERY_NOTIFICATION_SOUND_FILE = "fetchTwoHourDeliveryNotificationSoundUrl"
    private const val PREF_KEY_RECREATE_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL = "recreateTwoHourDeliveryNotificationChannel"
    private const val PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL_ID = "twoHourDeliveryNotificationChannelId"
    private const val PREF_KEY_TWO_HOUR_DELIVERY_NOTIFICATION_CHANNEL_ID_SEQUENCE = "twoHourDeliveryNotificationChannelSequence"
    private const val PREF_KEY_GENERAL_NOTIFICATION_CHANNEL_ID_SEQUENCE = "generalNotificationChannelSequence"
    private const val PREF_KEY_NOTIFICATION_PERMISSION_REMINDER_LAST_SHOWN = "notificationPermissionReminderLastShown"
  }
}
