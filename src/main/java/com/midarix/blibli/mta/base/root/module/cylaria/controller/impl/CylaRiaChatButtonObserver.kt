/*
 * Shows a floating chat button inside a container the caller supplies, but only while the shared
 * chat session is active. attachButton must run first. It keeps weak references to the container
 * and, when the container's context is a LifecycleOwner, to that owner. Once this observer is
 * registered, pause removes the button and resume puts it back. Dragging the button saves its
 * position into the session singleton. Closing it saves an ended state. Destroy cancels any
 * position save still pending.
 */
package com.midarix.blibli.mta.base.root.module.cylaria.controller.impl

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionLiveData
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import navigation.Navigator
import util.clean
import util.isTrue
import util.layoutView
import widget.SellerCareChatButton
import java.lang.ref.WeakReference

class CylaRiaChatButtonObserver(
        private val cylaRiaLiveChatUrl: String,
        private val openInBrowser: Boolean
) : LifecycleObserver {

  private val logger by lazy {
    Logger("com.midarix.blibli.mta.base.root.module.cylaria.CylaRiaChatButtonObserver")
  }

  /**
   * Held weakly so this observer does not keep the screen or its views alive. Both references are
   * set only by attachButton.
   */
  private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
  private var containerRef: WeakReference<ViewGroup>? = null
  /**
   * Non-null exactly while a button is attached. attachButton returns early when this is set, so
   * the same observer never adds a second button.
   */
  private var chatButton: SellerCareChatButton? = null
  /**
   * The latest position-save coroutine. Each new drag cancels the previous one, so only the most
   * recent position is written.
   */
  private var observeJob: Job? = null
  private val sessionLiveData by lazy {
    CylaRiaChatSessionLiveData.getInstance()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun onResume() {
    // Re-attaches only when the stored state equals STATE_ACTIVE. A null session value also skips.
    if (sessionLiveData.value?.state != "STATE_ACTIVE") return
    containerRef?.get()?.let { attachButton(it) }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private fun onPause() {
    val container = containerRef?.get()
    val button = chatButton
    if (container == null || button == null) return
    // Releases and detaches the button but leaves the session untouched, so onResume can restore
    // it at the saved position.
    button.release()
    container.removeView(chatButton)
    chatButton = null
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun onDestroy() {
    if (observeJob?.isActive.clean())
      observeJob?.cancel()
    observeJob = null
    lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(this)
  }

  fun attachButton(container: ViewGroup) {
    val c = container.context
    containerRef = WeakReference(container)
    (c as? LifecycleOwner)?.let { lifecycleOwnerRef = WeakReference(it) }
    // The references above are refreshed even when the early return is taken.
    if (chatButton != null) return
    chatButton = SellerCareChatButton(c)
    chatButton?.setOnClickCylaRiaChatButtonListener {
      logger.info("on click seller care chat button")
      try {
        if (openInBrowser) Navigator.openUri(c, Uri.parse(cylaRiaLiveChatUrl))
        else Navigator.startLiveChatCylaRiaActivity(c)
      } catch (e: Exception) {
        logger.error("Exception when go to seller care live chat", e)
      }
    }
    chatButton?.setOnCloseListener { closeButton() }
    chatButton?.setOnMoveCylaRiaChatButtonListener { x, y ->
      lifecycleOwnerRef?.get()?.let { lifecycleOwner ->
        observeJob?.cancel()
        // Persist the position the button was dragged to
        observeJob = lifecycleOwner.lifecycleScope.launch {
          // Stores STATE_ACTIVE together with the coordinates, so later attaches place the button
          // where it was dropped.
          sessionLiveData.save(CylaRiaChatSessionUiModel("STATE_ACTIVE", x, y))
        }
      }
    }

    container.addView(chatButton)

    // A default-position session docks the button to the right. Otherwise it is placed at the
    // saved coordinates and fades in over 1000 ms.
    if (sessionLiveData.value?.isDefaultPosition.isTrue()) {
      chatButton?.showRight()
    } else {
      sessionLiveData.value?.apply {
        chatButton?.x = posX
        chatButton?.y = posY
        chatButton?.layoutView()
        chatButton?.alpha = 0f
        chatButton?.animate()?.alpha(1f)?.setDuration(1_000)?.start()
      }
    }
  }

  fun closeButton() {
    logger.info("closing seller care chat button")
    val container = containerRef?.get()
    val button = chatButton
    if (container == null || button == null) return
    button.release()
    container.removeView(chatButton)
    chatButton = null
    // Saving STATE_ENDED makes later onResume calls skip re-attaching.
    CylaRiaChatSessionLiveData.getInstance()
        .save(CylaRiaChatSessionUiModel("STATE_ENDED"))
  }
}
