package cylaria.chat

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.compose6.AppCompatActivityBase
import baseview.BaseView
import java.lang.ref.WeakReference

/**
 * App-wide holder of the seller care chat button: [register] hands each created activity's
 * content view to the current [controller], which then follows that activity's lifecycle and the
 * chat session (CylaRiaChatHandler kind 0). The controller needs the live chat URL, which no
 * config of the app names, so nothing sets it yet and no button is shown; logout ends its session.
 * [isSendLogEnabled] (the contact screen's log report) and [optedOut] (guest deep links to the
 * register or learning center pages) are kept for whoever builds the controller.
 */
class CylaRiaChatButtonObserverController {

    var controller: CylaRiaChatButtonController? = null

    var isSendLogEnabled: Boolean = false

    var optedOut: Boolean = false

    fun register(contentView: ViewGroup, activity: AppCompatActivityBase, baseView: BaseView?) {
        val current = controller ?: return
        current.containerRef = WeakReference(contentView)
        current.ownerRef = WeakReference(activity)
        activity.lifecycle.addObserver(current)
        current.sessionLiveData.observe(activity, Observer { CylaRiaChatHandler(current, 0).invoke(it) })
    }
}
