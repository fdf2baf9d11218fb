package app.product.ui

import android.animation.ObjectAnimator
import android.widget.ScrollView
import databinding.ActivityAddEditProductBinding
import kotlin.jvm.internal.Ref

/**
 * The add/edit product screen's scroll to its first failing section, posted after the field validation
 * (AddEditProductRefresh): the scroll view is animated to the offset held in [scrollOffset] when this runs, over
 * [duration] ms, as the shipping screen's posted scroll (ActivityRunnable kind 0) does. [kind] 0 is the only kind.
 */
class DelayedScrollRunnable(
    private val kind: Int,
    private val duration: Long,
    private val binding: ActivityAddEditProductBinding,
    private val scrollOffset: Ref.IntRef,
) : Runnable {
    override fun run() {
        ObjectAnimator.ofInt(binding.scrollView as ScrollView, "scrollY", scrollOffset.element)
            .setDuration(duration)
            .start()
    }
}
