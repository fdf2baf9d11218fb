/*
 * Gives the LoggingComponent base its reported class name, choosing one of two repository
 * implementation names by the kind fixed at construction. The base is always built with 3.
 */
package app.core;

import analytics.LoggingComponent;
import app.room.dao.ObjectTriple;

public final class AnalyticsRepoClassNameSupplier extends LoggingComponent {
    public final int kind;
    public final ObjectTriple factory;

    public AnalyticsRepoClassNameSupplier(ObjectTriple factory, int i) {
        super(3);
        this.kind = i;
        this.factory = factory;
    }

    @Override
    public String getClassName() {
        // Kind 0 yields the analytics repository name. Every other kind, negatives included, falls
        // to the app-cache repository name.
        switch (kind) {
            case 0:
                return "com.midarix.blibli.mta.base.root.core.repository.impl.AnalyticsRepoImpl";
            default:
                return "com.midarix.blibli.mta.base.root.core.repository.impl.AppCacheRepoImpl";
        }

    }
}
