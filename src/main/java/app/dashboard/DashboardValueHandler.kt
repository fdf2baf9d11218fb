/*
 * Reacts to values delivered to the dashboard fragment, with kind picking how the value is read.
 * Kind 0 may offer the selfie sheet. Kind 1 sets the title's visibility. Any other kind loads an
 * image URL into imageFour and reveals it.
 */
package app.dashboard

import app.startup2.ImageLoader
import app.util4.AppUtils2
import app.viewsupport.TakeSelfieSheets

class DashboardValueHandler(
    val fragment: DashboardWebViewFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val page = fragment
        when (kind) {
            0 -> {
                if ((value as Boolean)) {
                    val repository = page.loginSessionRepository
                    val string = repository.preferences.getString("responsiblePersonEmail", "") ?: ""
                    // The sheet is offered only when the stored responsible-person email matches
                    // the username, ignoring case.
                    if (string.equals(repository.getUserUsername(), true)) {
                        val helper = page.appRepository
                        val loadCurrentData =
                            "takeSelfieForIdValidationHasBeenShown:" + helper.session.getUserId()
                        if (!helper.preferences.getBoolean(loadCurrentData, false)) {
                            val dialog = TakeSelfieSheets.newInstance()
                            dialog.show(page.childFragmentManager, "TakeSelfieBottomSheetFragment")
                        }
                    }
                }
            }

            1 -> {
                val state = value as Int?
                val binding = page.binding!!
                // The value must be a View visibility constant; a null value throws here.
                binding.titleText.visibility = (state!!)
            }

            else -> {
                val url = value as String
                val context = page.context
                // Nothing loads once the fragment is detached.
                if (context != null) {
                    val binding = page.binding!!
                    val image = ImageLoader
                        .loadImage(context, url, 2131233389)
                    image.into(binding.imageFour)
                    AppUtils2.setVisible(page.binding!!.imageFour)
                    AppUtils2.setVisible(page.binding!!.contentLayout)
                }
            }
        }
    }
}
