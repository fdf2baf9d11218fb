/*
 * Wraps an inflated confirmation layout in an AlertDialog. The constructor fills the icon and
 * texts into the binding at once, and the button setters reveal and wire the yes and no views.
 * showThen or showCancelable create the dialog on first use and show it. dismiss closes it and
 * drops the reference, so the next show builds a new dialog around the same binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.binding2.ConfirmDialogBinding
import app.device.collapse
import app.device.expand
import com.midarix.blibli.mta.R

class ConfirmDialog(
    val context: Context,
    icon: Int,
    title: String,
    message: String,
) {

    val binding = ConfirmDialogBinding.inflate(LayoutInflater.from(context)).apply {

        // Codes 1 to 4 pick a drawable; since the constants are private, callers pass the raw
        // numbers, and any other value leaves the icon the layout inflates with.
        when (icon) {
            ICON_ERROR -> {
                this.icon.setImageResource(R.drawable.ic_exclamation_circle)
            }

            ICON_INFORMATION -> {
                this.icon.setImageResource(R.drawable.ic_question_answer)
            }

            ICON_CONGRATULATIONS -> {
                this.icon.setImageResource(R.drawable.ic_stars)
            }

            ICON_WARNING -> {
                this.icon.setImageResource(R.drawable.ic_attention)
            }
        }

        subTitle.text = title
        mainTitle.text = message

    }

    var dialog: AlertDialog? = null

    companion object {
        private const val ICON_ERROR = 1
        private const val ICON_INFORMATION = 2
        private const val ICON_CONGRATULATIONS = 3
        private const val ICON_WARNING = 4
    }

    fun attachTo(rootView: ViewGroup) {
        // Any exception from these steps, such as addView refusing a view that already has a
        // parent, is swallowed.
        runCatching {
            with(binding) {
                mainTitle.collapse()
                welldone.addView(rootView)
                welldone.expand()
            }
        }
    }

    fun dismiss() {
        dialog?.let { dialog ->
            dialog.dismiss()
        }
        dialog = null
    }

    fun showThen(onFinish: () -> Unit) {
        // The dialog is built once; whichever show method creates it fixes whether it can be
        // cancelled, and later calls reuse that setting.
        if (dialog == null) {
            dialog = AlertDialog.Builder(
                context,
                R.style.DialogTheme,
            ).setView(binding.root).apply {
                setCancelable(false)
            }.create()
        }
        // onFinish runs right after show returns and only when this call made the dialog appear; a
        // dialog already on screen skips both.
        if (dialog?.isShowing == false) {
            dialog?.show()
            onFinish()
        }
    }

    fun showCancelable(isCancelable: Boolean) {
        if (dialog == null) {
            dialog = AlertDialog.Builder(
                context,
                R.style.DialogTheme,
            ).setView(binding.root).apply {
                setCancelable(isCancelable)
            }.create()
        }
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    fun setPositiveButton(text: String, listener: (ConfirmDialog) -> Any?) {
        with(binding) {
            yes.isVisible = true
            yes.apply {
                this.text = text
                // A click does not close the dialog; the listener gets this wrapper so it can call
                // dismiss, and its return value is ignored.
                setOnClickListener {
                    listener(this@ConfirmDialog)
                }
            }
        }
    }


    fun setNegativeButton(text: String, listener: (ConfirmDialog) -> Any?) {
        with(binding) {
            no.isVisible = true
            no.apply {
                this.text = text
                setOnClickListener {
                    listener(this@ConfirmDialog)
                }
            }
        }
    }

}
