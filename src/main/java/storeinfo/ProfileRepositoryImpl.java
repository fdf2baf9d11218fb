/*
 * Gives a profile repository its session preferences, business-partner API and session API, and
 * reports a fixed class name to LoggingComponent.
 */
package storeinfo;

import analytics.SessionPreferences;
import analytics.LoggingComponent;

import api.BusinessPartnerApi;
import api.SessionApi;

public final class ProfileRepositoryImpl extends LoggingComponent {
    public final SessionPreferences sessionPreferences;
    public final BusinessPartnerApi businessPartnerApi;
    public final SessionApi sessionApi;

    public ProfileRepositoryImpl(SessionPreferences sessionPreferences, BusinessPartnerApi businessPartnerApi, SessionApi sessionApi) {
        super(3);
        this.sessionPreferences = sessionPreferences;
        this.businessPartnerApi = businessPartnerApi;
        this.sessionApi = sessionApi;
    }

    @Override
    public final String getClassName() {
        // This is a constant, so renaming or moving this class does not change the name it
        // reports.
        return "com.midarix.blibli.mta.storeinfo.repository.impl.ProfileRepoImpl";
    }
}
