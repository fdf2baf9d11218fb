package app.async

import app.base.BaseFragment

/**
 * Runs one of several deferred tasks on [target], chosen by [kind].
 *
 * Kind 25 is the deferred back press of an unauthorized [BaseFragment]: its onUnauthorized removes the
 * fragment, posts this task and routes to the restricted page, as BaseFragment3.onUnauthorized does with
 * its own back-press task (DispatchRunnable kind 1). Kinds 2, 22 and 29 are named only by files that are
 * out of the build (RegistryEventRunnable; CloudBridge and ActivityLayoutListener, which stay out); what
 * they run is not in the tree, so they do nothing here.
 */
class DeferredRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Skipped when the fragment is already detached.
            25 -> (target as BaseFragment).activity?.onBackPressed()
        }
    }
}
