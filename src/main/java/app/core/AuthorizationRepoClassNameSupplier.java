/*
 * Reports one fixed authorization repository class name to the LoggingComponent base, whatever
 * kind is passed. The kind goes straight to the base constructor.
 */
package app.core;

import analytics.LoggingComponent;
import app.main.AuthStateHandler;

public final class AuthorizationRepoClassNameSupplier extends LoggingComponent {

    public AuthStateHandler sessionState;

    public AuthorizationRepoClassNameSupplier(int kind) {
        super(kind);
    }

    @Override
    public String getClassName() {
        return "com.midarix.blibli.mta.base.root.core.repository.impl.AuthorizationRepositoryImpl";
    }
}
