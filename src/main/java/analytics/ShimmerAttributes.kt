/*
 * Holds one type code and one value whose meaning depends on which constructor ran: a remote
 * config store, an app component, a bounded queue of entries, a shimmer builder, a logger or any
 * given object. Each method casts value to the type it needs, so calling one that does not match
 * how the instance was built throws ClassCastException. readAttributes copies styled attributes
 * into the builder and ends by calling the subclass's build. applyGradientPositions turns the
 * builder's colors, intensity and dropoff into four gradient colors and stops. Subclasses also
 * supply tag, key and the create, parse and validate steps for protobuf messages.
 */
package analytics

import app.inapp.AnalyticsStore
import app.inapp.AppComponent
import app.inapp.AppLogger
import app.inapp.PreferenceHolder
import app.inapp.SessionHandle
import app.inapp.ShimmerSource
import app.keyframe.Keyframe
import app.queue.QueueEntry
import app.shimmer4.ShimmerBuilder
import app.remoteconfig3.RemoteConfigStore
import app.tracking.TrackingHelper
import app.connection.ConnectionFactory
import app.connection.ConnectionHost
import app.connection.ConnectionImpl
import app.connection.ConnectionRequest
import app.connection.Connection
import app.dispatch.Dispatcher
import app.service.ServiceProvider
import app.logging3.Logger2
import android.content.Context
import android.content.res.TypedArray
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.android.gms.common.internal.Preconditions
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageLite
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar

abstract class ShimmerAttributes :
    ShimmerSource, ConnectionFactory, ServiceProvider {

        // Selects which role this instance plays and how [value] is interpreted.
        val type: Int

        /**
         * Typed as Any, so it is never null; the constructor with an explicit type stores whatever
         * it is given without checking it against that type.
         */
        val value: Any

        constructor(value: Any, type: Int) {
            this.type = type
            this.value = value
        }

        /**
         * Type 4 yields the queue used by enqueueLimited, type 6 the builder used by
         * readAttributes and applyGradientPositions, and any other type a logger named by tag().
         * tag() runs here before subclass fields are initialised, so its implementation must not
         * read them.
         */
        constructor(type: Int) {
            this.type = type
            value = when (type) {
                4 -> ArrayDeque<QueueEntry>(20)
                6 -> ShimmerBuilder()
                else -> Logger2(tag())
            }
        }

        constructor(firebaseRemoteConfigRepository: RemoteConfigStore) {
            type = 0
            value = firebaseRemoteConfigRepository
        }

        /**
         * type 1 marks the app-component role read by getContext, getDispatcher, getSession and
         * the other delegating getters below.
         */
        constructor(component: AppComponent) {
            type = 1
            Preconditions.checkNotNull(component)
            value = component
        }

        override val items: MutableList<*>
            get() = value as MutableList<*>

        /**
         * True for an empty list or for one keyframe without an interpolator; with two or more
         * entries it is false whatever they hold.
         */
        override fun isEmptyOrSingleInactive(): Boolean {
            val m = value as MutableList<*>
            return m.isEmpty() || m.size == 1 && (m[0] as Keyframe).hasNoInterpolator()
        }

        /**
         * Example for shape 0 with intensity 0 and dropoff 0.5: stops become 0.25, 0.4995, 0.5005
         * and 0.75 with colors base, highlight, highlight, base, so a narrow highlight band sits
         * at the middle. For shape 1 with intensity 0.2 and dropoff 0.5 they become 0, 0.2, 0.7
         * and 1 with highlight, highlight, base, base.
         */
        fun applyGradientPositions(): ShimmerBuilder {
            val builder = value as ShimmerBuilder
            val shape = builder.shape
            val colors = builder.colors
            if (shape != 1) {
                colors[0] = builder.baseColor
                colors[1] = builder.highlightColor
                colors[2] = builder.highlightColor
                colors[3] = builder.baseColor
            } else {
                colors[0] = builder.highlightColor
                colors[1] = builder.highlightColor
                colors[2] = builder.baseColor
                colors[3] = builder.baseColor
            }
            val positions = builder.positions
            if (shape != 1) {
                // The 0.001 offsets keep the inner two stops apart even when intensity is 0, and
                // the clamps keep every stop inside 0 to 1.
                positions[0] = maxOf((1f - builder.intensity - builder.dropoff) / 2f, 0f)
                positions[1] = maxOf((1f - builder.intensity - 0.001f) / 2f, 0f)
                positions[2] = minOf((builder.intensity + 1f + 0.001f) / 2f, 1f)
                positions[3] = minOf((builder.intensity + 1f + builder.dropoff) / 2f, 1f)
            } else {
                positions[0] = 0f
                positions[1] = builder.intensity.coerceAtMost(1f)
                positions[2] = (builder.intensity + builder.dropoff).coerceAtMost(1f)
                positions[3] = 1f
            }
            return builder
        }

        /**
         * preferences is null unless a subclass overrides it, so by default this does nothing.
         */
        open fun clearPreferences() {
            preferences?.clear()
        }

        /**
         * Only attributes present in ta overwrite the builder; absent ones keep its current
         * values, which also serve as each getter's default.
         */
        fun readAttributes(ta: TypedArray): ShimmerAttributes {
            if (ta.hasValue(3)) {
                (value as ShimmerBuilder).clipToChildren =
                    ta.getBoolean(3, (value as ShimmerBuilder).clipToChildren)
            }

            if (ta.hasValue(0)) {
                (value as ShimmerBuilder).autoStart =
                    ta.getBoolean(0, (value as ShimmerBuilder).autoStart)
            }

            // The float is clamped to 0..1, scaled to 0..255 and placed in the top byte while the
            // color's RGB bits are kept. Example: 0.3 gives 76 (0x4C), so baseColor becomes
            // 0x4C000000 or its old RGB.
            if (ta.hasValue(1)) {
                (value as ShimmerBuilder).baseColor =
                    (
                        (
                            ((ta.getFloat(1, 0.3f).coerceAtLeast(0f)).coerceAtMost(1f) * 255.0f)
                                .toInt()
                        ) shl 24
                        ) or
                        ((value as ShimmerBuilder).baseColor and 0x00FFFFFF)
            }

            if (ta.hasValue(11)) {
                (value as ShimmerBuilder).highlightColor =
                    (
                        (
                            ((ta.getFloat(11, 1.0f).coerceAtLeast(0f)).coerceAtMost(1f) * 255.0f).toInt()
                        ) shl 24
                        ) or
                        ((value as ShimmerBuilder).highlightColor and 0x00FFFFFF)
            }

            if (ta.hasValue(7)) {
                // Read through Int and widened back to Long; a negative value makes require throw
                // IllegalArgumentException before the builder is changed.
                val duration = ta.getInt(7, (value as ShimmerBuilder).animationDuration.toInt())
                    .toLong()
                require(duration >= 0) { "Given a negative duration: $duration" }
                (value as ShimmerBuilder).animationDuration = duration
            }

            if (ta.hasValue(14)) {
                (value as ShimmerBuilder).repeatCount =
                    ta.getInt(14, (value as ShimmerBuilder).repeatCount)
            }

            if (ta.hasValue(15)) {
                val delayMillis = ta.getInt(15, (value as ShimmerBuilder).repeatDelay.toInt())
                    .toLong()
                require(delayMillis >= 0) { "Given a negative repeat delay: $delayMillis" }
                (value as ShimmerBuilder).repeatDelay = delayMillis
            }

            if (ta.hasValue(16)) {
                (value as ShimmerBuilder).repeatMode =
                    ta.getInt(16, (value as ShimmerBuilder).repeatMode)
            }

            // Any value outside 1 to 3 falls back to 0.
            if (ta.hasValue(5)) {
                (value as ShimmerBuilder).direction =
                    when (ta.getInt(5, (value as ShimmerBuilder).direction)) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> 0
                    }
            }

            // Only 1 is kept; every other value becomes 0.
            if (ta.hasValue(17)) {
                (value as ShimmerBuilder).shape =
                    if (ta.getInt(17, (value as ShimmerBuilder).shape) != 1) 0 else 1
            }

            if (ta.hasValue(6)) {
                val dropoff = ta.getFloat(6, (value as ShimmerBuilder).dropoff)
                if (dropoff < 0) throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
                (value as ShimmerBuilder).dropoff = dropoff
            }

            // Negative pixel sizes are rejected with IllegalArgumentException; 0 is accepted.
            if (ta.hasValue(9)) {
                val width = ta.getDimensionPixelSize(9, (value as ShimmerBuilder).fixedWidth)
                require(width >= 0) { "Given invalid width: $width" }
                (value as ShimmerBuilder).fixedWidth = width
            }

            if (ta.hasValue(8)) {
                val height = ta.getDimensionPixelSize(8, (value as ShimmerBuilder).fixedHeight)
                require(height >= 0) { "Given invalid height: $height" }
                (value as ShimmerBuilder).fixedHeight = height
            }

            if (ta.hasValue(13)) {
                val intensity = ta.getFloat(13, (value as ShimmerBuilder).intensity)
                if (intensity < 0) throw IllegalArgumentException("Given invalid intensity value: $intensity")
                (value as ShimmerBuilder).intensity = intensity
            }

            if (ta.hasValue(19)) {
                val widthRatio = ta.getFloat(19, (value as ShimmerBuilder).widthRatio)
                if (widthRatio < 0) throw IllegalArgumentException("Given invalid width ratio: $widthRatio")
                (value as ShimmerBuilder).widthRatio = widthRatio
            }

            if (ta.hasValue(10)) {
                val heightRatio = ta.getFloat(10, (value as ShimmerBuilder).heightRatio)
                if (heightRatio < 0) throw IllegalArgumentException("Given invalid height ratio: $heightRatio")
                (value as ShimmerBuilder).heightRatio = heightRatio
            }

            if (ta.hasValue(18)) {
                (value as ShimmerBuilder).tilt =
                    ta.getFloat(18, (value as ShimmerBuilder).tilt)
            }

            // The result is whatever the subclass's build returns, not necessarily this instance.
            return build()
        }

        /**
         * Needs the type-0 remote-config role; the lookup key comes from the subclass's key().
         */
        fun getConfigValue(): String? = (value as RemoteConfigStore).getString(key())

        open val preferences: BaseSharedPreferences?
            get() = null

        /**
         * Once 20 entries are held, further items are dropped without notice; the cap matches the
         * capacity given in the type-4 constructor.
         */
        fun enqueueLimited(item: QueueEntry) {
            val q = value as ArrayDeque<QueueEntry>
            if (q.size < 20) {
                q.offer(item)
            }
        }

        companion object {

            /**
             * Checks if the provided timestamp is within the last day.
             * @param timestamp The timestamp in millisecond to compare with the current time.
             * @return true if the timestamp is not older than one day before now, false otherwise.
             */
            @JvmStatic
            fun isWithinOneDay(timestamp: Long): Boolean {
                // Get the current time
                val currentCalendar = Calendar.getInstance()

                // Move back by one day
                currentCalendar.add(Calendar.DATE, -1)
                val cutoffTime = currentCalendar.timeInMillis
                // Only a lower bound is checked, so timestamps in the future also return true; the
                // day is a calendar day in the default time zone.
                return cutoffTime <= timestamp
            }
        }

        abstract fun tag(): String

        /**
         * The request is ignored; value must be a ConnectionHost.
         */
        override fun createSubscriber(request: ConnectionRequest?): Connection? = ConnectionImpl(value as ConnectionHost, 1)

        /**
         * The holder is passed through AppComponent.checkInitialized before it is returned;
         * getUpstreamConfig follows the same pattern for the analytics store.
         */
        fun getTopLevelSettings(): PreferenceHolder {
            val settings = (value as AppComponent).preferenceHolder
            AppComponent.checkInitialized(settings)
            return settings
        }

        fun getUpstreamConfig(): AnalyticsStore {
            val config = (value as AppComponent).analyticsStore
            AppComponent.checkInitialized(config)
            return config
        }

        /**
         * The session handle is passed through AppComponent.checkPresent before release is called
         * on it.
         */
        fun releaseResource() {
            val session = (value as AppComponent).sessionHandle
            AppComponent.checkPresent(session)
            session.release()
        }

        /**
         * Type 7 expects a List: [a, b] prints "values=[a, b]", an empty list prints an empty
         * string, and every other type uses the default text.
         */
        override fun toString(): String = when (type) {
            7 -> {
                val builder = StringBuilder()
                val list = value as List<*>
                if (list.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }

        override fun getContext(): Context = (value as AppComponent).context

        override fun getTrackingHelper(): TrackingHelper = (value as AppComponent).trackingHelper

        override fun getDispatcher(): Dispatcher = (value as AppComponent).dispatcher

        /**
         * The app logger is passed through checkPresent before it is returned, and getSession does
         * the same for the session handle.
         */
        override fun getRepository(): AppLogger? {
            val appLogger = (value as AppComponent).appLogger
            AppComponent.checkPresent(appLogger)
            return appLogger
        }

        override fun getSession(): SessionHandle? {
            val session = (value as AppComponent).sessionHandle
            AppComponent.checkPresent(session)
            return session
        }

        abstract fun create(format: MessageLite): Any?

        abstract fun key(): String

        abstract fun build(): ShimmerAttributes

        @Throws(InvalidProtocolBufferException::class)
        abstract fun parseKey(bytes: ByteString): MessageLite

        @Throws(GeneralSecurityException::class)
        abstract fun validateKey(format: MessageLite)
    }
