/*
 * A single Runnable whose actionType picks one deferred UI action and the type that target is cast
 * to. The actions are a scroll animation or scrollTo, an error message on the login screen, a
 * ViewPager2 page change in one of three product fragments, a reaction to an audio focus change,
 * or a plain hand-off to an IntConsumer. value is the scroll offset, the page, the message code or
 * the focus code, depending on the case. A target that does not match its case's cast makes run
 * throw ClassCastException.
 */
package app.product.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.audio.AudioFocusHolder
import app.log.Logs
import app.productlist.ProductInactiveFragment
import app.productlist.ProductListFragment
import app.productlist.ProductTabsFragment
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.function.IntConsumer

class ActivityRunnable(
    private val target: Any,
    private val value: Int,
    private val actionType: Int
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                val activity = target as AddEditProductShippingActivity
                // ofInt with only one value animates scrollY from its current position to value
                // over 250 ms, instead of jumping there.
                ObjectAnimator.ofInt(activity.viewBinding.fifthView as NestedScrollView, "scrollY", value)
                    .setDuration(250L)
                    .start()
            }

            1 -> {
                val bottomSheetBehavior = target as SideSheetBehavior<View>
                // Nothing happens when n.get() yields null.
                bottomSheetBehavior.n.get()?.let {
                    bottomSheetBehavior.u(it, value, false)
                }
            }

            2 -> {
                val activity = target as LoginActivity
                // Only codes 2, 3 and 6 show a message, and any other value is ignored. Code 2
                // puts "unAuthorized : " in front of its text.
                when (value) {
                    2 -> activity.showErrorMessage("unAuthorized : " + activity.getString(2131953331))
                    3 -> activity.showErrorMessage(activity.getString(2131951644))
                    6 -> activity.showErrorMessage(activity.getString(2131953730))
                }
            }

            3 -> {
                val activity = target as ResetPasswordActivity
                activity.requireBinding().scrollView.scrollTo(0, value)
            }

            4 -> {
                val fragment = target as ProductTabsFragment
                val activity = fragment.activity
                // The page change is skipped while the host activity is finishing. A null activity
                // does not block it, but a null binding does, since the view is gone then.
                if (activity == null || !activity.isFinishing) {
                    fragment.binding?.let {
                        (it.extraView as ViewPager2).c(value)
                    }
                }
            }

            5 -> {
                val fragment = target as ProductListFragment
                val activity = fragment.activity
                // This is the same guard as case 4, applied to the tertiary pager of this
                // fragment.
                if (activity == null || !activity.isFinishing) {
                    fragment.binding?.let {
                        (it.tertiary as ViewPager2).c(value)
                    }
                }
            }

            6 -> {
                val fragment = target as ProductInactiveFragment
                val activity = fragment.activity
                // This is the same guard again, applied to this fragment's viewPager.
                if (activity == null || !activity.isFinishing) {
                    fragment.binding?.let {
                        (it.viewPager as ViewPager2).c(value)
                    }
                }
            }

            7 -> {
                val focusManager = (target as AudioFocusHolder).focusManager
                // Audio focus change codes: -3 transient loss (can duck), -2 transient loss, -1 loss, 1 gain
                when (value) {
                    -3 -> focusManager.setFocusState(3)
                    -2 -> {
                        focusManager.playerControl?.let {
                            val player = it.player
                            val playWhenReady = player.getPlayWhenReady()
                            // On a transient loss the player is updated with 0 first, then a
                            // second argument of 2 if it was set to play or 1 if not. Only after
                            // that is the state recorded as 2.
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        focusManager.setFocusState(2)
                    }
                    -1 -> {
                        focusManager.playerControl?.let {
                            val player = it.player
                            val playWhenReady = player.getPlayWhenReady()
                            // On a full loss the first argument is -1, and focus is then abandoned
                            // instead of a state being recorded.
                            player.updatePlayWhenReady(-1, if (!playWhenReady) 1 else 2, playWhenReady)
                        }
                        focusManager.abandonAudioFocus()
                    }
                    1 -> {
                        // On gain the state is set before the player is updated, which is the
                        // reverse of the order used for losses.
                        focusManager.setFocusState(1)
                        focusManager.playerControl?.let {
                            val player = it.player
                            player.updatePlayWhenReady(1, 1, player.getPlayWhenReady())
                        }
                    }
                    else -> Logs.logWithValue(value, "Unknown focus change type: ", "AudioFocusManager")
                }
            }

            else -> {
                // Any actionType outside 0 to 7 treats target as an IntConsumer and passes value
                // straight to it.
                val type = target as IntConsumer
                type.accept(value)
            }
        }
    }
}
