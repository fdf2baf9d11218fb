package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of res/layout/fragment_footer_buttons.xml (TooLargeBundleActivity, the developer menu's oversized
 * saved-state test): the two buttons ([container], [secondary]) and the container the test fragment goes
 * into ([fragmentView], app.devmenu.callbacks.GarneMexAction2).
 */
class FragmentFooterButtonsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val container: Button,
    @JvmField val secondary: Button,
    @JvmField val fragmentView: FragmentContainerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        private fun <T : View> required(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFooterButtonsBinding =
            bind(inflater.inflate(R.layout.fragment_footer_buttons, null, false))

        @JvmStatic
        fun bind(view: View): FragmentFooterButtonsBinding = FragmentFooterButtonsBinding(
            view as LinearLayout, required(view, R.id.container), required(view, R.id.secondary),
            required(view, R.id.fragmentView)
        )
    }
}
