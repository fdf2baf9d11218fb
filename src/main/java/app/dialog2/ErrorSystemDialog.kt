/*
 * Full-screen error page built at construction. It wires three click targets through
 * DialogClickListener, hides the toolbar, installs the type-1 back-key listener and sends the
 * error tracker model. It keeps setupWindow's non-cancelable state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog2

import androidx.fragment.app.FragmentActivity
import app.util4.setGone
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel

/**
 * Dialog that shown when unhandled error
 *
 * **/
class ErrorSystemDialog(
    context: FragmentActivity,
    errorTrackerModel: TrackerModel,
): BaseDialog2(context) {

    private lateinit var binding: ActivityErrorSystemBinding

    /**
     * Read when closeButton is clicked, so it may be set after construction.
     */
    var callback: RetryCallback? = null

    init {
        bindViews(errorTrackerModel)
    }

    private fun bindViews(errorTrackerModel: TrackerModel) {
        binding = ActivityErrorSystemBinding.inflate(layoutInflater)
        with(binding) {
            buttonAction.setOnClickListener(DialogClickListener(this@ErrorSystemDialog, 0))
            closeButton.setOnClickListener(DialogClickListener(this@ErrorSystemDialog, 1))
            toolbar.setNavigationOnClickListener(DialogClickListener(this@ErrorSystemDialog, 2))
            // The toolbar is hidden, so its navigation listener fires only if the toolbar is shown
            // again.
            toolbar.setGone()
            setContentView(root)
            setupWindow()
            setOnKeyListener(DialogKeyListener(this@ErrorSystemDialog, 1))
            NotificationHelper.sendTrackerModel(context, errorTrackerModel)
        }
    }

    override val dialogClassName
        get() = "com.midarix.blibli.mta.base.root.core.ui.dialog.ErrorSystemDialog"

    override val title: String
        get() = "Error System Page"

    override fun shouldShowFloatingCylaRiaChatButton() = false
}
