/*
 * Animator listener whose branch picks the owner type. Branch 0 treats target as
 * AddEditProductPriceAndStockActivity, and any other branch as DashboardWebViewFragment. A
 * mismatched pairing throws ClassCastException at animation end. Start, repeat and cancel do
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import app.util.AppUtils
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity

/**
 * Hides a bottom section once its animation ends, unless the owner marks it as still shown.
 */
class ViewAnimationListener(
    private val target: Any,
    private val branch: Int
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationCancel(animation: android.animation.Animator) {
        when (branch) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {
        when (branch) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAnimationStart(animation: android.animation.Animator) {
        when (branch) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
     * hides its section.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (branch) {
            0 -> {
                val activity = target as AddEditProductPriceAndStockActivity
                // The flag is read at end time, so showing the FAB again during the animation
                // keeps the section visible.
                if (!activity.isFabShown) {
                    AppUtils.setGone(activity.binding.statusHolder.root as android.widget.LinearLayout)
                }
            }
            else -> {
                val fragment = target as app.dashboard.DashboardWebViewFragment
                if (!fragment.hasPendingState) {
                    // Requires the fragment's binding to be non-null when the animation ends; `!!`
                    // throws otherwise.
                    AppUtils.setGone(fragment.binding!!.contentHost.root as android.widget.LinearLayout)
                }
            }
        }
    }
}
