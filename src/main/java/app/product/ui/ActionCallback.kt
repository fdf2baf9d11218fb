/*
 * Adapts one no-argument callback into a one-argument listener whose integer kind decides what
 * type the argument must be and what happens around the callback. Dialog kinds run the callback
 * and dismiss the ModalDialogHelper or ConfirmDialog in a set order, focus kinds fire only when
 * focus is lost, and the other kinds only check the argument's type before calling back.
 */
package app.product.ui

import android.view.View
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import app.ui.ConfirmDialog
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * The kind picks the branch in invoke and never changes. The callback may be null, but branches
 * that use !! throw NullPointerException when it is.
 */
class ActionCallback(private val kind: Int, private val callback: (() -> Unit)?) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as ModalDialogHelper
                // The callback runs before the dialog is dismissed. A null callback throws first,
                // so the dialog stays open.
                callback!!.invoke()
                value.dismissDialog()
            }
            1 -> {
                value as ModalDialogHelper
                // Here dismissal comes first and a null callback is skipped, unlike kinds 0, 2 and
                // 3.
                value.dismissDialog()
                callback?.invoke()
            }
            2 -> {
                value as ModalDialogHelper
                callback!!.invoke()
                value.dismissDialog()
            }
            3 -> {
                value as ModalDialogHelper
                callback!!.invoke()
                value.dismissDialog()
            }
            4 -> {
                value as ConfirmDialog
                // With a null callback the ConfirmDialog is still dismissed.
                callback?.invoke()
                value.dismiss()
            }
            5 -> {
                value as ConfirmDialog
                callback?.invoke()
                value.dismiss()
            }
            6 -> {
                value as ConfirmDialog
                callback?.invoke()
                value.dismiss()
            }
            7 -> {
                value as ConfirmDialog
                callback?.invoke()
                value.dismiss()
            }
            8 -> {
                value as ModalDialogHelper
                value.dismissDialog()
                callback?.invoke()
            }
            9 -> {
                // The cast only checks the argument's type and its value is never used. A wrong
                // type throws ClassCastException before the callback runs.
                value as Int
                callback!!.invoke()
            }
            10 -> {
                value as String
                callback?.invoke()
            }
            11 -> {
                value as ModalDialogHelper
                callback?.invoke()
                value.dismissDialog()
            }
            12 -> {
                value as ModalDialogHelper
                callback?.invoke()
                value.dismissDialog()
            }
            13 -> {
                value as FocusState
                // Runs the callback only when the state reports no focus, such as when the field
                // loses it. Focused states are ignored.
                if (!value.isFocused) {
                    callback?.invoke()
                }
            }
            14 -> {
                value as KeyboardActionScope
                callback?.invoke()
            }
            15 -> {
                value as String
                callback!!.invoke()
            }
            16 -> {
                value as FocusState
                if (!value.isFocused) {
                    callback?.invoke()
                }
            }
            17 -> {
                value as Int
                callback!!.invoke()
            }
            18 -> {
                value as String
                callback!!.invoke()
            }
            19 -> {
                value as Blue3TextField
                callback!!.invoke()
            }
            20 -> {
                value as View
                callback!!.invoke()
            }
            21 -> {
                value as View
                callback!!.invoke()
            }
            22 -> {
                value as View
                callback!!.invoke()
            }
            23 -> {
                value as String
                callback!!.invoke()
            }
            24 -> {
                // Kinds 24 to 27 run the callback but do not dismiss the dialog.
                value as ConfirmDialog
                callback!!.invoke()
            }
            25 -> {
                value as ModalDialogHelper
                callback!!.invoke()
            }
            26 -> {
                value as ModalDialogHelper
                callback!!.invoke()
            }
            27 -> {
                value as ConfirmDialog
                callback!!.invoke()
            }
            28 -> {
                value as String
                callback!!.invoke()
            }
            else -> {
                // Every kind not listed, including negative values and values above 28, expects a
                // String argument.
                value as String
                callback!!.invoke()
            }
        }
    }
}
