package app.seller.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import baseview.BaseView
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps a weak reference to the activity in the foreground. The lifecycle callbacks set it when an
 * activity resumes and clear it when it pauses, so between those it reads null.
 */
@Singleton
class ActivityHolder @Inject constructor() {

    @Volatile
    var activityReference: WeakReference<Activity?> = WeakReference(null)
        set(value) {
            field = value
            // The last base activity that resumed stays at hand (weakly) while none is in the foreground.
            (value.get() as? com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity)?.let { lastBaseActivity = WeakReference(it) }
        }

    private var lastBaseActivity: WeakReference<com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity> = WeakReference(null)

    fun get(): Activity? = activityReference.get()

    fun currentActivity(): Activity? = activityReference.get()

    fun currentContext(): Context? = activityReference.get()

    /** The foreground activity, under the getter name that the splash coroutines call. */
    fun getCurrentActivity(): Activity? = activityReference.get()

    /** The foreground activity when it is one of the app's base activities. */
    fun getCurrentBaseActivity(): com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity? =
        activityReference.get() as? com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity

    /** The last base activity that resumed, when the foreground one is none (a dialog's host). */
    fun getFallbackBaseActivity(): com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity? = lastBaseActivity.get()

    /** The foreground activity when it is a screen, for its screen name. */
    fun currentScreen(): BaseView? = activityReference.get() as? BaseView

    /** The innermost screen shown: the foreground activity's resumed fragment that is a screen. */
    fun getCurrentView(): BaseView? {
        val activity = activityReference.get() as? FragmentActivity ?: return null
        return activity.supportFragmentManager.fragments
            .lastOrNull { it.isResumed && it is BaseView } as? BaseView
    }

    /** The foreground activity itself, when it is a screen. */
    fun getRootView(): BaseView? = activityReference.get() as? BaseView

    /** The foreground screen, as the start-up presenter shows an error on it. */
    fun currentView(): BaseView? = getRootView()
}
