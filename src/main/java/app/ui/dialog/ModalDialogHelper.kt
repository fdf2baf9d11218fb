/*
 * Builds a modal dialog's views from an inflated layout as soon as the helper is constructed,
 * letting callers set the title, message, icon style, footer buttons and extra content before
 * showing it. The AlertDialog itself is created on the first show and reused afterwards.
 * Dismissing a showing dialog drops it, so the next show builds a new one around the same views.
 * Button listeners receive the helper itself, so they can dismiss it.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.dialog.ModalDialogHelperBinding as LayoutBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.R

class ModalDialogHelper @JvmOverloads constructor(
    private val context: Context,
    type: Int,
    title: String,
    message: String,
    private val orientation: Int = LinearLayout.VERTICAL
) {
    /**
     * Built during construction, so a layout missing any required view makes the constructor throw
     * a NullPointerException naming that view.
     */
    private val views = createViews(type, title, message)
    /**
     * Null until the first show, and again after a dismiss that found it showing.
     */
    private var dialog: AlertDialog? = null

    fun addContentView(view: ViewGroup) {
        // Any exception from the casts or addView is swallowed; if hiding succeeds and adding
        // fails, the view stays hidden with nothing in its place.
        runCatching {
            (views.tertiary as TextView).visibility = View.GONE
            (views.quaternary as LinearLayout).addView(view)
        }
    }

    fun dismissDialog() {
        // A cached dialog that is not showing is kept, so the next show reuses it rather than
        // building a new one.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    /** The same as dismissDialog, under the name most callers use. */
    fun dismiss() = dismissDialog()

    fun setPrimaryButton(text: String, listener: (ModalDialogHelper) -> Unit) {
        val footer = views.secondary as Blue3ModalFooter
        footer.primaryButtonView.visibility = View.VISIBLE
        footer.setButtonPrimaryLabel(text)
        val primaryButtonView = footer.primaryButtonView
        // Replaces any earlier listener; the wrapper does not close the dialog itself, so the
        // listener must call dismiss when that is wanted.
        primaryButtonView.buttonOnClickListener = { DialogButtonClickListener(listener, this, 0).invoke(primaryButtonView) }
    }

    fun setSecondaryButton(text: String, listener: (ModalDialogHelper) -> Unit) {
        val footer = views.secondary as Blue3ModalFooter
        footer.secondaryButtonView.visibility = View.VISIBLE
        footer.setButtonSecondaryLabel(text)
        val secondaryButtonView = footer.secondaryButtonView
        // Wired the same way as the primary button, with kind 1.
        secondaryButtonView.buttonOnClickListener = { DialogButtonClickListener(listener, this, 1).invoke(secondaryButtonView) }
    }

    /** The primary and secondary buttons under the names most callers use; a listener may return a value. */
    fun setPositiveButton(text: String, listener: (ModalDialogHelper) -> Any?) = setPrimaryButton(text) { listener(it) }

    fun setNegativeButton(text: String, listener: (ModalDialogHelper) -> Any?) = setSecondaryButton(text) { listener(it) }

    /**
     * Each lookup runs only after the previous one found its view, and missingId is set just
     * before it, so the exception names the first absent view; two of the lookups only check that
     * the view exists and keep nothing.
     */
    private fun createViews(type: Int, title: String, message: String): LayoutBinding {
        val view = LayoutInflater.from(context).inflate(2131558901, null, false)
        // id of the first view that could not be found
        var missingId = 2131363322
        val iconView = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, 2131363322)
        if (iconView != null) {
            missingId = 2131363646
            if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363646) != null) {
                missingId = 2131363647
                val contentLayout = androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, 2131363647)
                if (contentLayout != null) {
                    missingId = 2131363648
                    val footer = androidx.viewbinding.ViewBindings.findChildViewById<Blue3ModalFooter>(view, 2131363648)
                    if (footer != null) {
                        missingId = 2131363649
                        if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, 2131363649) != null) {
                            val scrollView = view as ScrollView
                            missingId = 2131364491
                            val messageView = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131364491)
                            if (messageView != null) {
                                missingId = 2131365085
                                val titleView = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131365085)
                                if (titleView != null) {
                                    val views = LayoutBinding(scrollView, iconView, contentLayout, footer, messageView, titleView)
                                    // Types 1 to 4 each set their own icon and footer background;
                                    // any other type keeps the layout's defaults.
                                    when (type) {
                                        1 -> views.applyIconAndBackground(2131232947, 2131233618)
                                        2 -> views.applyIconAndBackground(2131232480, 2131233616)
                                        3 -> views.applyIconAndBackground(2131233288, 2131233619)
                                        4 -> views.applyIconAndBackground(2131233030, 2131233617)
                                    }
                                    titleView.text = title
                                    messageView.text = message
                                    val footerBinding = footer.binding
                                    // Both buttons start hidden and reappear only when
                                    // setPrimaryButton or setSecondaryButton is called.
                                    footer.primaryButtonView.visibility = View.GONE
                                    footer.secondaryButtonView.visibility = View.GONE
                                    return views
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets the icon image and the footer background drawable, which is resolved with the helper's
     * context.
     */
    fun LayoutBinding.applyIconAndBackground(iconRes: Int, backgroundRes: Int) {
        (keys as ImageView).setImageResource(iconRes)
        (secondary as Blue3ModalFooter).footerParentLayout.background = ContextCompat.getDrawable(context, backgroundRes)
    }

    /**
     * Orientation is reapplied on every call, but cancelable only takes effect when a new dialog
     * is built.
     */
    fun showDialogWithCallback(listener: () -> Unit, cancelable: Boolean = true) {
        (views.secondary as Blue3ModalFooter).setOrientation(orientation)
        // The scroll view is first detached from any earlier parent, such as a discarded dialog,
        // because a view can have only one parent.
        if (dialog == null) {
            (views.scrollView.parent as? ViewGroup)?.removeView(views.scrollView)
            val builder = AlertDialog.Builder(context, R.style.AppDialog)
            builder.setView(views.scrollView as ScrollView)
            builder.setCancelable(cancelable)
            dialog = builder.create()
        }

        // The callback runs only when this call actually shows the dialog, not when it was already
        // visible.
        if (dialog?.isShowing == false) {
            dialog?.show()
            listener.invoke()
        }
    }

    /** The same as showDialog, under the name most callers use. */
    fun show(cancelable: Boolean = true) = showDialog(cancelable)

    /** showDialogWithCallback with the callback last, as SellerWalletWebViewFragment calls it. */
    fun showWithCallback(cancelable: Boolean = true, listener: () -> Unit) = showDialogWithCallback(listener, cancelable)

    /**
     * Works like showDialogWithCallback, without the callback.
     */
    fun showDialog(cancelable: Boolean = true) {
        (views.secondary as Blue3ModalFooter).setOrientation(orientation)
        if (dialog == null) {
            (views.scrollView.parent as? ViewGroup)?.removeView(views.scrollView)
            val builder = AlertDialog.Builder(context, R.style.AppDialog)
            builder.setView(views.scrollView as ScrollView)
            builder.setCancelable(cancelable)
            dialog = builder.create()
        }

        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }
}
