/*
 * A zero-argument function object that does one of two jobs for ResetPasswordActivity, chosen by
 * switcher. With 0 it opens the username picker bottom sheet and returns Unit. With any other
 * value it inflates the reset-password layout and returns a ResetPasswordBinding. The picker
 * receives the activity's userToken and reports the chosen name to a ResetPasswordCallback with
 * switcher 0. The inflate branch looks up every required view and throws NullPointerException
 * naming any missing ID, so a renamed view fails at inflation rather than on first use. Callers
 * must cast the Any result to what their switcher produces.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import app.callback.BrandFormBinding
import app.user.binding.ResetPasswordBinding
import app.view.ViewHolderItem
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.user.view.ResetPasswordActivity

class ResetPasswordAction(
    private val activity: ResetPasswordActivity,
    private val switcher: Int,
) : () -> Any {
    /**
     * Only 0 opens the picker. Every other value, negative or large, builds the binding.
     */
    override fun invoke(): Any {
        when (switcher) {
            0 -> {
                // The picker receives the token as its userToken argument. A null token is put
                // into the bundle as null.
                val token = activity.userToken
                val callback = ResetPasswordCallback(activity, 0)
                val selectUsernameBottomSheetFragment = SelectUsernameBottomSheetFragment()
                val arguments: Bundle = bundleOf(*arrayOf("userToken" to token))
                selectUsernameBottomSheetFragment.setArguments(arguments)
                // The callback must be set before show. Once a name is chosen, it fills and
                // relabels the form's username field.
                selectUsernameBottomSheetFragment.onUsernameSelected = callback
                selectUsernameBottomSheetFragment.show(
                    activity.getSupportFragmentManager(),
                    "SelectUsernameBottomSheetFragmentTag"
                )
                return Unit
            }
            else -> {
                // The layout is inflated with no parent, and the caller attaches the returned
                // root. image_dashboard and text_contact_us are only checked for presence.
                val root = activity.layoutInflater.inflate(R.layout.reset_password, null, false)
                val headerTitle = root.findViewById<ConstraintLayout>(R.id.header_title)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.header_title))
                val container = root.findViewById<FragmentContainerView>(R.id.container)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.container))
                root.findViewById<ImageView>(R.id.image_dashboard)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.image_dashboard))
                // The form is checked as a plain View, then cast to LinearLayout when the form
                // binding is built. A form of another type throws ClassCastException.
                val findViewById = root.findViewById<View>(R.id.form)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.form))
                // Views inside the form report their missing ID through the form's resources
                val buttonSubmit = findViewById.findViewById<Blue3Button>(R.id.button_submit)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.button_submit))
                val buttonSkip = findViewById.findViewById<Blue3Button>(R.id.button_skip)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.button_skip))
                val passwordViewForm = findViewById.findViewById<ChangePasswordView>(R.id.password_view_form)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.password_view_form))
                val fieldUsername = findViewById.findViewById<Blue3TextField>(R.id.field_username)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.field_username))
                val fieldConfirmPassword = findViewById.findViewById<Blue3TextField>(R.id.field_confirm_password)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.field_confirm_password))
                val buttonLayout = findViewById.findViewById<LinearLayout>(R.id.button_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.button_layout))
                val textHelp = findViewById.findViewById<TextView>(R.id.text_help)
                    ?: throw NullPointerException("Missing required view with ID: " + findViewById.resources.getResourceName(R.id.text_help))
                val brandFormBinding = BrandFormBinding(
                    findViewById as LinearLayout, buttonSubmit, buttonSkip,
                    passwordViewForm, fieldUsername, fieldConfirmPassword, buttonLayout, textHelp, 6
                )
                val formBinding = brandFormBinding
                // The root cast requires a RelativeLayout at the top of the layout. The same root
                // is passed twice to the binding.
                val root2 = root as RelativeLayout
                // The shimmer placeholder must be a ShimmerFrameLayout. It is wrapped in a
                // ViewHolderItem that onResultState later hides through its target.
                val shimmerView = root.findViewById<View>(R.id.shimmer_item)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.shimmer_item))
                val shimmerItem = ViewHolderItem(shimmerView as ShimmerFrameLayout, 9)
                val scrollView = root.findViewById<ScrollView>(R.id.scroll_view)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.scroll_view))
                val titleText = root.findViewById<TextView>(R.id.title_text)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title_text))
                root.findViewById<TextView>(R.id.text_contact_us)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_contact_us))
                return ResetPasswordBinding(
                    root2,
                    headerTitle,
                    container,
                    formBinding,
                    root2,
                    shimmerItem,
                    scrollView,
                    titleText
                )
            }
        }
    }
}
