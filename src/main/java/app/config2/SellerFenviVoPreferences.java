package app.config2;

import analytics.SessionPreferences;

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences;

/**
 * Preferences store for the seller feedback survey; every key written here is scoped to the
 * current session's business partner code.
 */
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
     * The flag is keyed per business partner code, so switching sellers reads a separate value;
     * apply() writes asynchronously.
     */
    public final void setOnboardingShown(boolean onboardingShown) {
        getInstance().edit()
            .putBoolean("CHECK_SFS_ONBOARDING_FOR_" + sellerRepository.getBusinessPartnerCode(), onboardingShown)
            .apply();
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }
}
