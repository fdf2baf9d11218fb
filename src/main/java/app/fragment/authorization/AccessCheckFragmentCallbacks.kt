/*
 * Fragment lifecycle callbacks that check access and track the resumed fragment. When a BaseView
 * fragment is attached, its accessName is checked against the access repository, and
 * onUnauthorized is called if access is denied. The tracker's currentFragment points at the
 * resumed fragment through a weak reference and is cleared on pause.
 */
package app.fragment.authorization

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import announcement.AccessRepositoryHolder
import baseview.BaseView
import fragmentstate.FragmentManagerHolder as FragmentTracker
import java.lang.ref.WeakReference

internal class AccessCheckFragmentCallbacks(
  private val fragmentTracker: FragmentTracker,
  private val accessChecker: AccessRepositoryHolder,
) : FragmentManager.FragmentLifecycleCallbacks() {
  override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment, context: Context) {
    super.onFragmentAttached(fragmentManager, fragment, context)
    (fragment as? BaseView)?.let {
      val accessName = it.accessName
      // A null accessName means the fragment needs no check and is left alone.
      if (accessName != null && !accessChecker.accessRepository.hasAccess(accessName)) {
        it.onUnauthorized(null, null)
      }
    }
  }

  override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
    // This runs on any fragment's pause, not only the tracked one, and the next resume sets it
    // again.
    fragmentTracker.currentFragment = WeakReference(null)
  }

  override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
    // The weak reference keeps the tracker from holding the fragment in memory after it is
    // destroyed.
    fragmentTracker.currentFragment = WeakReference(fragment)
  }
}
