package app.feature

import app.tracking.ActivityTracker
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import core.ApplicationContextHolder

/**
 * The login screen's sign-in tracker (LoginPresenterImpl.loginTracker), as the login screen's injector builds it: an
 * outer bundle around an inner one that holds the remote config adapter, the session config, a flag and its kind
 * (13). A sign-in is sent as the analytics event "signIn" (the code names no event for it; the tree's events are
 * camel-cased, as "openScreen"): the status as its action, the login name as its label, the user id as its user.
 */
class DependencyBundle : ActivityTracker {

    val first: Any?
    val second: Any?
    val flag: Boolean
    val kind: Int

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.first = first
        this.second = second
        this.flag = flag
        this.kind = kind
    }

    constructor(inner: DependencyBundle) : this(inner, null, false, 0)

    override fun logSignIn(source: String?, status: String?, label: String?) {
        NotificationHelper.sendTrackerModel(
            ApplicationContextHolder.appContext,
            TrackerModel("signIn", label, null, action = status, label = source),
        )
    }
}
