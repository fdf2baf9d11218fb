package app.telemetry

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of the included search-state view (id search_state_view) of the web-view screens; their
 * bindings only require it to be present and keep no reference to it. Split from the
 * EnvironmentSettingsRepository name, which the same files' callers also use for the repository
 * (an unrelated class).
 */
class SearchStateViewBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SearchStateViewBinding = SearchStateViewBinding(view)
    }
}
