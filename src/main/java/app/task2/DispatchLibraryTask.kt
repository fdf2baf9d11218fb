/*
 * Runs one deferred job, chosen by the integer type fixed at construction, with the two untyped
 * slots carrying the objects that job works on. The constructors either take the type and slots
 * directly or fix the type and fill the slots from typed parameters; run() then switches on the
 * type and casts the slots back to what that branch expects. Types 10 and 12 repost this same
 * instance, so one object serves as a repeating callback until its stop condition holds. The slots
 * and type never change after construction, so every rerun sees the same inputs. Any type without
 * its own branch is treated as an integration verification result.
 */
package app.task2

import rr.CustomAction
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.B0_2
import bitmap.HardwareBitmapState
import cache.TriggerEventCache
import callbacks.ValueConsumer
import campaign.NativeCampaignPayload
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.midarix.blibli.mta.base.root.core.base.DispatchRunnable
import com.google.android.gms.common.internal.Preconditions
import android.os.Looper
import com.google.android.gms.internal.gtm.zzbg
import com.google.android.gms.internal.gtm.zzbx
import com.google.android.material.behavior.SwipeDismissBehavior
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.internal.InAppController
import com.moengage.integrationverifier.internal.IntegrationVerificationActivity
import data.InAppRepository
import device.DeviceInfo
import device.RequestHelpers
import disposables.HandleHelper
import engine.CallbackEntry
import engine.CallbackFailure
import engine.LoadJob
import entity.InAppCampaign
import errors.Failures
import evaluation.ConditionEvaluator
import event.TriggerEvent
import fcm.TokenRegistrar
import files.FileManager
import format.StringFormats
import frames.FirstFrameListener
import holder.CallbackHolder
import app.exception.ImageRequest
import imageutil.ExecutorHolder
import imageutil.ThreadChecks
import inapp.InAppInjection
import inapp.InAppUtils
import inapp.ViewInsetsCallback
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import inapprequest.CampaignRequest
import json.JsonUtils
import listener.InAppMessageListener
import logging.Logger2
import measurement.Measurement
import measurement.MeasurementService
import measurement.MeasurementTransport
import model.CampaignInfo
import models.Event
import network.ApiResult
import payload.CampaignPayload
import picker.TimePickerFragment
import recycler.BaseViewHolder
import recycler.BatchingUpdateCallback
import recycler.Diagonal
import recycler.ListDiffResult
import recycler.ListDiffer
import recycler.PostponedUpdate
import recycler.RecoverAnimation
import recycler.SwipeTouchHelper
import report.EventReporter
import rx.DelayedObserver
import rx.PendingRequest
import rx.SubscriptionHub
import scheduler.DelayedTask
import scheduler.TaskScheduler
import scheduler.TimedRunnable
import scheduler.TimedWorker
import sdk.SdkConfig
import store.CampaignEvaluator
import store.LocalStore
import stream.StreamSubscriber
import strings.StringChecks
import time.TimeUtils
import profile.UserMessages
import util.MessageFormatter
import com.midarix.blibli.mta.base.root.core.base.RequestType
import verification.VerificationResult
import viewmeta.ViewCreationMeta
import views.ViewAnimations
import views.ViewCompatState
import views.WindowInsetsHolder
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet

/**
 * Single Runnable that multiplexes unrelated deferred jobs by type; each branch of run() casts
 * arg1 and arg2 to the types that type expects, so a mismatched constructor call fails with
 * ClassCastException only when run() executes.
 *
 * The jobs that only library code posts (types 0 to 15, 18 to 24 and the integration check),
 * split from [DispatchTask], which keeps the advertising id lookup (types 16 and 17).
 */
class DispatchLibraryTask : Runnable {

    /**
     * Payload slots and job selector; what arg1 and arg2 must hold depends entirely on type, and
     * all three are set once in a constructor and only read in run().
     */
    val arg1: Any?
    val arg2: Any?
    val type: Int

    /**
     * General form: the caller must place objects in the slot order the branch casts, e.g. type 19
     * needs a ValueConsumer in arg1 and any value, even null, in arg2.
     */
    constructor(type: Int, arg1: Any?, arg2: Any?) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Same as the general form but takes arg2 before arg1; the Boolean is not stored and only
     * separates this overload from the three-argument one.
     */
    constructor(arg2: Any?, arg1: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Builds a type 6 job that logs a custom click action; the payload goes to arg1 and the action
     * to arg2.
     */
    constructor(listener: InAppMessageListener, payload: CampaignPayload, action: CustomAction) {
        this.type = 6
        this.arg1 = payload
        this.arg2 = action
    }

    /**
     * Builds a type 12 job; the view in arg1 is the one reposted on each animation frame while the
     * behavior in arg2 keeps settling.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        this.type = 12
        this.arg2 = behavior
        this.arg1 = view
    }

    /**
     * Builds a type 10 job with the helper in arg2 and the recover animation in arg1, the pair
     * rechecked on every repost.
     */
    constructor(helper: SwipeTouchHelper, animation: RecoverAnimation, swipeDirection: Int) {
        this.type = 10
        this.arg2 = helper
        this.arg1 = animation
    }

    /**
     * Builds a type 22 job: the view is prepared first, then the animator stored in arg2 is
     * started.
     */
    constructor(view: View, insets: WindowInsetsHolder, callback: ViewInsetsCallback, animator: ValueAnimator) {
        this.type = 22
        this.arg1 = view
        this.arg2 = animator
    }

    /**
     * Each branch finishes on its own; no branch continues into another, and a slot holding the
     * wrong type fails only here, at cast time.
     */
    override fun run() {
        when (this.type) {
            // Type 0 records arg2 as the activity that the recreate callbacks in arg1 treat as the
            // one being recreated.
            0 -> {
                val listener = this.arg1 as RecreateCallbacks
                listener.recreatingActivity = this.arg2
                return
            }

            // Type 1 detaches the callbacks in arg1 from the Application in arg2, so they receive
            // no further lifecycle events.
            1 -> {
                val context = arg2 as Application
                val listener = arg1 as RecreateCallbacks
                context.unregisterActivityLifecycleCallbacks(listener)
                return
            }

            // Type 2 stops an activity by reflection, preferring the three-parameter stop method
            // and using the two-parameter one when the first lookup yields null.
            2 -> {
                val method: Method? = try {
                    RecreateHelper.performStop3Params
                } catch (re: RuntimeException) {
                    if (re.javaClass == RuntimeException::class.java &&
                        re.message != null &&
                        re.message!!.startsWith("Unable to stop")
                    ) {
                        throw re
                    }
                    return
                } catch (th: Throwable) {
                    // Any other failure while looking up the method is logged and the stop is
                    // abandoned without trying the fallback.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th)
                    return
                }
                // arg1 is the token handed to the stop method as its first argument; arg2 is the
                // object the method is invoked on.
                val token = this.arg1
                val target = this.arg2
                try {
                    if (method != null) {
                        // Passes the token, false, and a reason string; the fallback below passes
                        // the same token and flag without the reason.
                        method.invoke(target, token, false, "AppCompat recreation")
                        return
                    }
                    RecreateHelper.performStop2Params.invoke(target, token, false)
                    return
                } catch (re2: RuntimeException) {
                    // Same rethrow rule as for the lookup: only an exact RuntimeException starting
                    // with "Unable to stop" escapes, other failures end the job, and Throwables
                    // are logged.
                    if (re2.javaClass == RuntimeException::class.java &&
                        re2.message != null &&
                        re2.message!!.startsWith("Unable to stop")
                    ) {
                        throw re2
                    }
                    return
                } catch (th2: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2)
                    return
                }
            }

            // Type 3 sets h0, computes a degree value through c() from j0 and the flag in arg1[0],
            // stores it back into c, and reports it with the current item index; arg1 must be a
            // Boolean array with at least one element.
            3 -> {
                val arg = arg2 as RadialPickerLayout
                arg.h0 = true
                val isInnerCircle = arg1 as Array<Boolean>
                val calculateDegreesFromInput: Int = arg.c(arg.j0, isInnerCircle[0], false, true)
                arg.c = calculateDegreesFromInput
                // The layout's callback e must be a TimePickerFragment or the cast below throws.
                val callback = arg.e
                val index = arg.getCurrentItemShowing()
                (callback as TimePickerFragment).onValueSelected(index, calculateDegreesFromInput, false)
            }

            // Type 4 logs and then asks the registrar in arg1 to request a push token using the
            // Context in arg2.
            4 -> {
                val registrar = arg1 as TokenRegistrar
                Logger2.info("FCM_5.1.01_FcmController run() : Will try attempt to register for token.")
                registrar.registerForToken(arg2 as Context)
            }

            // Type 5 turns task fields o and p into two strings and reports them with the
            // application context; ensureAlive() is called on the app before its context is read.
            5 -> {
                val task = arg2 as com.google.firebase.storage.n_2
                val first = StringFormats.stringify(task.o)
                val second = StringFormats.serialize(task.p)
                val app = task.k.b.a
                app.ensureAlive()
                (arg1 as EventReporter).report(app.applicationContext, first, second)
            }

            // Type 6 only logs: the id, name and context from arg1 plus the action from arg2 are
            // wrapped in CampaignInfo (last argument 24) and appended to the message.
            6 -> {
                val payload = arg1 as CampaignPayload
                val campaignId = payload.getCampaignId()
                val campaignName = payload.getCampaignName()
                val campaignContext = payload.getCampaignContext()

                val logs = "InApp_5.2.2_InAppMessageListener onCustomAction() : InApp Click custom action triggered. Campaign: " +
                        CampaignInfo(campaignId, campaignName, arg2 as CustomAction, campaignContext, 24)
                Logger2.info(logs)
            }

            // Type 7 shows a test in-app for the campaign id in arg2: guards, clears cached HTML
            // assets, fetches the payload, then either posts a self-handled payload or builds,
            // checks and shows a view. Every Exception inside is caught and logged at the end.
            7 -> {
                val context = arg1 as Context
                val id = arg2 as String
                try {
                    val sdkInstance = SdkConfig.getConfig()
                    val repositoryImpl = InAppInjection.getRepository(context, sdkInstance)
                    Logger2.info("InApp_5.2.2_ShowTestInApp show() : Executing ShowTestInAppTask.")

                    // Returns without any user message when test in-apps cannot be shown in this
                    // context.
                    if (!InAppUtils.canShowTestInApp(context)) {
                        return
                    }

                    // A blank id stops the job before any file or network work.
                    if (StringChecks.isBlank(id)) {
                        Logger2.info("InApp_5.2.2_ShowTestInApp show() : Empty campaign id. Cannot show test in-app.")
                        return
                    }

                    // The set holds only id, so the loop runs once; for id "abc" it deletes the
                    // folder "abc/html".
                    val imageManager = FileManager(context, 1)
                    for (testCampaignId in setOf(id) as Set<String>) {
                        Logger2.debug("InApp_5.2.3_InAppImageManager deleteHtmlAssetsForCampaignIds() : campaignId: $testCampaignId")
                        imageManager.deleteFolder(testCampaignId + "/html")
                    }

                    val timeFormat = DeviceInfo.getTimeFormat(context)

                    Logger2.info("InApp_5.2.2_InAppRepository fetchTestCampaignPayload() : Fetching in-app test campaign payload.")

                    // Null covers two cases, canFetch() false or fetchTestCampaign throwing, and
                    // both end with the same generic message that includes the draft id.
                    var campaignEntity: ApiResult?
                    try {
                        campaignEntity = if (repositoryImpl.canFetch()) {
                            // The request carries the base request from the repository's local
                            // store context, the id, three nulls, the device time format and 0.
                            val testCampaignRequestData = CampaignRequest(
                                RequestHelpers.getBaseRequest((repositoryImpl.localStore as LocalStore).context as Context),
                                id,
                                null,
                                null,
                                null,
                                timeFormat,
                                0
                            )
                            repositoryImpl.fetchTestCampaign(testCampaignRequestData)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger2.error("InApp_5.2.2_InAppRepository fetchTestCampaignPayload() :  ", e)
                        campaignEntity = null
                    }

                    if (campaignEntity == null) {
                        UserMessages.show("Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support. Draft-id: $id")
                        return
                    }

                    // An unsuccessful result shows the server's error text, or the generic text
                    // when that is null or empty, always followed by the draft id.
                    if (!campaignEntity.isSuccess) {
                        val errorMessage = campaignEntity.error as String?
                        UserMessages.show(
                            (if (errorMessage.isNullOrEmpty())
                                "Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support."
                            else errorMessage) + "\n Draft-id: " + id
                        )
                        return
                    }

                    Logger2.info("InApp_5.2.2_ShowTestInApp show(): " + (campaignEntity.data as CampaignPayload?))
                    val campaignPayload = campaignEntity.data as CampaignPayload?
                    if (campaignPayload == null) {
                        Logger2.info("InApp_5.2.2_ShowTestInApp show() : Campaign payload empty.")
                        return
                    }

                    // Self-handled templates are not rendered here: the payload is posted to the
                    // controller's handler f as a type 8 DispatchRunnable only when a listener is
                    // set, otherwise it is dropped.
                    if ("SELF_HANDLED" == campaignPayload.getTemplateType()) {
                        val controller = InAppController.getInstance()
                        val nativeCampaignPayload = campaignEntity.data as NativeCampaignPayload
                        if (nativeCampaignPayload.getSelfHandledListener() != null) {
                            controller.f.post(DispatchRunnable(nativeCampaignPayload, 8))
                        }
                        return
                    }

                    // The view is built from the screen size and status bar height; a null view
                    // means creation failed and the user is told so.
                    val screenData = ViewCreationMeta(ViewUtils.getScreenDimension(context), ViewUtils.getStatusBarHeight(context), 6)
                    val inAppView = InAppController.getInstance().c(campaignEntity.data as CampaignPayload, screenData)
                    if (inAppView == null) {
                        Logger2.info("InApp_5.2.2_ShowTestInApp show() : Cannot show in-app. View creation failed.")
                        UserMessages.show("Something went wrong in creating the in-app view. Cannot show in-app.\nTry again or Contact MoEngage Support.\nDraft-id: $id")
                        return
                    }

                    // A view whose measured size exceeds the screen is rejected rather than shown
                    // clipped.
                    if (ViewUtils.exceedsScreen(
                            ViewUtils.getViewDimension(inAppView),
                            ViewUtils.getScreenDimension(context)
                        )
                    ) {
                        UserMessages.show("Created in-app exceeds screen dimensions.\n Cannot show in-app, please check and edit the in-app template on MoEngage Dashboard.")
                        return
                    }

                    // The current orientation must be among the payload's supported orientations,
                    // otherwise the job ends with a message.
                    if (!InAppUtils.isOrientationSupported(
                            InAppUtils.getScreenOrientation(context),
                            (campaignEntity.data as CampaignPayload).getSupportedOrientations()
                        )
                    ) {
                        Logger2.info("InApp_5.2.2_ShowTestInApp show() : Cannot show in-app in the current orientation.")
                        UserMessages.show("Cannot show in-app in the current orienation")
                        return
                    }

                    // Hands the view and payload to controller.a together with the result of d();
                    // only this path reaches display.
                    val controller = InAppController.getInstance()
                    val currentController = InAppController.getInstance()
                    controller.a(currentController.d(), inAppView, campaignEntity.data as CampaignPayload, false)

                    Logger2.info("InApp_5.2.2_ShowTestInApp show() : Completed executing ShowTestInAppTask.")
                } catch (e: Exception) {
                    Logger2.error(
                        "InApp_5.2.2_ShowTestInApp show() : ",
                        e
                    )
                }
                return
            }

            // Type 8 evaluates trigger in-apps for the event in arg2: the event must be a known
            // trigger, campaigns are filtered by condition, one is chosen, its payload fetched,
            // then shown or posted as self-handled.
            8 -> {
                val context = arg1 as Context
                val triggerEvent = arg2 as Event
                val eventName = triggerEvent.name

                val injector: InAppRepository
                // If the repository cannot be obtained, the error is logged and nothing else runs.
                try {
                    val logs = "InApp_5.2.2_ShowTriggerInApp show() : $triggerEvent"
                    Logger2.info(logs)
                    val sdkInstance = SdkConfig.getConfig()
                    injector = InAppInjection.getRepository(context, sdkInstance)
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_ShowTriggerInApp show() : ", e)
                    return
                }

                val coreInstance = injector.localStore as LocalStore

                try {
                    val controller = InAppController.getInstance()
                    // Stops when in-apps cannot be shown; otherwise state is synced before the
                    // trigger cache is read.
                    if (!InAppUtils.canShowInApp(context)) {
                        return
                    }
                    ViewUtils.syncState(context)
                    // Events not present in the cached trigger set are ignored, e.g. an event name
                    // absent from the cache returns here.
                    val supportedTriggerEvents =
                        (injector.triggerCache as TriggerEventCache).triggerEvents as Set<*>
                    if (!supportedTriggerEvents.contains(eventName)) {
                        val logs =
                            "InApp_5.2.2_ShowTriggerInApp show() : Given event is not a trigger event, " +
                                    "event name: " + eventName
                        Logger2.info(logs)
                        return
                    }
                    val eligibleCampaigns = injector.getCampaignsForEvent(eventName)
                    if (eligibleCampaigns.isEmpty()) {
                        Logger2.info("InApp_5.2.2_ShowTriggerInApp show() : No campaign for given event, This is strange.")
                        return
                    }
                    val filteredCampaigns = ArrayList<InAppCampaign>()
                    // Only campaigns with a non-null condition that evaluates true against the
                    // event attributes are kept; with three eligible campaigns, one without a
                    // condition and one failing, a single campaign remains.
                    for (item in eligibleCampaigns) {
                        val campaign = item as InAppCampaign
                        val eventAttributes = JsonUtils.prepareAttributes(triggerEvent.attributes)
                        val condition = campaign.campaignMeta.condition
                        if (condition != null && ConditionEvaluator.evaluate(
                                condition,
                                eventAttributes
                            )
                        ) {
                            filteredCampaigns.add(campaign)
                        }
                    }
                    if (filteredCampaigns.isEmpty()) {
                        val logs = "InApp_5.2.2_ShowTriggerInApp" +
                                " show() : No campaign satisfies the filter condition."
                        Logger2.info(logs)
                        return
                    }
                    val userState = coreInstance.getUserState()
                    MoEHelper.getInstance(context)
                    // The evaluator picks at most one campaign from user state and screen
                    // orientation; null ends the job.
                    val nextCampaign = CampaignEvaluator.getEligibleCampaign(
                        filteredCampaigns,
                        userState, InAppUtils.getScreenOrientation(context)
                    )
                    if (nextCampaign == null) {
                        val logs = "InApp_5.2.2_ShowTriggerInApp" +
                                " show() : Did not find any suitable in-app"
                        Logger2.info(logs)
                        return
                    }
                    val campaignMeta = nextCampaign.campaignMeta
                    Logger2.info("InApp_5.2.2_ShowTriggerInApp show() : Suitable Campaign: $nextCampaign")

                    val baseRequest = RequestHelpers.getBaseRequest(coreInstance.context as Context)
                    val inAppId = campaignMeta.campaignId
                    val localAttributeList = controller.e()
                    MoEHelper.getInstance(context)
                    // The request carries the base request, campaign id, local attributes from
                    // e(), a TriggerEvent built from the event name, attributes, current timestamp
                    // and 29, plus campaign context, time format and inApp type.
                    val requestData = CampaignRequest(
                        baseRequest,
                        inAppId,
                        localAttributeList,
                        TriggerEvent(eventName, JsonUtils.prepareAttributes(triggerEvent.attributes), TimeUtils.currentTimestamp(), 29),
                        campaignMeta.campaignContext,
                        DeviceInfo.getTimeFormat(context),
                        campaignMeta.inAppType
                    )
                    // The fetch is bounded by the campaign's delivery limit; a null payload ends
                    // the job without a message.
                    val campaignPayload = injector.fetchCampaignPayload(requestData, campaignMeta.deliveryInfo.deliveryLimit)
                    if (campaignPayload != null) {
                        Logger2.info("InApp_5.2.2_ShowTriggerInApp show() : Found campaign eligible for display, will try and show campaignId: ${campaignPayload.getCampaignId()}")
                        // Self-handled payloads are posted to handler f only when a listener is
                        // set; every other template is shown through controller.b with the chosen
                        // campaign.
                        if (campaignPayload.getTemplateType() == "SELF_HANDLED") {
                            val selfHandledController = InAppController.getInstance()
                            val nativeCampaignPayload = campaignPayload as NativeCampaignPayload
                            if (nativeCampaignPayload.getSelfHandledListener() != null) {
                                selfHandledController.f.post(DispatchRunnable(nativeCampaignPayload, 8))
                            }
                            return
                        }
                        controller.b(context, nextCampaign, campaignPayload)
                    }
                    return
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_ShowTriggerInApp show() : ", e)
                    return
                }
            }

            // Type 9 applies a finished diff: only when the pending generation b still equals
            // maxScheduledGeneration, so a newer submission makes this result stale and it is
            // dropped. The list and its read-only view are swapped before updates are dispatched.
            9 -> {
                val pending = arg2 as B0_2
                val differ = pending.f as ListDiffer
                if (differ.maxScheduledGeneration == pending.b) {
                    differ.list = pending.d
                    differ.readOnlyList = Collections.unmodifiableList(pending.d)
                    val result = arg1 as ListDiffResult
                    // Batching merges adjacent removals or insertions into one event; a different
                    // event type or position flushes the pending one first.
                    val updateLog = BatchingUpdateCallback(differ.updateCallback)
                    val postponedUpdates = ArrayDeque<PostponedUpdate>()
                    val diagonals = result.diagonals
                    // currentListSize tracks the list size as updates are applied; both item
                    // counters start at the ends of the old and new lists and move backwards.
                    var i = diagonals.size - 1
                    var currentListSize = result.oldListSize
                    var newItemCounter = result.newListSize
                    var oldItemCounter = currentListSize
                    val oldItemStatuses = result.oldItemStatuses
                    val newItemStatuses = result.newItemStatuses
                    val callback = result.callback

                    // Walks the diagonals from the end, dispatching removals, insertions,
                    // moves and changes in between. Status bits 12 mark a move, bit 4 a
                    // change along the move, the upper bits hold the matching position.
                    while (i >= 0) {
                        val diagonal = diagonals[i] as Diagonal
                        val diagonalSize = diagonal.size
                        val oldEndTargetPos = diagonal.x + diagonalSize
                        val newStartTargetPos = diagonal.y
                        val newEndTargetPos = newStartTargetPos + diagonalSize

                        // Old items after this diagonal's end are either moved (status bits 12) or
                        // removed.
                        while (oldItemCounter > oldEndTargetPos) {
                            oldItemCounter--
                            val oldItemStatus = oldItemStatuses[oldItemCounter]
                            if ((oldItemStatus and 12) != 0) {
                                val matchPos = oldItemStatus shr 4
                                val postponedUpdate = ListDiffResult.getPostponedUpdate(postponedUpdates, matchPos, false)
                                if (postponedUpdate != null) {
                                    // A postponed position is stored counted from the end; with
                                    // size 6 and counter 2 it stores 3, and once the size is 5 it
                                    // converts back to 5 - 3 - 1 = 1.
                                    val updatedPos = currentListSize - postponedUpdate.currentPosition - 1
                                    updateLog.onMoved(oldItemCounter, updatedPos)
                                    if ((oldItemStatus and 4) != 0) {
                                        callback.getChangePayload(oldItemCounter, matchPos)
                                        updateLog.onChanged(updatedPos, 1)
                                    }
                                } else {
                                    // No matching new item has been seen yet, so the move is
                                    // queued and completed when the new side reaches it.
                                    postponedUpdates.add(
                                        PostponedUpdate(oldItemCounter, currentListSize - oldItemCounter - 1, true)
                                    )
                                }
                            } else {
                                // single removal, merged into the pending batch when adjacent
                                val lastPosition = updateLog.lastEventPosition
                                // A pending removal at p absorbs a removal at p or p - 1; with a
                                // batch at 4 of count 1, a removal at 3 gives a batch at 3 of
                                // count 2.
                                if (updateLog.lastEventType == 2 && lastPosition >= oldItemCounter && lastPosition <= oldItemCounter + 1) {
                                    updateLog.lastEventCount++
                                    updateLog.lastEventPosition = oldItemCounter
                                } else {
                                    updateLog.dispatchLastEvent()
                                    updateLog.lastEventPosition = oldItemCounter
                                    updateLog.lastEventCount = 1
                                    updateLog.lastEventType = 2
                                }
                                // Only real removals shrink the list; moves leave currentListSize
                                // unchanged.
                                currentListSize--
                            }
                        }

                        // New items after this diagonal's end are either the far side of a move or
                        // insertions at oldItemCounter.
                        while (newItemCounter > newEndTargetPos) {
                            newItemCounter--
                            val newItemStatus = newItemStatuses[newItemCounter]
                            if ((newItemStatus and 12) != 0) {
                                val matchPos = newItemStatus shr 4
                                val postponedUpdate = ListDiffResult.getPostponedUpdate(postponedUpdates, matchPos, true)
                                if (postponedUpdate == null) {
                                    // Stored as currentListSize - oldItemCounter so later removals
                                    // before it don't shift it.
                                    postponedUpdates.add(
                                        PostponedUpdate(newItemCounter, currentListSize - oldItemCounter, false)
                                    )
                                } else {
                                    // Completes a move queued from the old side, converting its
                                    // stored distance back to a position and moving it to
                                    // oldItemCounter.
                                    updateLog.onMoved(currentListSize - postponedUpdate.currentPosition - 1, oldItemCounter)
                                    if ((newItemStatus and 4) != 0) {
                                        callback.getChangePayload(matchPos, newItemCounter)
                                        updateLog.onChanged(oldItemCounter, 1)
                                    }
                                }
                            } else {
                                // single insertion, merged into the pending batch when adjacent
                                val lastPosition = updateLog.lastEventPosition
                                val lastCount = updateLog.lastEventCount
                                // A pending insertion at p with count n absorbs one at any
                                // position in [p, p + n]; with p = 2 and n = 2, an insertion at 4
                                // makes count 3 at 2, while one at 1 flushes instead.
                                if (updateLog.lastEventType == 1 && oldItemCounter >= lastPosition && oldItemCounter <= lastPosition + lastCount) {
                                    updateLog.lastEventCount = lastCount + 1
                                    updateLog.lastEventPosition = Math.min(oldItemCounter, lastPosition)
                                } else {
                                    updateLog.dispatchLastEvent()
                                    updateLog.lastEventPosition = oldItemCounter
                                    updateLog.lastEventCount = 1
                                    updateLog.lastEventType = 1
                                }
                                // Each insertion grows currentListSize, which later postponed
                                // positions depend on.
                                currentListSize++
                            }
                        }

                        // Inside a diagonal items match in order; a low nibble of 2 marks changed
                        // content, reported at the old position. Counters then restart at the
                        // diagonal's start for the next diagonal.
                        oldItemCounter = diagonal.x
                        var oldPosition = oldItemCounter
                        var newPosition = newStartTargetPos
                        repeat(diagonalSize) {
                            if ((oldItemStatuses[oldPosition] and 0x0F) == 2) {
                                callback.getChangePayload(oldPosition, newPosition)
                                updateLog.onChanged(oldPosition, 1)
                            }
                            oldPosition++
                            newPosition++
                        }
                        i--
                        newItemCounter = newStartTargetPos
                    }

                    // The last batched event is flushed before the differ is notified, so
                    // listeners see every update first.
                    updateLog.dispatchLastEvent()
                    differ.onCurrentListChanged(pending.e as DispatchRunnable)
                }
                return
            }

            // Type 10 waits for a swipe recovery to settle: it quits when the RecyclerView is
            // missing or d0 is false, when the animation was overridden, or when the holder's
            // position is -1.
            10 -> {
                val helper = arg2 as SwipeTouchHelper
                val rv = helper.recyclerView
                if (rv == null || !rv.d0) {
                    return
                }
                val animation = this.arg1 as RecoverAnimation
                if (animation.overridden) {
                    return
                }
                val viewHolder: BaseViewHolder = animation.viewHolder
                if (viewHolder.getPosition() == -1) {
                    return
                }
                // Reposts while the item animator runs or any recover animation has not ended,
                // returning only when both are idle.
                val animator = helper.recyclerView.getItemAnimator()
                if (animator == null || !animator.isRunning()) {
                    val allItems = helper.recoverAnimations
                    val size = allItems.size
                    var hasRunning = false
                    for (index in 0 until size) {
                        if (!(allItems[index] as RecoverAnimation).ended) {
                            hasRunning = true
                            break
                        }
                    }
                    if (!hasRunning) {
                        // every recover animation has ended; the swipe callback has no further work
                        return
                    }
                }
                // Reposting this same instance keeps both slots, so the next pass rechecks the
                // same animation.
                helper.recyclerView.post(this)
            }

            // Type 11 reports the job's failure to the request if it is still registered. Locks
            // are taken request first, then job, and the recycled check runs before either.
            11 -> {
                val request = arg1 as ImageRequest
                request.stateVerifier.verifyNotRecycled()
                synchronized(request.requestLock) {
                    val job = arg2 as LoadJob
                    synchronized(job) {
                        val callbacks = job.callbacks
                        val entry = CallbackEntry(request, ExecutorHolder.directExecutor)
                        // Membership is tested by building an equal entry with the direct
                        // executor, so a request registered with another executor would not match.
                        if (callbacks.entries.contains(entry)) {
                            try {
                                request.onLoadFailed(job.exception, 5)
                            } catch (e: Throwable) {
                                // A throw from the request's failure handler is wrapped as
                                // CallbackFailure and skips the decrement below.
                                throw CallbackFailure(e)
                            }
                        }
                        // Runs whether or not the request was still registered, so each posted job
                        // accounts for one pending callback.
                        job.decrementPendingCallbacks()
                    }
                }
                return
            }

            // Type 12 keeps the drag helper settling and reposts on the view's next animation
            // frame while continueSettling returns true; a null helper or finished settle ends the
            // loop.
            12 -> {
                val swipeDismissBehavior = arg2 as SwipeDismissBehavior<*>
                val dragHelper = swipeDismissBehavior.a
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val viewAnimators = ViewCompatState.viewAnimators
                    (arg1 as View).postOnAnimation(this)
                }
                return
            }

            // Type 13 delivers arg1 as the error, and the finally block disposes the worker even
            // if onError throws.
            13 -> {
                val observer = arg2 as DelayedObserver
                try {
                    observer.downstream.onError(arg1 as Throwable)
                } finally {
                    observer.worker.dispose()
                }
                return
            }

            // Type 14 forwards arg2, which may be null, as the next value; unlike type 13 the
            // worker stays alive.
            14 -> {
                val observer = arg1 as DelayedObserver
                observer.downstream.onNext(arg2)
                return
            }

            // Type 15 queues the subscriber, and drain runs only when tryEnter succeeds; otherwise
            // the request stays queued for a later drain.
            15 -> {
                val hub = arg2 as SubscriptionHub
                val request = PendingRequest(arg1 as StreamSubscriber, false)
                hub.queue.offer(request)
                if (hub.tryEnter()) {
                    hub.drain()
                }
            }

            // Type 18 applies the Typeface in arg2 to the holder's target through t(); a null
            // target is skipped.
            18 -> {
                val viewTarget = (this.arg1 as CallbackHolder).target as com.bumptech.glide.b_2?
                if (viewTarget != null) {
                    viewTarget.t(arg2 as Typeface)
                }
                return
            }

            19 -> {
                val consumer = this.arg1 as ValueConsumer
                consumer.accept(this.arg2)
                return
            }

            // Type 20 schedules the task and puts the new handle into the task's own disposable,
            // so disposing the task later reaches the scheduled handle.
            20 -> {
                val workItem = arg1 as DelayedTask
                val serial = workItem.taskDisposable
                val handle = (arg2 as TaskScheduler).schedule(workItem)
                HandleHelper.replace(serial, handle)
                return
            }

            // The task is flagged disposed before it leaves the queue, so a run that already took
            // it sees the flag.
            21 -> {
                val task = arg1 as TimedRunnable
                task.disposed = true
                (arg2 as TimedWorker).queue.remove(task)
                return
            }

            22 -> {
                ViewAnimations.prepare(this.arg1 as View)
                (this.arg2 as ValueAnimator).start()
                return
            }

            // Type 23 fills empty fields of the zzbg data from the analytics object (the zzd
            // fields only when advertisingIdCollection is on), then delivers the measurement.
            23 -> {
                val measurement = arg1 as Measurement
                val tracker = measurement.tracker
                val data = measurement.getData(zzbg::class.java) as zzbg
                val empty = TextUtils.isEmpty(data.zze())
                val analytics = tracker.analytics as zzbx
                if (empty) {
                    data.zzj(analytics.zzi().zzb())
                }
                if (tracker.advertisingIdCollection && TextUtils.isEmpty(data.zzd())) {
                    val adInfo = analytics.zze()
                    data.zzi(adInfo.zza())
                    data.zzh(adInfo.zzb())
                }
                // The service must have no listeners; any element makes this throw before
                // delivery.
                val iterator = (arg2 as MeasurementService).listeners.iterator()
                if (iterator.hasNext()) {
                    throw Failures.unexpectedElement(iterator)
                }
                // Delivery must run off the main looper and only after submission; otherwise
                // IllegalStateException or IllegalArgumentException is thrown.
                check(Looper.myLooper() != Looper.getMainLooper()) { "deliver should be called from worker thread" }
                Preconditions.checkArgument(measurement.submitted, "Measurement must be submitted")
                val transports = measurement.transports
                if (!transports.isEmpty()) {
                    // Delivery is deduplicated by URI: two transports sharing one URI deliver
                    // once, through the first in iteration order.
                    val delivered = HashSet<Uri>()
                    for (item in transports) {
                        val transport = item as MeasurementTransport
                        val uri = transport.getUri()
                        if (!delivered.contains(uri)) {
                            delivered.add(uri)
                            transport.deliver(measurement)
                        }
                    }
                }
                return
            }

            // Type 24 runs on the main thread: it allows hardware bitmaps, marks the waiter drawn,
            // removes the arg1 listener from the arg2 listener's view, and clears pending views.
            24 -> {
                val bitmapState = HardwareBitmapState.getInstance()
                ThreadChecks.assertMainThread()
                bitmapState.hardwareAllowed.set(true)
                val listener = arg2 as FirstFrameListener
                listener.waiter.drawn = true
                val observedView = listener.view
                observedView.getViewTreeObserver().removeOnDrawListener(arg1 as FirstFrameListener)
                listener.waiter.pendingViews.clear()
                return
            }

            else -> {
                // Default branch: arg2 is a VerificationResult and arg1 the activity; the button
                // from v() is re-enabled first, then both labels are set by outcome ordinal and
                // request type.
                val state = this.arg2 as VerificationResult
                val activity = this.arg1 as IntegrationVerificationActivity
                try {
                    IntegrationVerificationActivity.v(activity).setEnabled(true)
                    val ordinal = state.state.ordinal
                    val requestType = state.requestType
                    val tag = activity.b
                    when (ordinal) {
                        0 -> {
                            Logger2.info("$tag networkResult() : inside success")
                            // Successful register sets p to true and successful unregister sets it
                            // to false; other request types change nothing.
                            if (requestType == RequestType.REGISTER_DEVICE) {
                                IntegrationVerificationActivity.v(activity).setText(activity.applicationContext.getString(2131953572))
                                IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131953569))
                                activity.p = true
                                return
                            }
                            if (requestType == RequestType.UNREGISTER_DEVICE) {
                                IntegrationVerificationActivity.v(activity).setText(activity.applicationContext.getString(2131953571))
                                IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131953568))
                                activity.p = false
                            }
                            return
                        }

                        1 -> {
                            Logger2.info("$tag networkResult() : inside failure")
                            // On failure each request type shows the strings the opposite success
                            // shows, and p is left unchanged.
                            if (requestType == RequestType.REGISTER_DEVICE) {
                                IntegrationVerificationActivity.v(activity).setText(activity.applicationContext.getString(2131953571))
                                IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131953568))
                                return
                            }
                            if (requestType == RequestType.UNREGISTER_DEVICE) {
                                IntegrationVerificationActivity.v(activity).setText(activity.applicationContext.getString(2131953572))
                                IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131953569))
                            }
                            return
                        }

                        // Ordinals 2 and 3 change only the w() label; any other ordinal leaves the
                        // screen untouched.
                        2 -> {
                            IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131952854))
                            return
                        }

                        3 -> {
                            IntegrationVerificationActivity.w(activity).setText(activity.applicationContext.getString(2131952855))
                            return
                        }

                        else -> return
                    }
                } catch (e: Exception) {
                    // Any Exception from the UI updates is logged at level 5 with the activity tag
                    // b and not rethrown.
                    val message = MessageFormatter.join(StringBuilder(), activity.b, " networkResult() : ")
                    val logger = Logger2.logger
                    logger.write(5, logger.tag as String, message, e)
                }
                return
            }
        }
    }
}
