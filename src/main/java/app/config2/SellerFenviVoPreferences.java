/*
 * Stores per-seller values in an unencrypted shared-preferences file named
 * sellerFenviVoSharedPreferences. Each key is built from the injected SessionPreferences, so one
 * device keeps separate values for each seller. The onboarding flag is keyed by business partner
 * code and the feedback-survey time by seller id. Both writes go through apply(), which updates
 * the in-memory preferences at once and persists them asynchronously.
 */
package app.config2;

import analytics.SessionPreferences;

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences;

public final class SellerFenviVoPreferences extends BaseSharedPreferences {
    public final SessionPreferences sellerRepository;

    public SellerFenviVoPreferences(SessionPreferences sellerRepository) {
        this.sellerRepository = sellerRepository;
    }

    @Override
    public final String getSharedPreferencesKey() {
        return "sellerFenviVoSharedPreferences";
    }

    /**
     * The key is the fixed prefix plus the business partner code read at call time, so switching
     * sellers changes which flag is written.
     */
    public final void setOnboardingShown(boolean onboardingShown) {
        getInstance().edit()
            .putBoolean("CHECK_SFS_ONBOARDING_FOR_" + sellerRepository.getBusinessPartnerCode(), onboardingShown)
            .apply();
    }

    /** When the next seller feedback survey may open (per seller; 0 when none is stored). */
    public final long getNextFeedbackTime() {
        return getInstance().getLong("NEXT_OPEN_FEEDBACK_" + sellerRepository.getSellerId(), 0L);
    }

    /** Puts the next seller feedback survey seven days ahead. */
    public final void resetSurveyTime7Days() {
        // 7L makes the product long from its first factor: 7 × 24 × 60 × 60 × 1000 = 604,800,000
        // ms is added to the current epoch time, so a read right after this returns now plus one
        // week.
        getInstance().edit()
            .putLong("NEXT_OPEN_FEEDBACK_" + sellerRepository.getSellerId(), System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000)
            .apply();
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }
}
