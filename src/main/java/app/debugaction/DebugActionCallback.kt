/*
 * Function1 whose behaviour is chosen by type. Type 0 compares the text stored in the view model
 * with a fixed string and posts the result to holder. Type 1 handles that posted result, and any
 * other type copies an input field's text into the view model and resets the field.
 * DebugActionBottomSheet observes holder with type 1, so a match closes the progress dialog,
 * starts GarneMexActivity and dismisses the sheet.
 */
package app.debugaction

import android.content.Context
import android.content.Intent
import app.router.LevelRouter
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.garnemex.view.GarneMexActivity
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

class DebugActionCallback(val owner: DebugActionBottomSheet, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the argument's type; the dialog itself is not used.
                arg as ConfirmDialog
                val tag = owner.viewModel.value.debugText
                owner.viewModel.value.holder.setValue(tag == "YOUR_DEBUG_PASSWORD")
            }
            1 -> {
                val devMenuAllowed = arg as Boolean
                if (devMenuAllowed) {
                    owner.progressDialog?.dismiss()
                    val context: Context? = owner.activity
                    // Without an activity nothing is launched, but the sheet is still dismissed
                    // below.
                    if (context != null) {
                        try {
                            context.startActivity(Intent(context, GarneMexActivity::class.java))
                        } catch (e: Exception) {
                            // A launch failure is logged rather than thrown, so dismiss still
                            // runs.
                            LevelRouter.logger.error(e.message, e)
                        }
                    }
                    owner.dismiss()
                } else {
                    val holder = owner.passwordField
                    if (holder != null) {
                        val field = holder.inputField as GdnInputField
                        // Set to 3 on a failed check; the default branch sets it back to 1 when
                        // new text arrives.
                        field.state = 3
                        val ctx = owner.context
                        // Without a context the helper text falls back to an empty string.
                        val str = if (ctx != null) ctx.getString(2131955671) else null
                        field.setHelperText(str ?: "")
                    }
                }
            }
            else -> {
                val v = arg as GdnInputField
                val viewModel = owner.viewModel.value
                viewModel.debugText = v.getText()
                v.state = 1
                v.hideHelper()
            }
        }
    }
}
