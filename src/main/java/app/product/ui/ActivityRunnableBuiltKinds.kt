package app.product.ui

// The kinds of app.product.ui.ActivityRunnable that live code builds (copied unchanged from ActivityRunnable.kt,
// which stays out: its other kinds are built by nothing live): 0 AddEditProductShippingActivity, 2 LoginActivity
// (LoginPresenterImpl, SessionRestCallback), 4 ProductTabsFragment, and the else branch the `when` needs. Only this
// comment and the imports are new.

import android.animation.ObjectAnimator
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.productlist.ProductTabsFragment
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import java.util.function.IntConsumer

/**
 * Runs a deferred UI action chosen by actionType. target must have the type that branch casts to.
 * value is that branch's single argument: a scroll offset, page index, message code, audio focus
 * change or consumer input.
 */
class ActivityRunnable(
    private val target: Any,
    private val value: Int,
    private val actionType: Int
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                val activity = target as AddEditProductShippingActivity
                // The scroll is animated to value over 250 ms instead of jumping.
                ObjectAnimator.ofInt(activity.viewBinding.fifthView as NestedScrollView, "scrollY", value)
                    .setDuration(250L)
                    .start()
            }

            2 -> {
                val activity = target as LoginActivity
                // Only codes 2, 3 and 6 show a message. Any other value does nothing.
                when (value) {
                    2 -> activity.showErrorMessage("unAuthorized : " + activity.getString(2131953331))
                    3 -> activity.showErrorMessage(activity.getString(2131951644))
                    6 -> activity.showErrorMessage(activity.getString(2131953730))
                }
            }

            4 -> {
                val fragment = target as ProductTabsFragment
                val activity = fragment.activity
                // The page change is skipped only when the host activity is finishing. A null
                // activity still proceeds. A null binding, after the view is destroyed, skips it.
                if (activity == null || !activity.isFinishing) {
                    fragment.binding?.let {
                        (it.itemPositionHelper as ViewPager2).setCurrentItem(value)
                    }
                }
            }

            else -> {
                // Any other actionType passes value to an IntConsumer target.
                val type = target as IntConsumer
                type.accept(value)
            }
        }
    }
}
