package app.alteza.cancel

import androidx.fragment.app.Fragment

/**
 * Host of the click-and-collect cancel order screen; closing it goes back to the screen below, or
 * finishes the activity when the fragment is the last one.
 */
class CancelOrderFragment : Fragment() {

    fun closeScreen() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
