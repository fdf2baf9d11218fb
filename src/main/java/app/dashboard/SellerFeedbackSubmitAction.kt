/*
 * Clears the onboarding-shown flag, then asks the feature flag helper to show the seller-dashboard
 * survey.
 */
package app.dashboard

import app.feedback.showSellerFenviVo

class SellerFeedbackSubmitAction(
    private val host: DashboardWebViewFragment,
) {

    suspend fun run() {
        host.sellerFenviVoSharedPreferences.setOnboardingShown(false)
        host.featureFlagHelper.showSurvey(host, "seller-dashboard", null, "PAYMENT_LEGAL_COMPLETED", emptyList(), emptyList())
    }
}
