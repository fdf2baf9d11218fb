/*
 * Packs many small deferred tasks into a single Runnable. The constructor stores a target object
 * and a task id, and run() casts the target to the type that id expects and then performs that
 * task. The id and the target type must match, because each branch casts without checking, and a
 * mismatch throws ClassCastException at run time. Tasks include closing a screen through a back
 * press, dismissing UI, releasing video surfaces, counting down a lock, syncing app locales and
 * applying queued text-input commands. Any id that matches no branch, including negative ids,
 * falls to the text-input branch.
 */
package com.midarix.blibli.mta.base.root.core.base

import activity.PendingRunnableHolder
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.C0_2
import announcement.AnnouncementCollector
import announcement.survey.view.AnnouncementFragment
import app.main.PageChangeListener
import campaign.rtt.CampaignRepository
import app.hilt.CategorySuggestionFragment
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import baseview.BaseView
import handler.ReadyHandler
import ime.ImeController
import inappdata.BrandBottomSheetBinding
import inappdata.InAppMessageData
import inapplog.InAppLogger
import keyboard.KeyboardHolder
import locale.BaseDelegate
import locale.LanguageTagHelper
import locale.LocaleManagerAccess
import locale.LocaleStorage
import app.ui.compose6.WindowPanelDelegate
import localelist.AppLocales
import localelist.LocaleListWrapper
import localelist.SdkVersions
import login.LoginController
import messaging.ServiceIntentTask
import platform.HoverHandler
import platform.LayoutOwner
import app.blue3.listeners.Reloadable
import requests.RequestArgs
import requests.RequestController
import scroll.ScrollController
import selfhandled.SelfHandledInAppEvent
import sync.CountedLock
import textinput.InputCommand
import textinput.TextInputSession
import video.VideoOutput
import wakelock.WakeLockHolder
import web.ProgressChromeClient
import java.lang.ref.WeakReference

/**
 * Runs one of several posted tasks on [target], chosen by [taskId].
 */
class DispatchRunnable(private val target: Any?, private val taskId: Int) : Runnable, Any() {
    override fun run() {
        when (taskId) {
            // Ids 0 to 2 do the same back press for three fragment base types. The press is
            // skipped when the fragment has no activity.
            0 -> (target as BaseFragment2).activity?.onBackPressed()
            1 -> (target as BaseFragment3).activity?.onBackPressed()
            2 -> (target as BaseFragment).activity?.onBackPressed()
            3 -> BaseVeltaZaWebViewFragment.setGone(target as Toolbar)
            4 -> (target as com.google.android.material.timepicker.e_2).l()
            5 -> {
                val storageTask = target as com.google.firebase.storage.n_2
                try {
                    storageTask.i()
                } finally {
                    storageTask.a()
                }
            }
            6 -> LoginController.handlePostedTask(target as LoginController)
            // A null target is allowed here and does nothing.
            7 -> (target as BaseView?)?.showSystemError()
            8 -> {
                CampaignRepository.getInstance()
                val self = target as SelfHandledInAppEvent
                // Logs the self-handled campaign built from its id, name, content, duration,
                // cancellable flag and context.
                InAppLogger.log("InApp_5.2.2_InAppMessageListener onSelfHandledAvailable() : Self-Handled InApp Callback triggered.Campaign: " + BrandBottomSheetBinding(self.campaignId, self.campaignName, null, InAppMessageData(self.content, self.duration, self.cancellable), null, self.campaignContext))
            }
            // Runs the pending runnable once and then clears it, so a repeated post does nothing.
            // If the runnable throws, the field is not cleared.
            9 -> (target as PendingRunnableHolder).run {
                    this.pendingRunnable?.run()
                    this.pendingRunnable = null
            }
            10 -> (target as ScrollController).update()
            11 -> (target as RequestController).run {
                    // The event is sent before the queue is released, so the release always
                    // follows the event.
                    sendEvent(createEventTime(), 1028, RequestArgs(23))
                    queue.release()
            }
            12 -> (target as ProgressChromeClient?)?.onHideCustomView()
            13 -> (target as Reloadable).run {
                try {
                    // The popup is dismissed only if it is showing, and then the reference is
                    // dropped. An exception from dismiss is swallowed and leaves the field set.
                    if (popupWindow?.isShowing == true) {
                        popupWindow?.dismiss()
                        popupWindow = null
                    }
                } catch (ignored: Exception) {}
            }
            14 -> (target as CountedLock).run {
                // Decrements under the lock only while the lock is not released. At zero the lock
                // completes, and below zero it records an IllegalStateException instead. For
                // example, a count of 2 needs two runs: the first leaves 1 and does nothing, and
                // the second reaches 0 and calls complete().
                synchronized(lock) {
                    if (!released) {
                        pendingCount--
                        if (pendingCount <= 0L) {
                            if (pendingCount < 0L) {
                                synchronized(lock) { error = IllegalStateException() }
                            } else {
                                complete()
                            }
                        }
                    }
                }
            }
            15 -> (target as HoverHandler).run {
                // The scheduled flag is cleared first. A null stored event throws from !!, and any
                // stored event that is not a hover exit throws IllegalStateException before
                // anything is sent.
                hoverExitScheduled = false
                val event = lastHoverEvent!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                sendHoverExit(event)
            }
            16 -> (target as LayoutOwner).run {
                // Each step has its own trace section, and the finally blocks close it even when
                // the step throws. The flag is reset only after both steps finish, so an exception
                // leaves it set.
                Trace.beginSection("measureAndLayout")
                try {
                    layoutDelegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                semanticsCheckScheduled = false
            }
            17 -> (target as ReadyHandler).onReady()
            18 -> {
                // Runs only on API 33 and above, and only while the locales metadata service
                // component is not yet enabled. Enabling that component at the end means the sync
                // is done once.
                if (Build.VERSION.SDK_INT >= 33) {
                    val app = target as Context
                    val componentName = ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val status = app.packageManager.getComponentEnabledSetting(componentName)
                    if (status != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val applicationLocales = if (SdkVersions.supportsPerAppLocales()) {
                            var localeManager: Any? = null
                            for (activeLibRef in BaseDelegate.activeDelegates) {
                                // Delegates are held weakly, so collected ones are skipped. The
                                // first delegate with a non-null context supplies the locale
                                // system service.
                                val activeDelegate = (activeLibRef as WeakReference<*>).get() as BaseDelegate? ?: continue
                                val context: Context? = (activeDelegate as WindowPanelDelegate).context
                                if (context != null) {
                                    localeManager = context.getSystemService("locale")
                                    break
                                }
                            }
                            // Without any live delegate context, the application locales are
                            // treated as empty.
                            if (localeManager != null) {
                                AppLocales(LocaleListWrapper(LocaleManagerAccess.getApplicationLocales(localeManager)))
                            } else {
                                AppLocales.EMPTY
                            }
                        } else {
                            BaseDelegate.requestedLocales ?: AppLocales.EMPTY
                        }
                        // Stored language tags are written to the platform only when it has no app
                        // locales set, so an existing system setting is kept.
                        if (applicationLocales.impl.localeList.isEmpty()) {
                            val languageTags = LocaleStorage.readLanguageTags(app)
                            val systemService = app.getSystemService("locale")
                            if (systemService != null) {
                                LocaleManagerAccess.setApplicationLocales(systemService, LanguageTagHelper.forLanguageTags(languageTags))
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes.
                        app.packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // Set on every run, including below API 33, so the sync counts as done regardless
                // of platform level.
                BaseDelegate.localesSynced = true
            }
            19 -> (target as VideoOutput).run {
                // Players are detached from the surface before it is released, and only when a
                // surface exists. Both objects are then released and nulled, so a second run does
                // nothing.
                if (surface != null) {
                    for (consumer in listeners) {
                        consumer.player.setOutputSurface(null)
                    }
                }

                surfaceTexture?.release()
                surface?.release()
                surfaceTexture = null
                surface = null
            }
            20 -> (target as AnnouncementFragment).run {
                // Skips when the fragment has no view, because viewLifecycleOwner throws in that
                // state.
                if (view != null) {
                    C0_2.h(viewLifecycleOwner).b(AnnouncementCollector(this, null))
                }
            }
            21 -> (target as CategorySuggestionFragment).adapterDelegate.value.refresh()
            22 -> (target as PageChangeListener).onPageChanged(0)
            23 -> (target as ServiceIntentTask).run {
                // Logs the timeout and completes the task with a null result. trySetResult does
                // not throw if the task has already completed.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intent.action + " finishing.")
                taskCompletionSource.trySetResult(null)
            }
            24 -> WakeLockHolder.handlePostedTask(target as WakeLockHolder)
            else -> (target as TextInputSession).run {
                // The scheduled task is cleared first, so commands that arrive later can schedule
                // another run.
                scheduledTask = null
                var startInput: Boolean? = null
                var keyboardShown: Boolean? = null
                val receivedCommands = commandQueue.size
                if (receivedCommands > 0) {
                    val queue = commandQueue.content
                    // Commands are folded in order. StartInput and StopInput set both values,
                    // while ShowKeyboard and HideKeyboard change keyboardShown only if input was
                    // not stopped earlier in the batch. For example, [ShowKeyboard, StopInput,
                    // ShowKeyboard] ends with startInput false and keyboardShown false.
                    for (index in 0 until receivedCommands) {
                        val command = queue[index] as InputCommand
                        when (command) {
                            InputCommand.StartInput -> {
                                keyboardShown = true
                                startInput = true
                            }
                            InputCommand.StopInput -> {
                                keyboardShown = false
                                startInput = false
                            }
                            InputCommand.ShowKeyboard,
                            InputCommand.HideKeyboard -> if (startInput != false) {
                                keyboardShown = command == InputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                // The queue is cleared after it is read, so each command is applied once.
                commandQueue.clear()
                // Input restarts before the keyboard is shown when the batch started input, and
                // after the keyboard is hidden when the batch stopped it. With neither command,
                // only the keyboard state changes.
                val restartInput = startInput == true
                val ic = inputHost
                if (restartInput) {
                    ic.inputMethodManager.value.restartInput(ic.view as View)
                }
                if (keyboardShown != null) {
                    if (keyboardShown as Boolean) {
                        ((ic.softwareKeyboard as KeyboardHolder).controller as ImeController).show()
                    } else {
                        ((ic.softwareKeyboard as KeyboardHolder).controller as ImeController).hide()
                    }
                }
                if (startInput == false) {
                    ic.inputMethodManager.value.restartInput(ic.view as View)
                }
            }
        }
    }
}
