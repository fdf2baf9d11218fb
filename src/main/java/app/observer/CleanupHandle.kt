/*
 * Undoes one registration when disposed, with kind choosing which one. The options are removing
 * observers, listeners or animation entries from their owner, marking navigator transitions
 * complete, unregistering component callbacks, releasing a shared insets listener, or cancelling a
 * press in progress. target is the owner and listener is the registered object. Both are cast only
 * when dispose runs, so a wrong pair for the kind fails there with ClassCastException.
 */
package app.observer

import android.content.Context
import android.view.View
import androidx.lifecycle.F_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.m_2
import animation.AnimationEntry
import animation.AnimationHost
import animation.AnimationItem
import animation.AnimationKey
import animation.AnimationRegistry
import animation.AnimationValue
import callbacks.ConfigurationCallbacks
import callbacks.MemoryCallbacks
import cleanup.ReleaseQueue
import insets.InsetsHolder
import interaction.InteractionSink
import interaction.PressCancel
import interaction.PressEvent
import listeners.ListenerRegistry
import navhost.ComposeScreenNavigator
import navhost.DialogScreenNavigator
import navhost.EntryObserver
import navigation.BackStackEntry
import navigation.ScreenNavigator
import observers.StateObserver
import runtime.DisposableResult
import runtime.MutableValue
import viewinsets.InsetsAnimations
import viewinsets.InsetsListeners

class CleanupHandle(
    val kind: Int,
    val target: Any?,
    val listener: Any?,
) : DisposableResult {

    override fun dispose() {
        // Kinds 0 to 13 have their own branches. Any other kind treats target as a
        // ListenerRegistry and removes the listener function from it.
        when (kind) {
            0 -> {
                (target as F_2).c(listener as m_2)
            }
            1 -> {
                (target as MutableLiveData<*>).removeObserver(listener as StateObserver)
            }
            2 -> {
                val navigator: ScreenNavigator = target as DialogScreenNavigator
                val entry = listener as BackStackEntry
                navigator.navigatorState().markTransitionComplete(entry)
            }
            3 -> {
                (target as BackStackEntry).observerRegistry.remove(listener as EntryObserver)
            }
            // The list is read from target when dispose runs, so entries added after this handle
            // was made are marked as well. An empty list does nothing.
            4 -> for (entry in (target as MutableValue).value as List<BackStackEntry>) {
                val navigator: ScreenNavigator = listener as ComposeScreenNavigator
                navigator.navigatorState().markTransitionComplete(entry)
            }
            5 -> {
                (target as AnimationHost).controller.remove(listener as AnimationItem)
            }
            6 -> {
                (target as AnimationRegistry).children.remove(listener as AnimationRegistry)
            }
            // The key is found through the entry's current state. If that state is null, nothing
            // is removed.
            7 -> {
                val registry = target as AnimationRegistry
                val value = (listener as AnimationEntry).state.value as AnimationValue?
                if (value != null) {
                    registry.activeKeys.remove(value.key)
                }
            }
            8 -> {
                (target as AnimationRegistry).activeKeys.remove(listener as AnimationKey)
            }
            9 -> {
                // accessCount counts the users sharing one holder, and the pre-decrement does the
                // release only at zero. For example, a count of 1 becomes 0 and both view
                // listeners and the attach listener are removed. A count of 3 becomes 2 and
                // everything stays attached.
                val holder = target as InsetsHolder
                // Detach from the view once the last user is gone
                if (--holder.accessCount == 0) {
                    val view = listener as View
                    InsetsListeners.setApplyInsetsListener(view, null)
                    InsetsAnimations.setAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.attachListener)
                }
            }
            // This branch removes nothing; it adds listener to the queue's items.
            10 -> {
                (target as ReleaseQueue).items.add(listener)
            }
            // Kinds 11 and 12 differ only in the callbacks type that listener must have.
            11 -> {
                (target as Context).applicationContext.unregisterComponentCallbacks(listener as ConfigurationCallbacks)
            }
            12 -> {
                (target as Context).applicationContext.unregisterComponentCallbacks(listener as MemoryCallbacks)
            }
            // A press still held in pressState is cancelled. A PressCancel wrapping it is offered
            // to the sink if there is one, and pressState is cleared either way. With no press
            // held, nothing happens.
            13 -> {
                val pressState = target as MutableValue
                val press = pressState.value as PressEvent?
                if (press != null) {
                    val cancel = PressCancel(press)
                    val sink = listener as InteractionSink?
                    sink?.tryEmit(cancel)
                    pressState.value = null
                }
            }
            else -> {
                (target as ListenerRegistry).listeners.remove(listener as Function1<*, *>)
            }
        }
    }
}
