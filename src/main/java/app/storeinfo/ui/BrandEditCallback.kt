/*
 * Handles events from BrandEditFragment's brand form according to kind. Kinds 0 and 1 copy a
 * field's text into the view model's request and publish it. Kind 2 reacts to a save result by
 * showing a success banner and closing the screen. Any other kind toggles the first button.
 */
package app.storeinfo.ui

import android.content.Context
import android.widget.Button
import app.banner2.ActionBanner
import app.ui.MessagePopup
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import java.lang.ref.WeakReference
import com.midarix.blibli.mta.R

@Suppress("USELESS_CAST")
class BrandEditCallback(
    val owner: BrandEditFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val fragment = owner
        when (kind) {
            0 -> {
                // arg must be a GdnInputField, or the cast throws ClassCastException.
                val text = (arg as GdnInputField).getText()
                // The whole request is replaced through copy, and publishRequest runs after every
                // assignment.
                fragment.viewModel.request = (
                    fragment.viewModel.request.copy(brandName = text)
                )
                fragment.viewModel.publishRequest()
            }
            1 -> {
                val text = (arg as GdnInputField).getText()
                fragment.viewModel.request = (
                    fragment.viewModel.request.copy(brandDescription = text)
                )
                fragment.viewModel.publishRequest()
            }
            2 -> {
                // A false result does nothing, so the screen stays open.
                if (arg as Boolean) {
                    val name = (fragment.binding!!.fourthView as GdnInputField).getText()
                    val message = fragment.getString(R.string.storeinfo_brand_edit_success_toast, name)
                    val context: Context? = fragment.context
                    if (context != null) {
                        // The previously current banner is dismissed before a new one replaces it.
                        ActionBanner.current?.dismiss()
                        val popup = MessagePopup(context, message, 5000L, 3)
                        val banner = ActionBanner()
                        banner.popup = popup
                        WeakReference<Any?>(null)
                        ActionBanner.current = banner
                        WeakReference(context)
                        ActionBanner.message = message
                        fragment.actionBanner = ActionBanner.current
                    }
                    // If context was null, actionBanner was not updated here, so whatever banner
                    // it already held is shown, or nothing if it is null.
                    fragment.actionBanner?.show(0, null)
                    // Dismissal happens whether or not a banner was built.
                    fragment.dismiss()
                }
            }
            else -> {
                // Any kind other than 0 to 2 expects a Boolean.
                val enabled = arg as Boolean
                (fragment.binding!!.firstView as Button).isEnabled = enabled
            }
        }
    }
}
