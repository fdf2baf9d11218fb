/*
 * Reacts to more-menu events by kind: a loaded list is filtered into the adapter, store switching
 * and the tutorial run as coroutines on lifecycle scopes, logout clears deep link state before
 * signing out, and a visibility change may show the reorder coach mark and a badge. Each branch
 * casts p1 to the type it expects and fails on any other type. The store sheet and the visibility
 * branch require the fragment's activity callback to be a MainActivity.
 */
package app.main

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.auth.DefaultAuthenticationController
import app.coachmark.CoachMarkBuilder
import app.shared.helpers.p_2
import com.midarix.blibli.mta.root.module.main.view.MainActivity

/**
 * Handles menu list, switch store, logout, tutorial and visibility events of the more menu, selected by [kind].
 */
class MainFragmentEventHandler(
    private val fragment: MoreFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The list is filtered before it reaches the adapter, and the loading indicator is
                // hidden even when no adapter is set.
                val list = p1 as List<*>
                fragment.menuAdapter?.updateItems(fragment.filterMenuItems(list))
                fragment.showLoading(false)
            }

            1 -> {
                fragment.trackButtonClick("Switch Store")
                // The store sheet opens from a coroutine tied to the fragment's lifecycle.
                fragment.lifecycleScope.b(ShowSelectStoreSheetCoroutine(fragment))
            }

            2 -> {
                // Assumes the controller is a DefaultAuthenticationController; any other
                // implementation fails this cast before logout starts.
                val preferenceHolder =
                    (fragment.authenticationController as DefaultAuthenticationController).preferenceHolder
                // The flag is written only on the first logout, which also updates the first-launch
                // state.
                if (!preferenceHolder.preferences.getBoolean("logged_out_first_time", false)) {
                    preferenceHolder.preferences.edit().putBoolean("logged_out_first_time", true).commit()
                    preferenceHolder.preferences.edit().putInt("isFirstLaunch", 2).commit()
                }
                fragment.trackButtonClick("Logout")
                // Deep link remote config and stored deep link data are both cleared before the
                // logout call runs.
                fragment.deepLinkDataRemoteConfigRepository.remoteConfig.clearConfigs(arrayOf("launchFromDeepLink"))
                fragment.deepLinkDataRemoteConfigRepository.clearDeepLinkData()
                fragment.authenticationController.logout(fragment.context, false, true)
            }

            3 -> {
                when (p1 as String?) {
                    "moreMenuTutorial" -> {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        // Uses the view lifecycle's scope, so the tutorial coroutine is tied to
                        // the fragment's view rather than to the fragment itself.
                        viewLifecycleOwner.lifecycleScope.b(ShowMoreMenuTutorialCoroutine(fragment, null))
                    }

                    "fbbTutorial" -> {
                        val binding = fragment.binding
                        if (binding != null) {
                            // Posting to the recycler view defers the item tutorial until the
                            // view's message queue runs it; nothing happens when the binding is
                            // already gone.
                            binding.menuRecyclerView.post { fragment.showMenuItemTutorial("fbb") }
                        }
                    }

                    "torviViaTutorial" -> {
                        val binding = fragment.binding
                        if (binding != null) {
                            binding.menuRecyclerView.post { fragment.showMenuItemTutorial("torviVia") }
                        }
                    }
                }
            }

            else -> {
                val isVisible = p1 as Boolean
                if (isVisible) {
                    // The reorder onboarding check runs at most once per fragment instance, and
                    // only while no tutorial sheet has marked the page ready.
                    if (!fragment.isPageReady && !fragment.isReorderOnboardingChecked) {
                        fragment.isReorderOnboardingChecked = true
                        val activityCallback = fragment.activityCallback
                        if (activityCallback != null) {
                            val activity = activityCallback as MainActivity
                            // Remote config defaults to true, so a missing reorderMoreMenu key
                            // still allows the coach mark when the more menu is selected.
                            if (activity.remoteConfigRepository.getBoolean("reorderMoreMenu", true) &&
                                activity.isMoreMenuSelected()
                            ) {
                                val view = activity.viewBinding.toolbar.findViewById<View>(2131363022)
                                // Skipped when the toolbar has no such view or the onboarding is
                                // already recorded in tutorial preferences.
                                if (view != null &&
                                    !activity.appTutorialRepository.preferences.getBoolean("reorderMoreMenuOnboarding", false)
                                ) {
                                    // Point the reorder onboarding at the toolbar item
                                    val coachMarkBuilder = CoachMarkBuilder(activity)
                                    coachMarkBuilder.title = activity.getString(2131954580)
                                    coachMarkBuilder.description = activity.getString(2131954579)
                                    coachMarkBuilder.buttonText = activity.getString(2131952286)
                                    coachMarkBuilder.buttonTag = "DONE_BUTTON"
                                    coachMarkBuilder.anchorView = view
                                    coachMarkBuilder.onButtonClick = { activity.markReorderMoreMenuOnboardingShown() }
                                    val coachMark = coachMarkBuilder.build()
                                    // The coach mark is kept on the activity; build may return
                                    // null, in which case nothing is shown.
                                    activity.reorderCoachMark = coachMark
                                    coachMark?.show()
                                }
                            }
                        }
                    }
                }
                val moreMenuViewModel = fragment.moreMenuViewModel
                // The badge decision comes from p_2.N over the fragment's tutorial keys and every
                // stored tutorial preference, recomputed on each visibility event.
                val hideBadge = p_2.N(fragment.tutorialKeys(), moreMenuViewModel.appTutorialRepository.preferences.all)
                if (isVisible && !fragment.isPageReady && hideBadge) {
                    val activityCallback = fragment.activityCallback
                    if (activityCallback != null) {
                        val badgeContainer = (activityCallback as MainActivity).moreMenuBadgeContainer()
                        if (badgeContainer != null) {
                            // The badge layout is inflated straight into the activity's badge
                            // container, and its text view is then looked up for the visibility
                            // change.
                            val view: View = LayoutInflater.from(badgeContainer.context)
                                .inflate(2131558925, badgeContainer, true)
                                .findViewById<TextView>(2131362025)
                            view.visibility = if (hideBadge) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
