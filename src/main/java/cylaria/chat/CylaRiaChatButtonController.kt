/*
 * Shows a floating chat button inside a weakly held container while the chat session is active,
 * driven by lifecycle events of a weakly held owner. On resume the button is attached if the
 * stored state is "STATE_ACTIVE"; on pause it is released and removed; on destroy the latest
 * position-save job is cancelled and the observer unregisters. attachButton places the button at
 * the saved or default position, and each move launches a ChatButtonPositionSaver on the main
 * dispatcher. The caller must set containerRef and ownerRef, since nothing here assigns them.
 */
package cylaria.chat

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import chatbutton.SellerCareChatButton
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionLiveData
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging3.Logger2
import app.util4.orFalse
import extensions.orTrue

class CylaRiaChatButtonController(
    val cylaRiaLiveChatUrl: String,
    val showOnLaunch: Boolean
) : LifecycleObserver {
    var chatButton: SellerCareChatButton? = null
    var containerRef: WeakReference<ViewGroup>? = null
    var ownerRef: WeakReference<LifecycleOwner>? = null
    /**
     * Holds only the most recent position-save launch, so onDestroy cancels just that one.
     */
    var job: Job? = null
    val logger by lazy {
        Logger2(CylaRiaChatButtonController::class.java.simpleName)
    }
    val sessionLiveData by lazy {
        CylaRiaChatSessionLiveData.getInstance()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if (job?.isActive.orFalse()) {
            job?.cancel(null)
        }
        job = null

        // If the owner has already been collected, removeObserver is not reached and the observer
        // stays registered.
        ownerRef?.get()?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // If the container has been collected, the button stays in chatButton, so a later
        // attachButton returns early.
        containerRef?.get()?.also { container ->
            chatButton?.also { button ->
                button.release()
                container.removeView(chatButton)

                chatButton = null
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val session = sessionLiveData.value
        if (session?.state != "STATE_ACTIVE") return

        containerRef?.get()?.also { container ->
            attachButton(container)
        }
    }

    fun attachButton(container: ViewGroup) {
        // Guards against a second button when both resume and a session change attach.
        if (chatButton != null) return

        val context = container.context

        val button = SellerCareChatButton(context).apply {
            setOnClickCylaRiaChatButtonListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cylaRiaLiveChatUrl)))
            }
            setOnCloseListener { endSession() }
            setOnMoveCylaRiaChatButtonListener { x, y ->
                job = CoroutineScope(Dispatchers.Main).launch {
                    ChatButtonPositionSaver(this@CylaRiaChatButtonController, x, y).apply()
                }
            }
        }

        container.addView(button)
        chatButton = button

        val sessionModel = sessionLiveData.value
        // A null session counts as default: null?.isDefaultPosition() is null, and orTrue() turns
        // it into true.
        if (sessionModel?.isDefaultPosition().orTrue()) {
            chatButton?.moveToDefaultPosition()
        } else {
            sessionModel?.also {
                chatButton?.moveTo(it.posX, it.posY)
            }
        }
    }

    /**
     * Removes the button and saves the ended state; chatButton is cleared so a later attachButton
     * can show a new one.
     */
    fun endSession() {
        logger.debug("closing seller care chat button")
        val container = containerRef?.get()
        chatButton.also { button ->
            if (container != null && button != null) {
                button.release()
                container.removeView(chatButton)
                chatButton = null
                CylaRiaChatSessionLiveData.getInstance()
                    .save(CylaRiaChatSessionUiModel("STATE_ENDED"))
            }
        }
    }
}
