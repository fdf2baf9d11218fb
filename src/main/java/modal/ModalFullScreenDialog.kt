package modal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Full-screen modal (BaseFullScreenDialogFragment): a header with a close icon and the title, the
 * content view, and a primary button at the bottom that stays hidden until one is set.
 */
class ModalFullScreenDialog(context: Context) :
    Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {

    private val closeIcon = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    }
    private val titleView = TextView(context)
    private val contentFrame = FrameLayout(context)
    private val primaryButton = Button(context).apply { visibility = View.GONE }
    private var onClose: (() -> Unit)? = null

    init {
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(closeIcon)
            addView(titleView)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(contentFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(primaryButton)
        }
        setContentView(root)
        closeIcon.setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Puts [view] in the content frame and [title] in the header. */
    fun setContent(view: View, title: String) {
        contentFrame.removeAllViews()
        contentFrame.addView(view)
        titleView.text = title
    }

    /** Run after the close icon closes the dialog. */
    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /** Shows the primary button with [text]; a click runs [action]. */
    fun setPrimaryButton(text: String, action: () -> Unit) {
        primaryButton.text = text
        primaryButton.setOnClickListener { action() }
        primaryButton.visibility = View.VISIBLE
    }

    fun setPrimaryEnabled(enabled: Boolean) {
        primaryButton.isEnabled = enabled
    }
}
