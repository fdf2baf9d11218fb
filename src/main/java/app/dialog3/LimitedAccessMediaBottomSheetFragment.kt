/*
 * Dialog fragment that inflates its layout, binds three buttons into a BindingHolder and wires
 * each to a DialogButtonAction. createContentView must run before onViewCreated, since
 * onViewCreated reads binding10 with !! and throws if it is still null.
 */
package app.dialog3

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.binding4.BindingHolder
import app.sort.ImagePickerActionLambda
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.R

class LimitedAccessMediaBottomSheetFragment : BaseDialogFragment() {

    @JvmField
    var binding10: BindingHolder? = null
    @JvmField
    var adapterFirst: ImagePickerActionLambda? = null
    @JvmField
    var adapterSecond: ImagePickerActionLambda? = null

    override fun getPerformAndroidInjection(): Boolean = false

    override fun getLogName(): String = "com.midarix.blibli.mta.imagepicker.bottomsheet.LimitedAccessMediaBottomSheetFragment"

    // Binds the three required buttons; fails with the missing view's resource name
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_limited_access_media, null, false)
        // id moves on only after each lookup succeeds. When a lookup fails, id still holds that
        // button's id, so the thrown message names the first missing one.
        var id = 2131364448
        val button = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364448) as Button?
        if (button != null) {
            id = 2131364959
            val button1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364959) as Button?
            if (button1 != null) {
                id = 2131364985
                val button2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364985) as Button?
                if (button2 != null) {
                    // The root is cast to LinearLayout, so a layout whose root is another type
                    // throws ClassCastException here instead of the missing-view error.
                    val layout = view as LinearLayout
                    binding10 = BindingHolder(layout, button, button1, button2, 16)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding10!!

        // All three buttons share the 1000L interval; the DialogButtonAction index 0, 1 or 2 is
        // what tells their handlers apart.
        AppUtils2.onThrottledClick(binding.secondary as Button, 1000L, DialogButtonAction(this, 0))
        AppUtils2.onThrottledClick(binding.tertiary as Button, 1000L, DialogButtonAction(this, 1))
        AppUtils2.onThrottledClick(binding.quaternary as Button, 1000L, DialogButtonAction(this, 2))
    }
}
