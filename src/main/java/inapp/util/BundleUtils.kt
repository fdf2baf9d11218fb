/*
 * Holds a set of static helpers in the companion of an abstract class whose abstract members are
 * left to subclasses. The helpers fall into a few groups. Demand counters are kept in an
 * AtomicLong and updated through retrying compare-and-set loops. Bundles are measured by their
 * Parcel size. In-app campaigns are chosen by running isCampaignEligible over a list in order
 * inside findEligibleCampaign. Smaller platform helpers cover Compose state, layout suppression,
 * component casting, channel closing and stepped ranges. The mutable shared state is the
 * companion's @JvmField vars, and setSuppressLayoutCompat writes suppressLayoutSupported.
 */
package inapp.util

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import campaign.CampaignEntity
import com.moengage.inapp.internal.InAppController
import component.ComponentManager
import component.GeneratedComponentHolder
import concurrent.DefaultLambda
import concurrent.DismissibleDialogOwner
import concurrent.Row
import app.core3.CoreUtils
import display.FocusChangeListener
import errors.onError
import evaluation.LambdaFactory
import events.BasicInfoViewHolder
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import orientation.LoadNotificationsCoroutine
import parcel.getBundleSize
import sdk.SdkConfig
import settings.InAppConfig
import app.settlement.ui.CallTarget
import text.StringUtils
import app.device.AttributeTracker
import app.tree.SizeTree
import tree.TreeLogger
import usecase.UseCaseConfigProvider

/**
 * Base for compare-and-set helpers, together with shared utility functions.
 */
abstract class BundleUtils {
    companion object {
        @JvmField
        var logger: AttributeTracker? = null
        const val MODE_B = 0
        const val MODE_C = 0
        @JvmField
        var sizeLogger: TreeLogger? = null
        const val MODE_E = 0
        const val MODE_F = 0
        const val MODE_G = 0
        const val MODE_H = 0
        @JvmField
        var suppressLayoutSupported = true


        /**
         * Keeps the order of the input list and writes two keys into each event's Bundle. An empty
         * input list gives an empty list.
         */
        @JvmStatic
        fun toEventBundles(eventList: ArrayList<BasicInfoViewHolder>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()

            for (event in eventList) {
                val eventBundle = Bundle()
                eventBundle.putInt("event_type", event.eventType)
                eventBundle.putLong("event_timestamp", event.eventTimestamp)
                bundles.add(eventBundle)
            }

            return bundles
        }


        /**
         * Adds [n] to [requested], capped at [Long.MAX_VALUE], and returns the previous value.
         */
        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long): Long {
            // Retries until the compare-and-set succeeds, so a concurrent change between get and
            // set triggers another pass. A value of Long.MAX_VALUE is treated as unbounded and is
            // returned without being written.
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                // For example, with current at Long.MAX_VALUE - 5 and n = 10, the sum wraps
                // negative, so the stored value becomes Long.MAX_VALUE.
                val update = saturatedAdd(current, n)
                if (requested.compareAndSet(current, update)) {
                    return current
                }
            }
        }

        /**
         * Detects overflow by the sign of the wrapped sum. Any negative result is replaced with
         * Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val naiveSum = a + b
            return if (naiveSum < 0) Long.MAX_VALUE else naiveSum
        }



        /**
         * Suspends until the producer channel is closed, then runs [block].
         */
        @JvmStatic
        suspend fun awaitClose2(m: ProducerScope<*>, block: Function0<Unit>) {
            // Compares by identity, so this passes only when the caller's Job is the producer
            // scope itself.
            if (coroutineContext[Job] !== m) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            // The finally block runs the cleanup both when the channel closes and when the waiting
            // coroutine is cancelled.
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    m.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }


        /**
         * Describes how much each key of [bundle] adds to its size when serialized as a Parcel.
         */
        @JvmStatic
        fun describeBundle(bundle: Bundle): String {
            // Measures each key by removing keys one at a time from the caller's own bundle and
            // taking the drop in Parcel size. For example, if the bundle measures 1500 bytes and
            // removing "a" leaves 900, then "a" is recorded as 600. The figure for a key depends
            // on the iteration order of the keys.
            val children = ArrayList<SizeTree>(bundle.size())
            // The copy supplies a stable key set to iterate while the original shrinks, and it is
            // the source used to restore the original.
            val backup = Bundle(bundle)

            try {
                var parentSize = getBundleSize(bundle)

                for (key in backup.keySet()) {
                    bundle.remove(key)
                    val nextSize = getBundleSize(bundle)
                    children.add(SizeTree(key, parentSize - nextSize, emptyList<SizeTree>()))
                    parentSize = nextSize
                }
            } finally {
                // Restores every removed entry even if a size measurement throws, so the caller's
                // bundle ends with the same keys.
                bundle.putAll(backup)
            }

            val objArray = arrayOfNulls<Any>(3)
            val name = "Bundle" + System.identityHashCode(bundle)
            val parentSize = getBundleSize(bundle)
            val sizeTree = SizeTree(name, parentSize, children)
            objArray[0] = sizeTree.key
            objArray[1] = sizeTree.children.size
            // Sizes are shown in KB by dividing by 1000. The UK locale fixes the grouping comma
            // and decimal point in the output whatever the device locale is.
            objArray[2] = sizeTree.totalSize / 1000.0f
            var tree = String.format(Locale.UK, "%s contains %d keys and measures %,.1f KB when serialized as a Parcel", *objArray)
            // Adds one bullet line per key in removal order, below the header line.
            for (child in sizeTree.children) {
                val key = arrayOfNulls<Any>(2)
                key[0] = child.key
                key[1] = child.totalSize / 1000.0f
                tree += String.format(Locale.UK, "\n* %s = %,.1f KB", *key)
            }

            return tree
        }

        /**
         * A null bundle is never oversized. The limit is 300 KB measured as 300,000 bytes, so
         * exactly 300,000 gives false and 300,001 gives true.
         */
        @JvmStatic
        fun isOversized(b: Bundle?): Boolean {
            return if (b == null) {
                false
            } else {
                val size: Int = getBundleSize(b)
                size / 1000.0f > 300.0f
            }
        }





        /**
         * Casts a component to the given type, unwrapping [GeneratedComponentHolder]s.
         *
         * @param type   Class of the cast object.
         * @param obj    Target object to cast.
         * @return The object cast to the given type.
         * @throws IllegalStateException When the object is neither a [ComponentManager] nor a
         * [GeneratedComponentHolder].
         */
        @JvmStatic
        fun castComponent(type: Class<*>, obj: Any): Any? {
            // Class.cast throws ClassCastException when the manager is not an instance of type.
            if (obj is ComponentManager) {
                return type.cast(obj)
            }
            // Holders are unwrapped recursively until a ComponentManager is reached, so a holder
            // nested inside another holder still resolves.
            return if (obj is GeneratedComponentHolder) {
                castComponent(type, (obj as GeneratedComponentHolder).generatedComponent())
            } else {
                throw IllegalStateException("Given component holder " + obj.javaClass + " does not implement " + ComponentManager::class.java + " or " + GeneratedComponentHolder::class.java)
            }
        }



        /**
         * Evaluates campaigns in list order and picks the first one that returns SUCCESS. Each
         * campaign that fails before the pick is logged with its reason. The second argument to
         * isCampaignEligible is read again for every campaign. With five campaigns where index 1
         * succeeds, index 0 is logged as a failure and indices 2, 3 and 4 as skipped. If none
         * succeeds, the result is null and nothing is logged as skipped.
         */
        @JvmStatic
        fun findEligibleCampaign(campaigns: List<CampaignEntity>, orientationDetails: FocusChangeListener, screenOrientation: Int): CampaignEntity? {
            var showableCampaign: CampaignEntity? = null
            CallTarget.getInstance().logEvaluationStarted(campaigns)
            var i = 0
            while (i < campaigns.size) {
                val campaign = campaigns[i]
                val currentCampaignFailureReason = isCampaignEligible(campaign, InAppController.f().e(), orientationDetails, screenOrientation)
                if (currentCampaignFailureReason == LambdaFactory.SUCCESS) {
                    showableCampaign = campaign
                    // Breaking out leaves i on the chosen index, so the pre-increment below starts
                    // at the next one.
                    break
                }
                else {
                    CallTarget.getInstance().logEvaluationFailure(campaign, currentCampaignFailureReason)
                    ++i
                }
            }

            // Campaigns after the chosen one are logged as skipped
            if (showableCampaign != null) {
                // All skipped campaigns share this single timestamp.
                val timeStamp = CoreUtils.getCurrentTime()
                while (++i < campaigns.size) {
                    val currentCampaign = campaigns[i]
                    CallTarget.getInstance().logSkippedCampaign(currentCampaign, timeStamp)
                }
            }

            return showableCampaign
        }

        @JvmStatic
        fun isCampaignEligible(campaign: CampaignEntity, currentActivityName: String, orientationDetails: FocusChangeListener, screenOrientation: Int): LambdaFactory {
            val meta = campaign.campaignMeta
            val state = campaign.campaignState
            val campaignId = meta.campaignId
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Evaluating campaign: $campaignId\n Campaign meta: $meta\n Campaign state: $state")

            val supportedOrientations = meta.supportedOrientations
            if (!LoadNotificationsCoroutine.isOrientationSupported(screenOrientation, supportedOrientations)) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId current screen orientation: $screenOrientation supported orientations : $supportedOrientations" +
                        "reason: in-app is not supported on current orientation.")
                return LambdaFactory.ORIENTATION_NOT_SUPPORTED
            }

            val blockedOnScreens: Set<String>? = (SdkConfig.getInstance().inAppConfig as InAppConfig).blockedScreens
            if (blockedOnScreens != null && blockedOnScreens.contains(currentActivityName)) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator canShowInAppOnActivity() : reason: in-app blocked on screen. Screen Name: $currentActivityName")
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: in-app blocked on screen.")
                return LambdaFactory.BLOCKED_ON_SCREEN
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.")

            // Global delay example: with lastShowTime 10,000 and globalDelay 5,000, the campaign
            // is blocked while the current time is below 15,000, unless the campaign's limits set
            // ignoreGlobalDelay.
            val pydClickTimeMs = orientationDetails.lastShowTime + orientationDetails.globalDelay
            val currentTimeMillis = orientationDetails.currentTime
            val rules = meta.rules
            val globalDelay = rules.limits
            if (pydClickTimeMs > currentTimeMillis && !globalDelay.ignoreGlobalDelay) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: global delay failure")
                return LambdaFactory.GLOBAL_DELAY
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Global minimum delay check passed.")

            val expiryTimeMs = meta.expiryTime
            // A campaign whose expiry equals the current time still passes; only a strictly
            // earlier expiry fails.
            if (expiryTimeMs < currentTimeMillis) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: campaign expired")
                return LambdaFactory.EXPIRY
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Campaign expiry check passed.")

            val audience = meta.audience
            val showOnlyScreen = audience.screenFilter.screenName
            // A null screen name means no screen restriction. Otherwise the current activity name
            // must match it exactly.
            if (showOnlyScreen != null && !showOnlyScreen.equals(currentActivityName)) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: cannot show in-app on this screen")
                return LambdaFactory.INVALID_SCREEN
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Show only in screen check has passed ")

            val showOnlyContex = audience.screenFilter.contexts
            // Any non-empty context set makes the campaign fail here.
            if (showOnlyContex != null && !showOnlyContex.isEmpty()) {
                return LambdaFactory.INVALID_CONTEXT
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Context check has passed.")

            // A clicked campaign is rejected only when its rules are not persistent.
            if (!rules.persistent && state.clicked) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        " reason: already clicked and campaign is not persistent")
                return LambdaFactory.PERSISTENT
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Persistent check passed.")

            val maxCount = globalDelay.maxCount
            // A maxCount of 0 or less disables the cap. With maxCount 3, a campaign already shown
            // 3 times fails.
            if (maxCount > 0 && state.shownCount >= maxCount) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: already shown max times")
                return LambdaFactory.MAX_COUNT
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Max count check passed.")

            // For example, with lastShowTime 20,000 and minimumDelay 60,000, the campaign is
            // blocked until the current time reaches 80,000.
            if (state.lastShowTime + globalDelay.minimumDelay > currentTimeMillis) {
                Logger2.debug("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: $campaignId" +
                        "reason: minimum delay between same campaign")
                return LambdaFactory.CAMPAIGN_DELAY
            }
            Logger2.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.")
            return LambdaFactory.SUCCESS
        }

        @Composable
        @JvmStatic
        fun rememberMutableState(value: Any?): MutableState<Any?> {
            // remember creates the state only once for this call site. The structural equality
            // policy means that assigning an equal value on a later recomposition does not
            // invalidate readers.
            val composeStateHolder = remember { createMutableState(value, structuralEqualityPolicy()) }

            // Writes the latest argument on every recomposition, so the remembered state always
            // reflects the most recent value passed in.
            composeStateHolder.value = value

            return composeStateHolder
        }

        @JvmStatic
        fun createMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> {
            val state: MutableState<Any?> = mutableStateOf(value, policy)
            return state
        }

        @JvmStatic
        fun setSuppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            // From API 29 suppressLayout is public, so it is called directly.
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (suppressLayoutSupported) {
                // Below API 29 the call is still attempted. A NoSuchMethodError clears the flag so
                // that later calls skip the attempt entirely.
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        @JvmStatic
        fun decrementRequested(requested: AtomicLong, n: Long) {
            while (true) {
                val current = requested.get()
                // Long.MAX_VALUE marks unbounded demand and is never decremented.
                if (current == Long.MAX_VALUE) {
                    break
                }

                var update = current - n
                // If more was produced than requested, the error is reported through onError and
                // the counter is clamped to 0. For example, current 3 and n 5 gives -2, which is
                // reported, and 0 is stored.
                if (update < 0) {
                    onError(IllegalStateException(StringUtils.concat(update, "More produced than requested: ")))
                    update = 0.toLong()
                }
                // A failed compare-and-set means another thread changed the value, so the loop
                // rereads it and recomputes.
                if (requested.compareAndSet(current, update)) {
                    break
                }
            }
        }

        /**
         * Returns the last element reached when stepping from [start] towards [end] by [step].
         */
        @JvmStatic
        fun adjustToStep(start: Int, end: Int, step: Int): Int {
            // Positive step example: start 0, end 10, step 3 gives differenceModulo(10, 0, 3) = 1,
            // so the result is 9. An empty range, where start is not below end, returns end
            // unchanged.
            return if (step > 0) {
                if (start < end) {
                    end - differenceModulo(end, start, step)
                } else {
                    end
                }
            } else if (step < 0) {
                // Negative step example: start 10, end 0, step -3 gives differenceModulo(10, 0, 3)
                // = 1, so the result is 1, the last element of 10, 7, 4, 1.
                if (start > end) {
                    end + differenceModulo(start, end, -step)
                } else {
                    end
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Uses mod rather than %, so negative inputs still give a result in 0 until c. For
         * example, -1.mod(3) is 2. The result is (a - b) mod c for a positive c.
         */
        private fun differenceModulo(a: Int, b: Int, c: Int): Int {
            return (a.mod(c) - b.mod(c)).mod(c)
        }

        @JvmStatic
        fun hasAndroidApplication(): Boolean {
            return try {
                // Passing false for initialization only checks that the class can be found,
                // without running its static initializers. Any Exception from the lookup yields
                // false.
                Class.forName("android.app.Application", false, null)
                true
            } catch (t: Exception) {
                false
            }
        }

    }




    /**
     * Each compare method takes a target plus an expected and an update value and returns a
     * Boolean. These abstract members and the callbacks below are implemented by subclasses, and
     * the companion helpers shown here do not call them.
     */
    abstract fun compareRows(future: DefaultLambda, expected: Row, update: Row): Boolean

    abstract fun compareItems(future: DefaultLambda, expected: Any, update: Any): Boolean

    abstract fun compareCells(future: DefaultLambda, expected: DismissibleDialogOwner, update: DismissibleDialogOwner): Boolean

    abstract fun onScroll(provider: UseCaseConfigProvider, dx: Float, dy: Float)

    abstract fun onItemMoved(owner: DismissibleDialogOwner, next: DismissibleDialogOwner)

    abstract fun onThreadChanged(owner: DismissibleDialogOwner, thread: Thread)

}
