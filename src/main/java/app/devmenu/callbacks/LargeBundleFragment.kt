/*
 * Shows a fragment with one button and, on every state save, stores a string of about a million
 * characters, then empties the bundle again when BundleUtils reports it oversized. The button
 * replaces the fragment with a fresh instance, which then goes through the same save path.
 */
package app.devmenu.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.SimpleViewBinding
import bundle.BundleUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

class LargeBundleFragment : Fragment() {

    private var _binding: SimpleViewBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558721, container, false)
        val button = androidx.viewbinding.ViewBindings.findChildViewById<Button>(view, 2131362013)
        // A layout without the button fails at once, naming the missing id.
        if (button == null) {
            val resourceName = view.resources.getResourceName(2131362013)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as ConstraintLayout
        _binding = SimpleViewBinding(11, layout, button)
        return layout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val testString = buildString {
            for (i in 0 until 99000) {
                append("kffrdtnewt\n")
            }
        }
        outState.putString("Test", testString)
        // clear() empties the whole bundle, so anything else stored in it is dropped as well, not
        // only the test entry.
        if (BundleUtils.isOversized(outState)) {
            outState.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils2.onThrottledClick(binding.button as Button, 1000L) {
            val fragment = LargeBundleFragment()
            with(requireActivity().supportFragmentManager.beginTransaction()) {
                replace(R.id.fragmentView, fragment)
                commit()
            }
        }
    }
}
