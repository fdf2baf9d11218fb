package fragmentstate

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps a weak reference to the fragment in the foreground, as app.seller.dialog.ActivityHolder
 * does for the activity; ScreenNameResolver reads its screen name first. Reads null while no
 * fragment is held.
 */
@Singleton
class FragmentManagerHolder @Inject constructor() {

    @Volatile
    var fragmentReference: WeakReference<Fragment?> = WeakReference(null)

    /** The name AccessCheckFragmentCallbacks writes the foreground fragment under. */
    var currentFragment: WeakReference<Fragment?>
        get() = fragmentReference
        set(value) {
            fragmentReference = value
        }
}
