/*
 * Reacts to the start and end of the fragment's height animation. On start it swaps the visible
 * views and the title text. On end it passes a rating to the view model and clears the expanded
 * flag for its mode. Mode 0 belongs to the footerView tap, and any other value belongs to the
 * actionView tap.
 */
package app.compat.util

import android.animation.Animator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

class SfsFeedbackAnimatorListener(
    private val fragment: SfsMobileBottomSheetDialogFragment,
    private val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            0 -> {
                AppUtils2.setVisible(fragment.binding!!.contentView as FrameLayout)
                (fragment.binding!!.titleView as TextView).text = fragment.getString(R.string.sfs_mobile_title_sad)
                // The footer tap sets this flag before start(). If that tap cancels a
                // still-running mode 0 animation, the animation's end callback clears the flag
                // again, so a repeated tap during the animation skips this block.
                if (fragment.isHappyExpanded) {
                    AppUtils2.hideKeyboard(fragment.binding!!.listView as LinearLayout)
                    AppUtils2.setGone(fragment.feedbackBinding!!.contentView as Blue3TextField)
                    AppUtils2.setGone(fragment.feedbackBinding!!.listView as ConstraintLayout)
                }
            }
            else -> {
                // Unlike mode 0, this branch hides the ConstraintLayout list whatever the flags
                // say.
                AppUtils2.setGone(fragment.feedbackBinding!!.listView as ConstraintLayout)
                AppUtils2.setVisible(fragment.binding!!.contentView as FrameLayout)
                (fragment.binding!!.titleView as TextView).text =
                    fragment.getString(R.string.sfs_mobile_title_happy)
                // Repeats the onViewCreated rule: the text field is shown only when the flag read
                // there was enabled.
                if (fragment.isFeedbackEnabled) {
                    AppUtils2.setVisible(fragment.feedbackBinding!!.contentView as Blue3TextField)
                }
            }
        }
    }

    /**
     * ValueAnimator.cancel() reports end after cancel, so this also runs for interrupted
     * animations, including the one stopped in onDestroyView.
     */
    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                // The ratings 1 (sad) and 5 (happy) are passed to the survey view model as raw
                // numbers; only the flag of the other path is reset afterwards.
                fragment.viewModel.updateRating(1)
                if (fragment.isHappyExpanded) {
                    fragment.isHappyExpanded = false
                }
            }
            else -> {
                fragment.viewModel.updateRating(5)
                if (fragment.isSadExpanded) {
                    fragment.isSadExpanded = false
                }
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (mode) {
            0 -> {

            }
            else -> {

            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (mode) {
            0 -> {

            }
            else -> {

            }
        }
    }
}
