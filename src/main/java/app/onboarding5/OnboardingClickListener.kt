/*
 * Handles one click according to the action value fixed at construction: two actions switch the
 * language to a code, one finishes onboarding, and any other value advances the pager or finishes
 * on its last page. Both finish paths clear the "isFreshInstall" preference before opening login.
 */
package app.onboarding5

import android.view.View
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity
import app.router2.Router

class OnboardingClickListener(
    private val activity: AppOnBoardingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_ID -> {
                activity.applyLanguage(LANG_ID)
            }
            ACTION_EN -> {
                activity.applyLanguage(LANG_EN)
            }
            ACTION_FINISH -> {
                activity.environmentSettingsRepository.preferences.edit().putBoolean("isFreshInstall", false).apply()
                Router.openLogin(activity)
            }
            else -> {
                // Reached for any action other than 0, 1 or 2; for example, index 1 moves to page
                // 2, while index 3 takes the finish path instead of advancing.
                val index = activity.viewBinding.viewPager.currentItem
                // The last onboarding page finishes the onboarding
                if (index == 3) {
                    activity.environmentSettingsRepository.preferences.edit().putBoolean("isFreshInstall", false).apply()
                    Router.openLogin(activity)
                } else {
                    activity.viewBinding.viewPager.setCurrentItem(
                        index + 1
                    )
                }
            }
        }
    }

    private companion object {
        const val ACTION_ID = 0
        const val ACTION_EN = 1
        const val ACTION_FINISH = 2
        const val LANG_ID = "id"
        const val LANG_EN = "en"
    }
}
