/*
 * Mutable holder for a SessionProvider, which stays null until assigned.
 */
package app.holder;

import session.SessionProvider;

public final class ProviderHolder {
    public SessionProvider provider;
}
