/*
 * Full-screen dialog for a timed-out connection. Construction inflates the layout, wires retry to
 * callback and toolbar navigation to backAction, sends the error tracker model and installs the
 * type-0 back-key listener. isRetryEnabled can later gate the retry button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog2

import android.content.Context
import app.fraud.GalbeNiaClientInitializer
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

/**
 * Dialog shown when the connection times out
 *
 * **/
class ConnectionTimeoutDialog(
    context: Context,
    errorTrackerModel: TrackerModel,
) : BaseDialog2(context) {

    var callback: ConfirmCallback? = null

    var backAction: (() -> Unit)? = null

    /**
     * The device-token initializer for this context, built only when DialogStateCollector reads it.
     */
    val stateHolder2 = lazy { GalbeNiaClientInitializer(context) }

    /**
     * The initializer writes the field without running the setter, so the binding is not touched
     * before init inflates it. Each set posts a new retry listener that checks the flag at click
     * time; while the flag is false, clicks do nothing.
     */
    var isRetryEnabled = true
        set(value) {
            field = value
            val buttonRetry = layoutNoInternetConnectionBinding.buttonRetry
            buttonRetry.post {
                buttonRetry.setOnClickListener {
                    if (isRetryEnabled) {
                        callback?.onConfirm()
                    }
                }
            }
        }

    private lateinit var layoutNoInternetConnectionBinding: ActivityConnectionTimeoutBinding

    override val dialogClassName
        get() = "com.midarix.blibli.mta.base.root.core.ui.dialog.ConnectionTimeoutDialog"

    override val title: String
        get() = "Connection Timeout"

    init {
        bindViews(errorTrackerModel)
    }

    private fun bindViews(errorTrackerModel: TrackerModel) {
        layoutNoInternetConnectionBinding = ActivityConnectionTimeoutBinding.inflate(layoutInflater)
        with(layoutNoInternetConnectionBinding) {
            buttonRetry.setOnClickListener {
                callback?.onConfirm()
            }
            toolbar.setNavigationOnClickListener {
                backAction?.invoke()
            }
            setContentView(root)
            setupWindow()
            // Must follow setupWindow, which turns cancel off.
            setCancelable(true)

            NotificationHelper.trackWithScreenFallback(context, errorTrackerModel)
            setOnKeyListener(DialogKeyListener(this@ConnectionTimeoutDialog, 0))
        }
    }

}
