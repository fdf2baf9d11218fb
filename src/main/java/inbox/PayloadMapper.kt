package inbox

import records.BatchRecord
import records.UserAttribute2
import records.UserAttribute3
import retry.BackoffOptions
import retry.BackoffPolicy
import retry.BackoffPolicyFactory
import lists.ListClearer
import availability.AvailabilityChecker
import availability.AvailabilityResolver
import availability.AvailabilityResult
import requests.RetryContext
import logging.Logger2
import dispatch.Dispatcher
import app.resource.ResourceConsumer
import cards.RoundedCardDrawable
import cards.CardMath
import cardsupport.ConfigEntry
import diagnostics.ErrorCodeMapping
import diagnostics.TraceProcessor
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzou
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpa
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzpn
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject

class PayloadMapper(val kind: Int) : ResourceConsumer, BackoffPolicyFactory, ListClearer, AvailabilityResolver, TraceProcessor, ErrorCodeMapping {
    companion object {
        fun jsonToMap(payload: JSONObject, isFromAppOpen: Boolean): HashMap<String, String>? {
            var hashMap: HashMap<String, String>? = null
            try {
                if (!payload.has("data")) return null
                val dataJson = payload.getJSONObject("data")
                hashMap = HashMap(dataJson.length())
                val iterator = dataJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    hashMap!![key] = dataJson.getString(key)
                }
                hashMap!!["moe_push_source"] = "remote_inbox"
                hashMap!!["from_appOpen"] = isFromAppOpen.toString()
            } catch (e: JSONException) {
                Logger2.error("PushAmp_3.2.00_ResponseParser jsonPayloadToMap() : Exception ", e)
                return null
            }

            return hashMap
        }

        fun createDefaultRetryConfig(retryContext: RetryContext?): BackoffPolicy {
            val backoffStrategy = Dispatcher(8)
            val options = BackoffOptions(true, false, false)
            // One hour from now
            val timeElapsed = System.currentTimeMillis() + 3600000
            return BackoffPolicy(timeElapsed, backoffStrategy, options, 10.0, 1.2, 60)
        }

        fun readBatchFromCursor(cursor: Cursor): BatchRecord {
            return BatchRecord(
                    cursor.getLong(cursor.getColumnIndex("")),
                    JSONObject(cursor.getString(cursor.getColumnIndex("batch_data"))))
        }

        // region Database
        fun toTrackedEventValues(trackedEvent: UserAttribute2): ContentValues {
            val contentValues = ContentValues()
            contentValues.put("name", trackedEvent.name)
            contentValues.put("value", trackedEvent.value)
            contentValues.put("last_tracked_time", trackedEvent.lastTrackedTime)
            contentValues.put("datatype", trackedEvent.dataType)
            return contentValues
        }

        fun batchToContentValues(batch: BatchRecord): ContentValues {
            val contentValues = ContentValues()
            if (batch.id != -1L) {
                contentValues.put("", batch.id)
            }
            contentValues.put("batch_data", batch.data.toString())
            return contentValues
        }

        fun attributeToContentValues(attribute: UserAttribute3): ContentValues {
            val contentValues = ContentValues()
            contentValues.put("attribute_name", attribute.name)
            contentValues.put("attribute_value", attribute.value)
            return contentValues
        }
        // endregion
    }

    fun setCornerRadius(scope: ConfigEntry, recRadius: Float) {
        val roundedCardDrawable = scope.drawable as RoundedCardDrawable
        val cardView = scope.view as CardView
        val useCompatPadding = cardView.getUseCompatPadding()
        val preventCornerOverlap = cardView.getPreventCornerOverlap()
        if (recRadius != roundedCardDrawable.cornerRadius || roundedCardDrawable.useCompatPadding != useCompatPadding || roundedCardDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundedCardDrawable.cornerRadius = recRadius
            roundedCardDrawable.useCompatPadding = useCompatPadding
            roundedCardDrawable.preventCornerOverlap = preventCornerOverlap
            roundedCardDrawable.updateBounds(null)
            roundedCardDrawable.invalidateSelf()
        }
        if (!cardView.getUseCompatPadding()) {
            scope.setPadding(0, 0, 0, 0)
            return
        }
        val drawables = scope.drawable as RoundedCardDrawable
        val maxRadius = drawables.cornerRadius
        val shadow = drawables.shadowSize
        val leftPadding = ceil(CardMath.horizontalOffset(maxRadius, shadow, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        val topPadding = ceil(CardMath.verticalOffset(maxRadius, shadow, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        scope.setPadding(leftPadding, topPadding, leftPadding, topPadding)
    }

    override fun accept(it: Any) {
        (it as MutableList<*>).clear()
    }

    override fun collapseRepeatedFrames(ex2: Array<StackTraceElement>): Array<StackTraceElement> {
        val history = HashMap<StackTraceElement, Int>()

        val f = arrayOfNulls<StackTraceElement>(ex2.size)
        // Consecutive copies of a repeated frame cycle; at most ten are kept
        var repeats = 1
        var j = 0
        var indeks = 0

        while (indeks < ex2.size) {
            val et = ex2[indeks]

            val ip = history[et]
            var next = indeks
            var isRepeat = false

            if (ip != null) {
                val matchLength = indeks - ip

                if (indeks + matchLength <= ex2.size) {
                    isRepeat = true
                    for (p in 0 until matchLength) {
                        if (ex2[ip + p] != ex2[indeks + p]) {
                            isRepeat = false
                            break
                        }
                    }
                }

                if (isRepeat) {
                    if (repeats < 10) {
                        System.arraycopy(ex2, indeks, f, j, matchLength)
                        j += matchLength
                        repeats++
                    }
                    next = indeks + matchLength - 1
                }
            }

            if (!isRepeat) {
                f[j] = ex2[indeks]
                j++
                repeats = 1
            }
            history[et] = indeks
            indeks = next + 1
        }

        val t = arrayOfNulls<StackTraceElement>(j)
        System.arraycopy(f, 0, t, 0, j)
        return (if (j < ex2.size) t.requireNoNulls() else ex2)
    }

    override fun createBackoffPolicy(retryContext: RetryContext, payload: JSONObject): BackoffPolicy {
        return createDefaultRetryConfig(retryContext)
    }

    override fun lookupString(key: String?, defaultValue: String?): String? {
        return null
    }

    override fun createFlagValue(): Any {
        return when (kind) {
            12 -> zznx.zzb()
            13 -> zzmz.zzy()
            14 -> zzmz.zzaa()
            15 -> zzmz.zzs()
            16 -> zzmz.zzal().toInt()
            17 -> zzpa.zzf()
            18 -> zzpa.zzb()
            19 -> zzmz.zzi().toInt()
            20 -> zzmz.zzx()
            21 -> zzmz.zzav()
            22 -> zzmz.zzaz()
            23 -> zzmz.zzag().toInt()
            24 -> zzov.zza()
            25 -> zzpn.zzd()
            26 -> zzmz.zzac().toInt()
            27 -> zzou.zzc()
            28 -> zzpg.zzc()
            else -> zzpg.zzi()
        }
    }

    override fun resolveAvailability(context: Context, moduleId: String, checker: AvailabilityChecker): AvailabilityResult {
        val result = AvailabilityResult()
        result.localVersion = checker.getLocalVersion(context, moduleId)
        result.remoteVersion = checker.getRemoteVersion(context, moduleId, true)

        val local = result.localVersion
        val remote = result.remoteVersion
        result.selection = if (local == 0 && remote == 0) 0 else if (local >= remote) -1 else 1

        return result
    }
}
