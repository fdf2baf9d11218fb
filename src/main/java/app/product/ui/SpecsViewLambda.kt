/*
 * Handles one-argument callbacks of the specifications screen, with the integer mode picking the
 * action. Mode 0 saves the specifications in the lifecycle scope and, for a product that is
 * neither in the edit flow nor a revision, sends a save-click tracker. Mode 1 goes back, and any
 * other mode takes a Boolean and expands or collapses the specifications list. Expanding measures
 * the list's full height and animates it open through SpecsExpandListener, while collapsing hides
 * it at once.
 */
package app.product.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.product.mapper.buildTrackerCodeWithDefaults
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

internal class SpecsViewLambda(
    private val activity: AddEditProductSpecificationsActivity,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                // The save only starts once the lifecycle is at least CREATED and runs as a
                // coroutine, so the tracker below can be sent before saving finishes.
                activity.lifecycleScope.launchWhenCreated { activity.saveSpecifications() }
                if (!activity.viewModel.getProduct().editFlow && !activity.viewModel.getProduct().revision) {
                    val page = activity.getSessionInfo().getPage()
                    val screen = activity.getSessionInfo().getScreen()
                    val trackerCode = buildTrackerCodeWithDefaults(
                        activity.viewModel.getProduct(),
                        activity.viewModel.getProduct().draft
                    )
                    val tracker = TrackerModel(
                        "buttonIconClick",
                        screen,
                        page,
                        "Add Product Product Details Specifications Page",
                        null,
                        null,
                        "save",
                        trackerCode
                    )
                    NotificationHelper.sendTrackerModel(activity, tracker)
                }
                return kotlin.Unit
            }
            1 -> {
                activity.onBackPressed()
                return kotlin.Unit
            }
            else -> {
                // Any other mode needs a Boolean argument; a null or another type throws
                // ClassCastException here.
                val isExpanded = it as Boolean
                val target = activity.viewBinding
                val title = target.scope as TextView
                val container = target.extraView as RecyclerView
                val arrowIcon = target.headerView as ImageView
                if (isExpanded) {
                    arrowIcon.animate().rotation(180F).setDuration(100L).start()
                    // Visibility 0 is View.VISIBLE, so a list that is already shown is not
                    // animated again.
                    if (container.visibility != 0) {
                        val parent = container.parent as View
                        // Measures with the parent's exact width and an unbounded height to learn
                        // the list's full wrapped height before it is shown.
                        container.measure(
                            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val targetHeight = container.measuredHeight
                        // The animator counts from 0 to 100 over 500 ms, and SpecsExpandListener
                        // receives targetHeight together with the animator.
                        val animator = ValueAnimator.ofInt(0, 100)
                        animator.duration = 500L
                        animator.addUpdateListener(SpecsExpandListener(activity, container, targetHeight, animator))
                        animator.start()
                    }
                    title.setText(activity.getString(R.string.collapse))
                } else {
                    arrowIcon.animate().rotation(0F).setDuration(100L)
                        .start()
                    // Collapsing hides the list immediately with no height animation; only the
                    // arrow rotates back.
                    AppUtils2.setGone(container)
                    title.setText(activity.getString(R.string.expand))
                }
                return kotlin.Unit
            }
        }
    }
}
