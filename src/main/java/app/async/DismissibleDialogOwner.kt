/*
 * Runs one deferred callback picked by taskType. target, firstArg and secondArg are cast to the
 * types that branch expects. The branches register state listeners, forward camera, banner and
 * media events, swap LiveData observers, start emoji font loading, report gauge data, update a
 * playback queue, save a decoded image, deliver login results, process an intent and log
 * personalization assignments. The constructor checks none of these types, so an argument of the
 * wrong type fails with a ClassCastException only when run executes.
 */
package app.async

import analytics.EventCollector
import binding.PromoBannerBinding
import binding.PromoCarouselBinding
import bridge.ImageSaveBridge
import camera.CaptureSessionCompat
import camera.SessionCallbackWrapper
import collect.ItemList
import collect.ListBuilder
import config.ConfigContainer
import dispatch.EventTarget
import emoji.BackgroundFontLoader
import emoji.FontRequestLoader
import emoji.LoaderCallback
import emojiconfig.EmojiConfigFactory
import emojiinit.InitCallback
import executor.TaskExecutor
import forwarding.EventForwarder
import inject.LazyProvider
import livedata.LiveDataHolder
import login.LoginRequest
import login.NativeAuthHandler
import login.WebAuthHandler
import measurement.EventLogger
import measurement.EventLoggerImpl
import media.BrandLoadMoreViewHolder
import messaging.IntentProcessor
import observer.StateListener
import observer.StateObserver
import personalization.PersonalizationListener
import playback.PlayerController
import playback.QueueUpdateHandler
import player.PeriodInfo
import promo.PromoBannerAdapter
import promo.PromoBannerViewHolder
import promo.PromoCarouselAdapter
import promo.PromoCarouselViewHolder
import queue.AttributeItemBinding
import source.MediaEventListener
import source.MediaPeriodKey
import storage.MediaFileStore
import task.TaskCallback
import taskinput.TaskInput
import util.DataUtils
import util.FileNames
import app.util4.NotificationHelper

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.camera.core.i0_2
import androidx.fragment.app.i_2
import androidx.fragment.app.n_2
import androidx.lifecycle.f0_2

import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric

import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several small tasks, chosen by [taskType], on the given arguments.
 */
class DismissibleDialogOwner(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val taskType: Int
) : Runnable {
    /**
     * Values 0 to 16 each select a branch. Any other value runs the personalization logging branch
     * at the end.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                // Adds the listener to the registry's set and maps it to the executor from
                // firstArg. A listener added twice keeps one set entry, and the map holds only the
                // most recent executor.
                val state = (target as ListenerOwner).listenerRegistry
                val listener = secondArg as StateListener?
                (state.listeners as HashSet<Any?>).add(listener)
                (state.listenerExecutors as ArrayMap<Any?, Executor?>)[listener] = firstArg as Executor?
            }
            1 -> {
                val wrapper = target as SessionCallbackWrapper
                // The camera session and surface are forwarded unchanged to the wrapped callback.
                CaptureSessionCompat.onSurfacePrepared(
                    wrapper.callback,
                    firstArg as CameraCaptureSession?,
                    secondArg as Surface?
                )
            }
            2 -> {
                // Branches 2 and 3 both report the binding's bbPromo view and the holder's current
                // position to the model's onboarding callback. Only the shape of the callback
                // differs between them.
                val owner = target as PromoBannerAdapter
                owner.model.getShowOnboardingPositionCallback()
                    .onPositionShown(
                        (firstArg as PromoBannerBinding).bbPromo,
                        (secondArg as PromoBannerViewHolder).currentPosition(),
                        -1
                    )
            }
            3 -> {
                val owner = target as PromoCarouselAdapter
                owner.model.getShowOnboardingPositionCallback()
                    .invoke(
                        (firstArg as PromoCarouselBinding).bbPromo,
                        (secondArg as PromoCarouselViewHolder).currentPosition()
                    )
            }
            // Does not run the callback here. It wraps the callback and input in a TaggedRunnable
            // with type 9 and queues that on the executor.
            4 -> {
                (target as TaskExecutor).execute(
                    TaggedRunnable(9, firstArg as TaskCallback?, secondArg as TaskInput?)
                )
            }
            5 -> {
                // A previous observer, when given, is removed before the new one is attached with
                // observeForever. The old observer therefore stops receiving updates from this
                // source.
                val mediator = (target as LiveDataHolder).source as f0_2<*>
                (firstArg as StateObserver?)?.let { mediator.removeObserver(it) }
                mediator.observeForever(secondArg as StateObserver)
            }
            6 -> {
                val loader = target as BackgroundFontLoader
                val emojiCompatInitCallback = firstArg as InitCallback
                val threadPoolExecutor = secondArg as ThreadPoolExecutor
                // Any failure, including the missing-provider exception thrown just below, is
                // reported through onFailed, and the pool passed in is then shut down.
                try {
                    val provider = EmojiConfigFactory.createConfig(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontLoader = provider.metadataLoader as FontRequestLoader
                    // The executor is assigned while holding the loader's lock, before load is
                    // called.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor
                    }
                    // The LoaderCallback gets both the init callback and the same pool, so it can
                    // report results.
                    provider.metadataLoader.load(
                        LoaderCallback(emojiCompatInitCallback, threadPoolExecutor)
                    )
                } catch (th: Throwable) {
                    emojiCompatInitCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            7 -> {
                val owner = target as n_2
                val animatingView = firstArg as View
                val operation = secondArg as i_2
                owner.a.endViewTransition(animatingView)
                operation.a()
            }
            8 -> {
                val processState = secondArg as ApplicationProcessState?
                GaugeManager.a(
                    target as GaugeManager,
                    firstArg as String?,
                    processState
                )
            }
            9 -> {
                val processState = secondArg as ApplicationProcessState?
                TransportManager.f(
                    target as TransportManager,
                    firstArg as GaugeMetric?,
                    processState
                )
            }
            // Replaces the tracker's period queue with a copy of the built list, updates its
            // period fields, then refreshes the tracker's state from the player. The player must
            // be non-null, or the !! throws.
            10 -> {
                val owner = target as QueueUpdateHandler
                val uiItems = (firstArg as ListBuilder).build()
                val viewModel = owner.collector
                val operator = viewModel.player!!
                val resultsUIHolder = viewModel.queueTracker
                resultsUIHolder.periodQueue =
                    ItemList.copyOf(uiItems)
                // With an empty list only periodQueue changes. firstPeriod and targetPeriod keep
                // their earlier values.
                if (uiItems.isNotEmpty()) {
                    resultsUIHolder.firstPeriod =
                        uiItems.first() as MediaPeriodKey?
                    resultsUIHolder.targetPeriod =
                        secondArg as MediaPeriodKey
                }
                // currentPeriod is resolved only when unset, from the player, the new queue, the
                // first period and the stored period info. An already set value is kept even if
                // the queue changed.
                if (resultsUIHolder.currentPeriod == null) {
                    resultsUIHolder.currentPeriod =
                        AttributeItemBinding.resolveCurrentPeriod(
                            operator,
                            resultsUIHolder.periodQueue as ItemList,
                            resultsUIHolder.firstPeriod as MediaPeriodKey?,
                            resultsUIHolder.periodInfo as PeriodInfo?
                        )
                }
                // The refresh comes after the queue fields change, so the state read from the
                // player is applied to the new queue.
                resultsUIHolder.updateState((operator as PlayerController).currentState())
            }
            11 -> {
                val viewHolderFactory = ((target as EventForwarder).host as i0_2).i as EventCollector
                // The Pair's first element is used as the index and its second as the period key.
                viewHolderFactory.onMediaEvent(
                    (firstArg as Pair<*, *>).first as Int?,
                    (firstArg as Pair<*, *>).second as MediaPeriodKey?,
                    secondArg as BrandLoadMoreViewHolder?
                )
            }
            12 -> {
                // Decodes image text from target and saves it under the name from firstArg, adding
                // a counter until the name is unused. On success it shows a toast and posts a
                // notification for the file.
                var imageData =
                    target as String
                var i = 0
                // Example: "data:image/png;base64,AAAA" leaves "AAAA" for decoding.
                val commaIndex = imageData.indexOf(",")
                // Text after the first comma is kept, comma excluded; with no comma the whole
                // string is decoded.
                if (commaIndex >= 0) {
                    imageData = imageData.substring(commaIndex + 1)
                }
                val fileName = firstArg as String
                var baseName = FileNames.baseName(fileName)
                val extension = FileNames.extension(fileName)
                // If decodeData returns null, the branch stops before any file, toast or
                // notification is created.
                val imageBytes = DataUtils.decodeData(imageData) ?: return
                val context = (secondArg as ImageSaveBridge).context
                val fileStore = MediaFileStore(0, context, false)
                // Example for "photo.png" when taken names exist: the loop tries photo.png, then
                // photo-1.png, then photo-1-2.png, and stops at the first free name.
                while (true) {
                    // each retry appends the counter to the name built so far
                    if (i > 0) {
                        baseName = "$baseName-$i"
                    }
                    if (!fileStore.contains("$baseName.$extension")) {
                        val file = fileStore.write("$baseName.$extension", imageBytes)
                        // The toast and notification appear only when the written file exists. The
                        // branch returns after this single write attempt either way.
                        if (DataUtils.orFalse(file?.exists())) {
                            val savedFile = file!!
                            Toast.makeText(
                                context,
                                context.getString(2131952638),
                                1
                            )
                                .show()
                            val helper = NotificationHelper.instance
                            // A fresh id is taken for each saved file and used for both building
                            // and posting, so earlier file notifications are not replaced.
                            val notificationId = NotificationHelper.nextNotificationId()
                            helper.buildFileNotification(
                                context,
                                savedFile,
                                context.getString(2131952638),
                                savedFile.getName(),
                                notificationId,
                                null,
                                null
                            ).also {
                                NotificationHelper.getManager(context).notify(notificationId, it)
                            }
                        }
                        return
                    }
                    i++
                }
            }
            // The index and period key come from the EventTarget, and the holder from secondArg,
            // and all three go to the listener.
            13 -> {
                (firstArg as MediaEventListener).onMediaEvent(
                    (target as EventTarget).index,
                    (target as EventTarget).periodKey,
                    secondArg as BrandLoadMoreViewHolder?
                )
            }
            14 -> {
                val deviceAuthMethodHandler = target as WebAuthHandler
                val request = firstArg as LoginRequest
                // checkResult runs before the result is delivered. If it throws a
                // FacebookException, onResult gets a null bundle and the exception instead of the
                // bundle.
                try {
                    deviceAuthMethodHandler.checkResult(request, secondArg as Bundle?)
                    deviceAuthMethodHandler.onResult(
                        request,
                        secondArg as Bundle?,
                        null
                    )
                } catch (e: FacebookException) {
                    deviceAuthMethodHandler.onResult(request, null, e)
                }
            }
            15 -> {
                val deviceAuthMethodHandler = target as NativeAuthHandler
                val request = firstArg as LoginRequest
                // The service-specific catch comes first, so it matches before the general one.
                // Service errors report type, message and code, and the code is turned into a
                // string. Other FacebookException cases report only the message, with null type
                // and code.
                try {
                    deviceAuthMethodHandler.checkResult(request, secondArg as Bundle?)
                    deviceAuthMethodHandler.onSuccess(
                        request,
                        secondArg as Bundle?
                    )
                } catch (e: FacebookServiceException) {
                    val facebookRequestError = e.b
                    deviceAuthMethodHandler.onError(
                        request,
                        facebookRequestError.errorType,
                        facebookRequestError.errorMessage(),
                        facebookRequestError.errorCode.toString()
                    )
                } catch (e: FacebookException) {
                    deviceAuthMethodHandler.onError(
                        request,
                        null,
                        e.message,
                        null
                    )
                }
            }
            16 -> {
                val intent = firstArg as Intent?
                val completion =
                    secondArg as TaskCompletionSource<Any?>
                val processor = target as IntentProcessor
                // finally sets the result even when processIntent throws, so anything waiting on
                // the task completes while the exception still leaves run.
                try {
                    processor.processIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            else -> {
                val googleAppMeasurementAnalyticsListener =
                    target as PersonalizationListener
                val key = firstArg as String?
                val experimentPayload = secondArg as ConfigContainer
                val tracker = googleAppMeasurementAnalyticsListener.tracker
                // Nothing is logged unless the lazily provided logger exists and both the metadata
                // and values JSON objects hold at least one entry.
                var logger = (tracker.analyticsProvider as LazyProvider<*>).get() as EventLogger?
                if (logger != null &&
                    experimentPayload.metadata.length() >= 1 &&
                    experimentPayload.values.length() >= 1
                ) {
                    // A key with no assignment object in metadata logs nothing.
                    val assignment = experimentPayload.metadata.optJSONObject(key)
                    if (assignment != null) {
                        val choiceId =
                            assignment.optString("choiceId")
                        // An assignment with a missing or empty choiceId logs nothing and leaves
                        // loggedChoices unchanged.
                        if (choiceId.isEmpty()) {
                            return
                        }
                        val loggedChoices = tracker.loggedChoices as MutableMap<Any?, Any?>
                        // The compare and the store happen under the map's lock, so a key is
                        // logged only when its choice changes. Example: for key k, choice c1 is
                        // logged, c1 again is skipped, and then c2 is logged.
                        synchronized(loggedChoices) {
                            if (choiceId != loggedChoices[key]) {
                                loggedChoices[key] = choiceId
                            } else {
                                return
                            }
                        }
                        // Missing string fields become empty strings through optString, and
                        // arm_index falls back to -1 when armIndex is absent.
                        val bundle = Bundle()
                        bundle.putString("arm_key", key)
                        bundle.putString(
                            "arm_value",
                            experimentPayload.values.optString(key)
                        )
                        bundle.putString(
                            "personalization_id",
                            assignment.optString("personalizationId")
                        )
                        bundle.putInt(
                            "arm_index",
                            assignment.optInt(
                                "armIndex",
                                -1
                            )
                        )
                        bundle.putString(
                            "group",
                            assignment.optString("group")
                        )
                        logger =
                            logger as EventLoggerImpl
                        logger.logEventInternal(
                            "fp",
                            "personalization_assignment",
                            bundle
                        )
                        // A second event carries only the choice id under _fpid, logged right
                        // after the assignment event through the same logger.
                        val bundle2 = Bundle()
                        bundle2.putString("_fpid", choiceId)
                        (logger as EventLoggerImpl).logEventInternal(
                            "fp",
                            "_fpc",
                            bundle2
                        )
                    }
                }
            }
        }
    }
}
