/*
 * Keeps one CompositeDisposable per activity, keyed by the activity's hashCode. Added disposables
 * go to the most recently bound activity, so bindWithActivity must run before addDisposable. clear
 * disposes that activity's container and removes its entry.
 */
package com.midarix.blibli.mta.base.activitymanager

import android.app.Activity
import androidx.annotation.Keep
import io.reactivex.disposables.CompositeDisposable as DisposableContainer
import io.reactivex.disposables.Disposable as DisposableItem
import java.util.HashMap

@Keep
class ActivityDisposableImpl : ActivityDisposable {

    val hashCompositeDisposable = HashMap<Int, DisposableContainer>()

    /**
     * Starts at 0, so before any bind, addDisposable finds no container unless one exists under
     * key 0, and the disposable is dropped undisposed.
     */
    private var lastHashActivity: Int = 0

    override fun bindWithActivity(activity: Activity) {
        lastHashActivity = activity.hashCode()
        // Rebinding an activity already present keeps its existing container and the disposables
        // in it.
        if (hashCompositeDisposable.containsKey(lastHashActivity).not())
            hashCompositeDisposable[lastHashActivity] = DisposableContainer()
    }

    override fun addDisposable(disposable: DisposableItem) {
        hashCompositeDisposable[lastHashActivity]?.add(disposable)
    }

    override fun clear(activity: Activity) {
        val activityHashCode = activity.hashCode()
        if (hashCompositeDisposable.containsKey(activityHashCode))
            hashCompositeDisposable[activityHashCode]?.dispose().also {
                hashCompositeDisposable.remove(activityHashCode)
            }
    }
}
