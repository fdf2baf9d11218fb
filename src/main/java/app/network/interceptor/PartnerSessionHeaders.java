/*
 * Extends the partner interceptor's header and query maps with values read from the session
 * preferences on each call. Same-named entries the parent put in are overwritten.
 */
package app.network.interceptor;

import chatstatus.ChatOnlineStatusController;
import analytics.SessionPreferences;

import java.util.LinkedHashMap;

public final class PartnerSessionHeaders extends PartnersHeaderInterceptor {
    public final SessionPreferences session2;

    public PartnerSessionHeaders(SessionPreferences session, ChatOnlineStatusController statusController) {
        super(session, statusController);
        this.session2 = session;
    }

    @Override
    public final LinkedHashMap getHeaders() {
        LinkedHashMap headers = super.getHeaders();
        SessionPreferences session = this.session2;
        // Partners-Signature is sent only when non-empty, while last-session-refresh is always
        // written.
        if (session.getPartnersSignature().length() > 0) {
            headers.put("Partners-Signature", session.getPartnersSignature());
        }
        headers.put("last-session-refresh", session.getLastSessionRefresh());
        return headers;
    }

    @Override
    public final LinkedHashMap getQueryParams() {
        LinkedHashMap queryParams = super.getQueryParams();
        String businessPartnerCode = session2.getBusinessPartnerCode();
        // A null partner code becomes an empty string, and username is always blank.
        queryParams.put("businessPartnerCode", businessPartnerCode == null ? "" : businessPartnerCode);
        queryParams.put("username", "");
        return queryParams;
    }
}
