/*
 * Reports fragment strict mode violations without enforcing them. onFragmentReuse logs a
 * FragmentReuseViolation when debug logging is on, then walks up the parent fragment chain through
 * findPolicy. findPolicy returns the LAX default policy for any fragment, including null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package fragment.strictmode

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy as StrictModePolicy

object StrictModeReporter {
    @JvmField
    val defaultPolicy: StrictModePolicy = StrictModePolicy.LAX

    @JvmStatic
    fun findPolicy(fragment: Fragment?): StrictModePolicy {
        var declaringFragment = fragment
        while (declaringFragment != null) {
            if (declaringFragment.isAdded) {
                // Looked up for its side effect only; no manager-specific policy is applied
                declaringFragment.parentFragmentManager
            }
            declaringFragment = declaringFragment.parentFragment
        }
        return defaultPolicy
    }

    @JvmStatic
    fun logViolation(violation: Violation) {
        // Nothing is logged unless the FragmentManager tag is loggable at DEBUG. The violation is
        // passed as the throwable, so its stack trace is printed.
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.javaClass.name, violation)
        }
    }

    @JvmStatic
    fun onFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        logViolation(FragmentReuseViolation(fragment, previousFragmentId))
        findPolicy(fragment)
    }
}
