/*
 * Wraps every observer in an ActionCallback gate that checks the shared pending flag, which each
 * set or post raises.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/** Delivers each new value to observers only once. */
class SingleEventLiveData : MutableLiveData<Any?>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // pending is a single flag for the whole live data. With several observers, only the first
        // one dispatched receives a given value.
        val callback = ActionCallback(0, this, observer)
        super.observe(owner, ObserverWrapper(0, callback))
    }

    override fun postValue(value: Any?) {
        this.pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: Any?) {
        this.pending.set(true)
        super.setValue(value)
    }
}
