/*
 * Collects unrelated interface implementations in one class, plus static helpers in its companion
 * object. The integer state is fixed by whichever constructor runs, and create and toString choose
 * their result from it. The instance methods read a device identifier through raw Binder
 * transactions, turn a list of stored rows into a SheetState, and build preference summaries,
 * consent checks, timed responses and byte-range copies. The companion holds a binary search over
 * newline-separated rules, back stack entry creation, a lazily created shared instance,
 * piecewise-linear curve interpolation with a shared buffer, and date range dialog setup.
 */
package core.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Size
import androidx.datastore.preferences.protobuf.f_2
import androidx.lifecycle.E_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import bundle.Bundles
import camera.CameraHandle
import camerainfo.CharacteristicsSource
import capture.DataStateWrapper
import capture.InvalidSessionCallback
import capture.Transformer
import com.google.protobuf.g_2
import common.CurveCache
import common.MessageFormatter
import component.ComponentDependency
import component.ComponentHolder
import component.ServiceComponent
import config.ConfigLoader
import consent.ConsentKeys
import datepicker.DatePickerSettings
import daterange.DateRangePickerDialog
import app.telemetry.EnvironmentSettingsRepository
import app.operation.FeatureHandler
import androidx.compose.ui.graphics.Shape
import graphics.TimedResponse
import graphics.TimedResponseImpl
import app.device.RemoteIdReader
import layout.DensityScope
import layout.VerificationDialogFragment
import logging.Logger2
import navigation.HostCallback
import androidx.navigation.NavBackStackEntry
import navigation.RequestDestination
import normalize.Normalizer
import app.ipc.ServiceInterface
import app.ipc.ServiceProxy
import predicate.Predicate
import provider.ValueProvider
import quirk.DeviceQuirk
import rating.RateAppHelper
import response.TimedResponseFactory
import sheet.SheetItem
import sheet.SheetState
import app.registration.dialog.OfficialStoreRegistrationWebFragment
import supplier.IdSupplier
import token.TokenStatus
import tuple.Pair2
import webview.WebViewRouteArguments
import work.DefaultLambda
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Calendar
import java.util.HashSet
import java.util.UUID

internal class MiscHelpers : IdSupplier, Transformer, Predicate, RemoteIdReader, TimedResponseFactory, Shape, Normalizer, ValueProvider, f_2, g_2 {
  /**
   * Set once by a constructor. create gives a ServiceComponent only when it is 10, and toString
   * gives "RectangleShape" only when it is 16.
   */
  val state: Int

  constructor() {
    state = 7
    MessageFormatter.checkState(3, "state")
  }

  constructor(state: Int) {
    this.state = state
  }

  constructor(handler: FeatureHandler) {
    state = 17
  }

  constructor(quirks: InvalidSessionCallback) {
    state = 4
    val quirk = quirks.get(DeviceQuirk::class.java) as DeviceQuirk?
  }

  constructor(camera: CameraHandle, characteristics: CharacteristicsSource, quirks: InvalidSessionCallback, configLoader: ConfigLoader) {
    state = 1
    val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
    ComponentHolder(quirks)
  }

  /**
   * Resolves the binder to a ServiceInterface, then makes two transactions on the proxy's remote
   * binder. Code 2 returns an int, and a nonzero value throws RuntimeException before code 1 is
   * sent. Code 1 returns the identifier string.
   */
  @Throws(RemoteException::class)
  override fun readId(obj: IBinder?): String? {
    val service: ServiceInterface?
    if (obj == null) {
      service = null
    } else {
      // queryLocalInterface returns an object only for a same-process binder registered under this
      // descriptor. Otherwise a ServiceProxy wraps the raw binder.
      val localInterface = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
      if (localInterface != null && localInterface is ServiceInterface) {
        service = localInterface
      } else {
        val serviceProxy = ServiceProxy()
        serviceProxy.remote = obj
        service = serviceProxy
      }
    }
    val proxy = service as ServiceProxy
    val obtain = Parcel.obtain()
    val obtain2 = Parcel.obtain()
    val limited = try {
      // The interface token must match the descriptor the service enforces, or the service rejects
      // the call.
      obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
      proxy.remote.transact(2, obtain, obtain2, 0)
      // readException rethrows any exception the service wrote into the reply, before the result
      // is read.
      obtain2.readException()
      // Any nonzero reply counts as limited. For example, a reply of 1 makes the method throw.
      obtain2.readInt() != 0
    } finally {
      // The parcels are recycled in finally, so they return to the pool even when transact or
      // readException throws.
      obtain2.recycle()
      obtain.recycle()
    }

    if (limited) {
      throw RuntimeException("Huawei OAID disabled")
    }
    val obtain3 = Parcel.obtain()
    val obtain4 = Parcel.obtain()
    try {
      obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
      proxy.remote.transact(1, obtain3, obtain4, 0)
      obtain4.readException()
      return obtain4.readString()
    } finally {
      obtain4.recycle()
      obtain3.recycle()
    }
  }

  /**
   * Only the first DefaultLambda row is mapped to a new SheetState, and later rows are ignored. A
   * null or empty list gives null.
   */
  override fun apply(any: Any?): Any? {
    val list = any as List<*>?
    val sheetState: SheetState?
    if (list == null || list.size <= 0) {
      sheetState = null
    } else {
      val entry = list.get(0) as DefaultLambda
      val items = entry.items
      // The row's first item is used, or SheetItem.EMPTY when items is null or empty.
      val item: SheetItem = if (items != null && !items.isEmpty()) items.get(0) as SheetItem else SheetItem.EMPTY

      // UUID.fromString throws IllegalArgumentException when the stored id is not in UUID text
      // form.
      val id = UUID.fromString(entry.id)
      val state = entry.state
      val data = entry.data
      // Copies the tags into a new set, which also drops duplicates.
      val set = HashSet(entry.tags)
      val count = entry.count

      val sheetState1 = SheetState()

      sheetState1.id = id
      sheetState1.state = state
      sheetState1.data = data
      sheetState1.tags = set
      sheetState1.item = item
      sheetState1.count = count

      sheetState = sheetState1
    }

    return sheetState
  }

  override fun onPreviewSizeChanged(size: Size?, dataStateWrapper: DataStateWrapper?) {

  }

  override fun provideSummary(preference: Preference): CharSequence? {

    val charSequence: CharSequence?
    val editTextPreference = preference as EditTextPreference
    // The summary is the stored text, or the not_set string when the text is empty.
    val text = editTextPreference.text
    // TextUtils.isEmpty is true for null as well as for "", so a never-saved preference also shows
    // not_set.
    if (TextUtils.isEmpty(text)) {
      charSequence = editTextPreference.context.getString(R.string.not_set)
    } else {
      charSequence = text
    }
    return charSequence
  }

  /**
   * Every state other than 10 returns ComponentHolder(0).
   */
  override fun create(container: EnvironmentSettingsRepository): Any {
    when (state) {
      10 -> return ServiceComponent()
      else -> {
        val dependency = container.get(ComponentDependency::class.java) as ComponentDependency?
        return ComponentHolder(0)
      }
    }
  }

  override fun onDisplayModeChanged(i: Int) {
  }

  /**
   * The response bounds run from 0 to size. Only size affects the result.
   */
  override fun createTimedResponse(size: Long, fragment: VerificationDialogFragment?, scope: DensityScope?): TimedResponse {
    val bounds = RateAppHelper.create(0L, size)
    return TimedResponseImpl(bounds)
  }

  override fun evaluate(obj: Any?): Boolean {
    // The argument must be a Map. The result is true only when the value under
    // ConsentKeys.statusKey is a non-null TokenStatus with isEnabled set, so a missing key gives
    // false.
    val tokenStatus = (obj as Map<*, *>).get(ConsentKeys.statusKey) as TokenStatus?
    val z: Boolean
    if (tokenStatus != null && tokenStatus.isEnabled) {
      z = true
    } else {
      z = false
    }
    return z
  }

  override fun getExtendSsoTokenKey(): String {
    return "fb_extend_sso_token"
  }

  override fun getAccessTokenPath(): String {
    return "oauth/access_token"
  }

  fun createWebFragment(arguments: WebViewRouteArguments?, isRenewal: Boolean): OfficialStoreRegistrationWebFragment {
    val fragment = OfficialStoreRegistrationWebFragment()
    // Both values travel in the fragment's arguments Bundle, under the keys
    // "webViewRouteArguments" and "isRenewal".
    fragment.arguments = Bundles.bundleOf(
      Pair2("webViewRouteArguments", arguments),
      Pair2("isRenewal", isRenewal),
    )
    return fragment
  }

  override fun toString(): String {
    when (state) {
      16 -> {
        return "RectangleShape"
      }
    }

    // Any state other than 16 falls back to the default class-name-and-hash form.
    return super.toString()
  }

  /**
   * Returns a new array of size bytes starting at offset. For example, offset 2 and size 3 copies
   * indices 2 to 4. copyOfRange pads with zeros past the end of bytes and throws if offset is
   * negative or past the end.
   */
  override fun a(bytes: ByteArray, offset: Int, size: Int): ByteArray {
    when (state) {
      27 -> return Arrays.copyOfRange(bytes, offset, size + offset)
      else -> return Arrays.copyOfRange(bytes, offset, size + offset)
    }
  }

  companion object {

    var richNotificationInstance: MiscHelpers? = null

    var cachedInstance: MiscHelpers? = null

    /**
     * Binary search over newline separated rules for the given labels, starting at labelIndex.
     *
     * @return the matching rule, or null.
     */
    fun binarySearchLabels(rules: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
      // low and high are byte offsets into rules, not line numbers. Each probe moves mid back to
      // the start of the line that contains it.
      var low = 0
      var high = rules.size
      while (low < high) {
        var mid = (low + high) / 2
        // Walks back to the previous newline (byte 10). At offset 0 it stops at -1, so start
        // becomes 0.
        while (mid > -1 && rules[mid] != 10.toByte()) {
          mid--
        }
        val start = mid + 1
        // The line-end scan starts one byte past start. It needs rules to end with a newline so
        // that the last line's end is found.
        var end = 1
        var lineEnd = 0
        while (true) {
          lineEnd = start + end
          if (rules[lineEnd] == 10.toByte()) {
            break
          }
          end++
        }
        val length = lineEnd - start
        // Compares the labels from labelIndex on, joined by dots, against the rule byte by byte as
        // unsigned values. expectDot feeds a '.' (46) between labels.
        var currentLabel = labelIndex
        var expectDot = false
        var labelByte = 0
        var ruleByte = 0
        var compare = 0
        while (true) {
          val labelValue: Int
          if (expectDot) {
            labelValue = 46
            expectDot = false
          } else {
            labelValue = labels[currentLabel][labelByte].toInt() and 0xff
          }
          val ruleValue = rules[start + ruleByte].toInt() and 0xff
          compare = labelValue - ruleValue
          if (compare != 0) {
            break
          }
          ruleByte++
          labelByte++
          if (ruleByte == length) {
            break
          }
          if (labels[currentLabel].size != labelByte) {
            continue
          }
          if (currentLabel == labels.size - 1) {
            break
          }
          currentLabel++
          expectDot = true
          // Set to -1 so that the labelByte++ after the dot step makes it 0 for the next label's
          // first byte.
          labelByte = -1
        }
        // A positive difference means the labels sort after this rule, so low moves past this
        // line. A negative one, or shorter label text, moves high down to this line's probe point.
        if (compare >= 0) {
          if (compare > 0) {
            low = lineEnd + 1
            continue
          }
          // On a prefix match, equal remaining lengths mean an exact match. For example, labels
          // ["com"] against rule "com" leave 0 and 0, and "com" is returned as UTF-8.
          val ruleRemaining = length - ruleByte
          var labelRemaining = labels[currentLabel].size - labelByte
          for (index in currentLabel + 1 until labels.size) {
            labelRemaining += labels[index].size
          }
          if (labelRemaining >= ruleRemaining) {
            if (labelRemaining <= ruleRemaining) {
              return String(rules, start, length, StandardCharsets.UTF_8)
            }
            low = lineEnd + 1
            continue
          }
        }
        high = mid
      }
      return null
    }

    fun createBackStackEntry(context: Context?, destination: RequestDestination, arguments: Bundle?, hostLifecycleState: E_2, viewModelStoreProvider: HostCallback?): NavBackStackEntry {
      // A fresh random id per call keeps entries for the same destination distinct.
      val id = UUID.randomUUID().toString()
      return NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
    }

    /**
     * Double-checked locking on the class object creates the instance at most once. The stored
     * value is MiscHelpers(0) whatever the class lookup does, and lookup failures are only logged.
     */
    fun getRichNotificationHandler(): MiscHelpers? {
      if (richNotificationInstance == null) {
        synchronized(MiscHelpers::class.java) {
          if (richNotificationInstance == null) {
            val handler = MiscHelpers(0)
            try
            {
              val returnClass = Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl").newInstance()
              if (returnClass != null) {
                throw ClassCastException()
              }
            } catch (exception: Exception) {
              Logger2.e("PushBase_5.4.1_RichNotificationManager loadHandler() : Rich notification module not found.")
            }

            richNotificationInstance = handler
          }
        }
      }
      return richNotificationInstance
    }

    /**
     * Looks up |value| in ascending inputs and maps it piecewise-linearly to the outputs at the
     * same index, then reapplies the sign. Exact hits return outputs[index], and values below
     * inputs[0] interpolate from (0, 0).
     */
    fun interpolateCurve(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
      val magnitude = Math.abs(value)
      val sign = Math.signum(value)
      val index = Arrays.binarySearch(inputs, magnitude)
      if (index >= 0) {
        return sign * outputs[index]
      } else {
        // On a miss, binarySearch returns -(insertion point) - 1, so upper is the index of the
        // first input larger than magnitude.
        val upper = -(index + 1)
        if (upper - 1 >= inputs.size - 1) {
          val lastInput = inputs[inputs.size - 1]
          val lastOutput = outputs[inputs.size - 1]
          // Beyond the last input, the last point's ratio is extended. For example, inputs [1, 2],
          // outputs [10, 30] and value -3 give 30 / 2 * -3 = -45. value carries the sign here.
          return if (lastInput == 0.0F) 0.0F else lastOutput / lastInput * value
        } else {
          val lowerInput: Float
          val upperInput: Float
          val lowerOutput: Float
          val upperOutput: Float
          if (upper - 1 == -1) {
            upperInput = inputs[0]
            upperOutput = outputs[0]
            lowerInput = 0.0F
            lowerOutput = 0.0F
          } else {
            lowerInput = inputs[upper - 1]
            upperInput = inputs[upper]
            lowerOutput = outputs[upper - 1]
            upperOutput = outputs[upper]
          }

          val fraction: Float
          // Equal neighbouring inputs give fraction 0 instead of dividing by zero.
          if (lowerInput == upperInput) {
            fraction = 0.0F
          } else {
            // Example: inputs [1, 2], outputs [10, 30] and value 1.5 give upper 1, fraction 0.5,
            // and a result of 10 + 20 * 0.5 = 20.
            fraction = (magnitude - lowerInput) / (upperInput - lowerInput)
          }

          // The fraction is clamped to the range 0 to 1 before it weights the output difference.
          return sign * ((upperOutput - lowerOutput) * Math.max(0.0F, Math.min(1.0F, fraction)) + lowerOutput)
        }
      }
    }

    /**
     * Allocates the 91-float array once in CurveCache.sharedCurve. Later calls return that same
     * array, so callers share its contents.
     */
    fun getSharedCurveBuffer(): FloatArray {
      val cached = CurveCache.sharedCurve

      val buffer = if (cached == null) kotlin.FloatArray(91).also { CurveCache.sharedCurve = it } else cached

      return buffer
    }

    fun createDateRangeSelector(settings: DatePickerSettings?, startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int, minDate: Calendar?, maxDate: Calendar?, flags: Int): DateRangePickerDialog {
      // When bit 256 of flags is set, maxDate is ignored.
      val selectedMaxDate: Calendar? = if ((flags and 256) != 0) null else maxDate
      val dialog = DateRangePickerDialog(0)
      dialog.settings = settings
      val startDate = dialog.startDate
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
      // startMonth 0 means January.
      startDate.set(1, startYear)
      startDate.set(2, startMonth)
      startDate.set(5, startDay)
      val endDate = dialog.endDate
      endDate.set(1, endYear)
      endDate.set(2, endMonth)
      endDate.set(5, endDay)
      dialog.autoDismiss = false
      dialog.accentColor = -1
      dialog.vibrate = true
      dialog.dismissOnPause = false
      // initialDate is a separate Calendar. Fields not set here keep the current time from
      // getInstance.
      val initialDate = Calendar.getInstance()
      initialDate.set(1, startYear)
      initialDate.set(2, startMonth)
      initialDate.set(5, startDay)
      dialog.initialDate = initialDate
      dialog.minDate = minDate
      val startPicker = dialog.startPicker
      // Both pickers are refreshed only when both exist, here after minDate and again after any
      // maxDate.
      if (startPicker != null && dialog.endPicker != null) {
        startPicker.refresh()
        dialog.endPicker!!.refresh()
      }

      if (selectedMaxDate != null) {
        dialog.maxDate = selectedMaxDate
        val currentStartPicker = dialog.startPicker
        if (currentStartPicker != null && dialog.endPicker != null) {
          currentStartPicker.refresh()
          dialog.endPicker!!.refresh()
        }
      }

      dialog.currentTab = 0
      return dialog
    }

  }

}
